/*
 * Holds the login or registration reply, with the new token nested under data; when data is absent
 * there is no token to read.
 */
package com.quavifen.yalegou.operation.resultBean;

/**
 * Login or registration reply carrying the new token.
 */
public class GetRegLoginSucceedBean {

    private DataBean data;
    private int errcode;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
