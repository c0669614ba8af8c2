/*
 * Holds one reply whose data object carries a single address string. Reading it takes a null check
 * on getData() first.
 */
package com.quavifen.yalegou.operation.resultBean;

/**
 * Page address for the repair notice.
 */
public class UrlBean {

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

        private String repairurl;

        public String getRepairurl() {
            return repairurl;
        }
    }
}
