/*
 * Carries a coupon list response: a status code, a message and one DataBean per coupon. Each
 * coupon holds ids, a money amount as text, a description, a remark, a type name, an end-time
 * string and several counters and flags. Every accessor only reads or writes its field, and none
 * of the counters or flags are derived from one another here. Keeping isget, isgetstatus, getmun,
 * recmun and recmunstr consistent falls to whoever sets them.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;


public class CouponlistBean {


    private int errcode;
    private String message;
    private List<DataBean> data;

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int cid;
        private String coudesc;
        private int couponid;
        private int getmun;
        private int goods_id;
        /**
         * Four ids live side by side (id, couponid, goods_id and cid), and nothing in this class
         * relates them.
         */
        private int id;
        /**
         * The boolean getters here, isIsget and isIsgetstatus, come from adding "is" to fields
         * that already start with "is".
         */
        private boolean isget;
        private boolean isgetstatus;
        /**
         * Money is text, so it must be parsed before comparing amounts. As strings "5.00" sorts
         * after "10", because '5' is greater than '1', although 5 is the smaller value.
         */
        private String money;
        private boolean reclimit;
        /**
         * recmun is an int and recmunstr a String, and nothing here builds one from the other.
         */
        private int recmun;
        private String recmunstr;
        private String remark;
        private String typename;
        /**
         * The end time is an unparsed string, so a date comparison needs parsing with a format
         * that matches the stored value.
         */
        private String use_end_time;

        public int getCid() {
            return cid;
        }

        public String getCoudesc() {
            return coudesc;
        }

        public int getCouponid() {
            return couponid;
        }

        public int getGetmun() {
            return getmun;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getId() {
            return id;
        }

        public boolean isIsget() {
            return isget;
        }

        public boolean isIsgetstatus() {
            return isgetstatus;
        }

        public String getMoney() {
            return money;
        }

        public boolean isReclimit() {
            return reclimit;
        }

        public int getRecmun() {
            return recmun;
        }

        public String getRecmunstr() {
            return recmunstr;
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

        public void setCouponid(int couponid) {
            this.couponid = couponid;
        }

        public void setGetmun(int getmun) {
            this.getmun = getmun;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsget(boolean isget) {
            this.isget = isget;
        }

        public void setIsgetstatus(boolean isgetstatus) {
            this.isgetstatus = isgetstatus;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setReclimit(boolean reclimit) {
            this.reclimit = reclimit;
        }

        public void setRecmun(int recmun) {
            this.recmun = recmun;
        }

        public void setRecmunstr(String recmunstr) {
            this.recmunstr = recmunstr;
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
