/*
 * Carries the invoice header reply, so a form can be pre-filled from title, taxpayer number, bank,
 * address and phone.
 */
package com.quavifen.yalegou.operation.resultBean;

/**
 * The invoice header saved last time; data is null before the first one.
 */
public class GetInvoiceBean {

    private int errcode;
    private String message;
    private DataBean data;

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Callers must null-check this before reading any DataBean field.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String taxpayer;
        private String bank_name;
        /**
         * As a String, the account number loses no digits to int range or leading-zero trimming.
         */
        private String bank_no;
        private String address;
        private String tel;

        public String getTitle() {
            return title;
        }

        public String getTaxpayer() {
            return taxpayer;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }
    }
}
