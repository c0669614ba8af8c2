/*
 * Holds one reply whose data object carries an order number and an amount. Both are read as
 * Strings after a null check on getData().
 */
package com.quavifen.yalegou.operation.resultBean;

/**
 * Sign-up order: number and amount.
 */
public class TrainOrder {

    private DataBean data;
    private int errcode;
    private String message;

    public DataBean getData() {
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
         * Kept as text, so any arithmetic on it needs a parse.
         */
        private String money;
        private String ordersn;

        public String getMoney() {
            return money;
        }

        public String getOrdersn() {
            return ordersn;
        }
    }
}
