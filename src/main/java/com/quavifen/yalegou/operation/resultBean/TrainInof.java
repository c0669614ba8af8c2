/*
 * Holds one reply with a status code, a message and a single event object. Every event field is a
 * String except train_status. Reading any field needs a null check on getData() first.
 */
package com.quavifen.yalegou.operation.resultBean;

/**
 * One training event.
 */
public class TrainInof {

    private int errcode;
    private String message;
    private DataBean data;

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String thumb;
        /**
         * Start and end times are plain Strings, so any ordering or comparison needs parsing
         * first.
         */
        private String start_time;
        private String end_time;
        private String address;
        /**
         * Kept as a String, so any arithmetic on it needs a parse.
         */
        private String price;
        private String content;
        /**
         * The only int in the entry, 0 when the reply leaves it out.
         */
        private int train_status;

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getAddress() {
            return address;
        }

        public String getPrice() {
            return price;
        }

        public String getContent() {
            return content;
        }

        public int getTrain_status() {
            return train_status;
        }
    }
}
