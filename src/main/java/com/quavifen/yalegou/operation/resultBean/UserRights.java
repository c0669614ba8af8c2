/*
 * Holds a parsed reply of membership rights: an error code, a message and a list of named rights,
 * each with a remark and a selected flag.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Membership rights.
 */
public class UserRights {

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

        private String name;
        private String remark;
        private boolean is_sel;

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Getter for the boolean field is_sel; it is false when the reply omits the key.
         */
        public boolean isIs_sel() {
            return is_sel;
        }
    }
}
