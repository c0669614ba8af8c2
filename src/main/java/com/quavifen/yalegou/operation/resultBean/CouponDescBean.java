/*
 * Holds the cart promotion reply: an error code, a message and a data object whose single desc
 * field is the text.
 */
package com.quavifen.yalegou.operation.resultBean;

/**
 * Cart promotion text.
 */
public class CouponDescBean {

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

        private String desc;

        public String getDesc() {
            return desc;
        }
    }
}
