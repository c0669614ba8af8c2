/*
 * Holds the "guess you like" goods list; each row has an id, name and thumbnail, a normal and a
 * VIP price as Strings, and two boolean flags.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * "Guess you like" goods.
 */
public class LikegoodsBean {

    private int errcode;
    private String message;
    private List<Likegoods> data;

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public List<Likegoods> getData() {
        return data;
    }

    public static class Likegoods {

        private int goods_id;
        private String goods_name;
        /**
         * Prices as Strings, shown as given rather than computed.
         */
        private String price;
        private String thumb;
        private String vipprice;
        /**
         * Boolean flags read through isIs_inquiry and isIs_userfield; a missing value reads as
         * false.
         */
        private boolean is_inquiry;
        private boolean is_userfield;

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

        public String getVipprice() {
            return vipprice;
        }

        public boolean isIs_inquiry() {
            return is_inquiry;
        }

        public boolean isIs_userfield() {
            return is_userfield;
        }
    }
}
