/*
 * Holds one reply with a status code, a message and a list of goods entries. Unlike most entries
 * in this package, flag and goods_num have setters. So an entry can change in place after it is
 * filled, and every holder of the same object sees the change.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Out-of-stock goods of the user.
 */
public class ShortageListBean {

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

    public static class DataBean {

        /**
         * A String, not a boolean, changed only through setFlag.
         */
        private String flag;
        private int goods_id;
        private String goods_name;
        /**
         * An int changed through setGoods_num. Nothing here keeps it above zero or below any stock
         * count.
         */
        private int goods_num;
        private int item_id;
        /**
         * goods_id and item_id are two separate ints; the class does not link them.
         */
        private String price;
        private String specname;
        private String thumb;

        public String getFlag() {
            return flag;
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

        public int getItem_id() {
            return item_id;
        }

        public String getPrice() {
            return price;
        }

        public String getSpecname() {
            return specname;
        }

        public String getThumb() {
            return thumb;
        }

        /**
         * Replaces the value with no checks, so null is accepted.
         */
        public void setFlag(String flag) {
            this.flag = flag;
        }

        /**
         * Accepts any int, including zero and negatives.
         */
        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }
    }
}
