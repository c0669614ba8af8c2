/*
 * Holds one reply with a status code, a message and a list of category entries, each an int id and
 * a name.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Training categories.
 */
public class TransList {

    private List<DataBean> data;
    private int errcode;
    private String message;

    public List<DataBean> getData() {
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
         * An int that defaults to 0 when absent.
         */
        private int cat_id;
        private String cat_name;

        public int getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }
    }
}
