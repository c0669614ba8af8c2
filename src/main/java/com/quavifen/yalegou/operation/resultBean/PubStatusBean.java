package com.quavifen.yalegou.operation.resultBean;

/**
 * Status-only reply: errcode 1 is success and message is shown to the user.
 */
public class PubStatusBean {

    /**
     * Reads 0 when unset, which is not the success value.
     */
    private int errcode;
    private String message;

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }
}
