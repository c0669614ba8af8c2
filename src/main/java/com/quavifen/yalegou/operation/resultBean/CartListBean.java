/*
 * Holds a cart listing: a status code, a message and one DataBean per cart row. Each row has a
 * goods id and name, quantity, row id, price text, selection flag, spec name, thumb, a list of
 * coupons and two promotion strings, and each coupon carries only a description. All nested
 * classes are static, so rows and coupons can be built on their own. Accessors only store and
 * return references; no totals or counts are computed here.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

public class CartListBean {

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

        private int goods_id;
        private String goods_name;
        private int goods_num;
        private int id;
        /**
         * Price is kept as text, so a line total needs parsing first: "12.50" parsed and
         * multiplied by a goods_num of 3 gives 37.50.
         */
        private String price;
        /**
         * Defaults to false, so a row starts unselected unless set.
         */
        private boolean selected;
        private String specname;
        private String thumb;
        /**
         * Null until set. getGoods_coupon returns the same list object, so a caller adding or
         * removing coupons changes this row.
         */
        private List<Coupon> goods_coupon;
        /**
         * prom_one and prom_two are independent strings, with no link to goods_coupon or to each
         * other.
         */
        private String prom_one;
        private String prom_two;

        public List<Coupon> getGoods_coupon() {
            return goods_coupon;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public boolean isSelected() {
            return selected;
        }

        public String getSpecname() {
            return specname;
        }

        public String getThumb() {
            return thumb;
        }

        public String getProm_one() {
            return prom_one;
        }

        public String getProm_two() {
            return prom_two;
        }

        public void setGoods_coupon(List<Coupon> goods_coupon) {
            this.goods_coupon = goods_coupon;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSpecname(String specname) {
            this.specname = specname;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setProm_one(String prom_one) {
            this.prom_one = prom_one;
        }

        public void setProm_two(String prom_two) {
            this.prom_two = prom_two;
        }

        public static class Coupon {

            private String desc;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }
}
