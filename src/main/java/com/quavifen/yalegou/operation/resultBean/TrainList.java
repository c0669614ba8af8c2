/*
 * Holds one reply with a status code, a message and a list of course entries. Each entry has a
 * title, an image, start and end times as Strings, and an int id.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Training courses of one category.
 */
public class TrainList {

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

        private String end_time;
        private String start_time;
        private String thumb;
        private String title;
        /**
         * An int that defaults to 0 when absent, so 0 cannot be told apart from a missing id.
         */
        private int train_id;

        public String getEnd_time() {
            return end_time;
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

        public int getTrain_id() {
            return train_id;
        }
    }
}
