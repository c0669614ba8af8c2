/*
 * Holds the reply for a chosen goods spec; its only payload is item_id, kept as a String rather
 * than a number.
 */
package com.quavifen.yalegou.operation.resultBean;

/**
 * Spec reply for a goods page.
 */
public class GetSpecGoodsBean {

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

        private String item_id;

        public String getItem_id() {
            return item_id;
        }
    }
}
