/*
 * Holds a parsed reply listing the courses of one category: each DataBean row gives a goods id, a
 * name, a price and a thumbnail, alongside the reply's error code and message.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Courses of one category.
 */
public class booklistBean {

    /**
     * Null when the reply had no data list.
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

    public static class DataBean {

        /**
         * An int id, reading 0 if absent, which can't be told apart from a real id of 0.
         */
        private int goods_id;
        private String goods_name;
        /**
         * The price is text, so it is shown as sent and must be parsed before any comparison.
         */
        private String price;
        private String thumb;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
