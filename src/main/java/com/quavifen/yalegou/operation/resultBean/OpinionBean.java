/*
 * Holds one reply with a status code, a message and a list of feedback entries. Each entry pairs
 * the user's text and images with a reply text.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Feedback entries with the shop's reply.
 */
public class OpinionBean {

    private List<DateBean> data;
    private int errcode;
    private String message;

    public List<DateBean> getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public static class DateBean {

        private String add_time;
        private String content;
        private List<String> imgs;
        /**
         * Stays null when the reply leaves it out, and the getter supplies no default.
         */
        private String reply_content;

        public String getAdd_time() {
            return add_time;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getReply_content() {
            return reply_content;
        }
    }
}
