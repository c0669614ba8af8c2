/*
 * Holds one reply with a category tree. Each entry has a name and a list of entries of its own
 * type, so the tree can nest to any depth.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Repair categories; each entry holds its sub-entries in data.
 */
public class RepairCatBean {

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
         * A leaf has a null or empty list, so a walk through the tree null-checks at every level.
         */
        private List<DataBean> data;
        private String repair_name;

        public List<DataBean> getData() {
            return data;
        }

        public String getRepair_name() {
            return repair_name;
        }
    }
}
