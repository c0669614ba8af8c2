/*
 * Holds the courier company list; each row pairs a numeric id with a display name, and the list
 * stays null unless filled.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Courier companies.
 */
public class GetShippingListBean {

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

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
