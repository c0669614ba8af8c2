/*
 * Holds one reply for a single order line, with its name, spec, image, price, quantity and a list
 * of reason strings. Reaching any field takes a null check on getData().
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * The order line an after-sale request is for, with the reasons to pick from.
 */
public class ReturnApplyBean {

    private int errcode;
    private String message;
    private DataBean data;

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String goods_name;
        private String specname;
        private String thumb;
        private String price;
        /**
         * The only int in the entry; price stays a String.
         */
        private int goods_num;
        /**
         * Null when never filled. Otherwise it is the list of plain strings to pick from.
         */
        private List<String> reasons;

        public String getGoods_name() {
            return goods_name;
        }

        public String getSpecname() {
            return specname;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public List<String> getReasons() {
            return reasons;
        }
    }
}
