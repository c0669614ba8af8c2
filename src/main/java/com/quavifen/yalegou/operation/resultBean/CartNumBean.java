/*
 * Carries a status code, a message and a DateBean holding the cart count.
 */
package com.quavifen.yalegou.operation.resultBean;


public class CartNumBean {

    private DateBean data;
    private int errcode;
    private String message;


    public DateBean getData() {
        return data;
    }

    public void setData(DateBean data) {
        this.data = data;
    }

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


    public class DateBean {

        /**
         * The count is a String, so a caller needing a number parses it. A null value makes
         * Integer.parseInt throw NumberFormatException, and so does a non-numeric one.
         */
        private String cartnum;

        public String getCartnum() {
            return cartnum;
        }

        public void setCartnum(String cartnum) {
            this.cartnum = cartnum;
        }
    }
}
