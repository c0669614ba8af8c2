/*
 * Holds one reply whose data object carries two int flags and one boolean flag. Reaching them
 * takes a null check on getData(). The ints default to 0 and the boolean to false when the reply
 * leaves them out.
 */
package com.quavifen.yalegou.operation.resultBean;

/**
 * Qualification and membership flags of the user.
 */
public class UserIdentityBean {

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

        /**
         * Ints rather than booleans, so callers compare them with numbers instead of testing them
         * as flags.
         */
        private int is_qualauth;
        private int is_zzstatus;
        /**
         * The only boolean field, read through isIs_vip.
         */
        private boolean is_vip;

        public int getIs_qualauth() {
            return is_qualauth;
        }

        public int getIs_zzstatus() {
            return is_zzstatus;
        }

        public boolean isIs_vip() {
            return is_vip;
        }
    }
}
