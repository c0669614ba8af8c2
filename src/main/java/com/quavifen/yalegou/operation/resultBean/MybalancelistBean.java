/*
 * Holds one reply with a status code, a message, two top-level strings and a list of balance log
 * entries. Each getter returns its field exactly as stored. Nothing in the class sets a field, so
 * any field that is never filled stays null, 0 or false.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Balance log with the current balance beside data.
 */
public class MybalancelistBean {

    private String confreight;
    /**
     * Null rather than empty when never filled, so check for null before iterating.
     */
    private List<DataBean> data;
    private int errcode;
    private String message;
    private String user_money;

    public String getConfreight() {
        return confreight;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public String getUser_money() {
        return user_money;
    }

    public static class DataBean {

        private String addtime;
        private String remark;
        private String user_money;
        private boolean status;

        public String getAddtime() {
            return addtime;
        }

        public String getRemark() {
            return remark;
        }

        public String getUser_money() {
            return user_money;
        }

        public boolean isStatus() {
            return status;
        }
    }
}
