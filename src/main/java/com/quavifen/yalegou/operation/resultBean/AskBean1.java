/*
 * Wraps one question reply: an error code, a message and a single AsklistBean as data rather than
 * a list.
 */
package com.quavifen.yalegou.operation.resultBean;

/**
 * One question with its answers.
 */
public class AskBean1 {

    private AsklistBean data;
    private int errcode;
    private String message;

    public AsklistBean getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }
}
