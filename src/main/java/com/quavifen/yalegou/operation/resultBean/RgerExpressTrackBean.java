/*
 * Holds one reply with a status code, a message and a list of tracking events, each a text and a
 * time kept as Strings.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Tracking events, newest first.
 */
public class RgerExpressTrackBean {

    private int errcode;
    private String message;
    private List<DataBean> data;

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String context;
        /**
         * The time is kept as text, so ordering by it needs parsing first.
         */
        private String ftime;

        public String getContext() {
            return context;
        }

        public String getFtime() {
            return ftime;
        }
    }
}
