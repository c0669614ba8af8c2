/*
 * Holds the image upload reply; data.url is the stored path, and data stays null unless filled, so
 * check it first.
 */
package com.quavifen.yalegou.operation.resultBean;

/**
 * Uploaded image path.
 */
public class ImageUrl {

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

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
