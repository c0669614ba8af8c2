/*
 * Holds the created-order reply: order_sn identifies the new order and order_amount is the sum to
 * pay, both as Strings, so no rounding happens in this bean.
 */
package com.quavifen.yalegou.operation.resultBean;

/**
 * Created order: number and amount to pay.
 */
public class GoodsSubmitSucceedBean {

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

        private String order_amount;
        private String order_sn;

        public String getOrder_amount() {
            return order_amount;
        }

        public String getOrder_sn() {
            return order_sn;
        }
    }
}
