/*
 * Holds one reply whose data object carries three account strings. A caller reads them after a
 * null check on getData().
 */
package com.quavifen.yalegou.operation.resultBean;

/**
 * Bank account for company transfer.
 */
public class UnPayModeBean {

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

        private String account_name;
        /**
         * Kept as a String, so leading zeros and any separators survive as given.
         */
        private String account_number;
        private String bank_name;

        public String getAccount_name() {
            return account_name;
        }

        public String getAccount_number() {
            return account_number;
        }

        public String getBank_name() {
            return bank_name;
        }
    }
}
