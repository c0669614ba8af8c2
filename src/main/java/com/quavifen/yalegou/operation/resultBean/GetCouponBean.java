/*
 * Holds a result made of an integer error code, a message and a list of coupon entries, each entry
 * a DataBean with ids, an amount, text fields and an end time kept as a string. Both classes
 * implement Serializable, so a whole result, list included, can go through Java serialization as
 * long as the list implementation is serializable too. Every field keeps its Java default (0 or
 * null) until a setter runs, and no method checks or converts values.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.io.Serializable;
import java.util.List;

public class GetCouponBean implements Serializable {

    /**
     * getData returns this same list reference, so changes a caller makes to it show up in the
     * bean; it stays null until setData is called.
     */
    private List<DataBean> data;
    private int errcode;
    private String message;

    public List<DataBean> getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean implements Serializable{

        private int cid;
        private String coudesc;
        /**
         * The amount is an int here, while the coupon entries in GetGoodsDetailsBean keep money as
         * a String, so the two types are not interchangeable.
         */
        private int money;
        /**
         * The end time stays an unparsed string; any comparison with a date needs the caller to
         * parse it first.
         */
        private String use_end_time;
        private String remark;
        private String typename;
        private int flag;
        private int id;
        private int goods_id;

        public int getCid() {
            return cid;
        }

        public String getCoudesc() {
            return coudesc;
        }

        public int getFlag() {
            return flag;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getId() {
            return id;
        }

        public int getMoney() {
            return money;
        }

        public String getRemark() {
            return remark;
        }

        public String getTypename() {
            return typename;
        }

        public String getUse_end_time() {
            return use_end_time;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setCoudesc(String coudesc) {
            this.coudesc = coudesc;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public void setUse_end_time(String use_end_time) {
            this.use_end_time = use_end_time;
        }
    }
}
