/*
 * Holds one level of regions as id and title rows; the rows carry no parent id or children, so one
 * reply holds one flat level.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Regions of one level.
 */
public class GetregionBean {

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
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
