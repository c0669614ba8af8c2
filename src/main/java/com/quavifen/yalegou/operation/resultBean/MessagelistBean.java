/*
 * Holds the message centre list; each entry is a title, content and add time, all Strings, with no
 * id or read flag, so entries cannot be marked read from this data alone.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Message centre entries.
 */
public class MessagelistBean {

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

        private String addtime;
        private String content;
        private String title;

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}
