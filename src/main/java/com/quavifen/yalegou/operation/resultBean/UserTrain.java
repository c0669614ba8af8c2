/*
 * Holds a parsed reply of the user's course sign-ups: an error code, a message and one DataBean
 * per sign-up, carrying its title, thumbnail, price, start and end times and a status code.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Course sign-ups of the user.
 */
public class UserTrain {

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

        private String end_time;
        /**
         * money, start_time and end_time arrive as text, so sorting or summing them needs parsing
         * first.
         */
        private String money;
        private String ordersn;
        private String start_time;
        private String thumb;
        private String title;
        /**
         * A raw int status whose values are not defined here; 0 when absent.
         */
        private int train_status;

        public String getEnd_time() {
            return end_time;
        }

        public String getMoney() {
            return money;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public int getTrain_status() {
            return train_status;
        }
    }
}
