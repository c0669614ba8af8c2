/*
 * Holds a result of an error code, a message and a list of goods lines, each DataBean carrying a
 * goods id, name, count, price, spec name, thumbnail and detail text. Unlike GetCouponBean,
 * neither class implements Serializable, so these objects cannot go through Java serialization or
 * be passed where Serializable is required. Values are kept exactly as set, with no checks.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

public class GetCredentialGoodsListBean {

    private int errcode;
    private String message;
    /**
     * Stays null until setData runs; the getter hands back the stored list itself, not a copy.
     */
    private List<DataBean> data;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String detail;
        private int goods_id;
        private String goods_name;
        private int goods_num;
        /**
         * Price is a String while goods_num is an int, so a line total needs the price parsed
         * first; for example price "12.50" with goods_num 2 gives 25.00 only after parsing.
         */
        private String price;
        private int rec_id;
        private String specname;
        private String thumb;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getRec_id() {
            return rec_id;
        }

        public void setRec_id(int rec_id) {
            this.rec_id = rec_id;
        }

        public String getSpecname() {
            return specname;
        }

        public void setSpecname(String specname) {
            this.specname = specname;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
