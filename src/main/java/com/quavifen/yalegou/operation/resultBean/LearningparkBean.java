/*
 * Holds the learning-park article list; each article carries a title, thumbnail, add time, full
 * content and a VIP flag, so a screen can show the article from the row alone.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Learning park articles.
 */
public class LearningparkBean {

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

    /**
     * Serializable: passed to the article screen as "data".
     */
    public static class DataBean implements Serializable {

        private String addtime;
        /**
         * Full article body, carried in the row and serialized along with it.
         */
        private String content;
        private String thumb;
        private String title;
        /**
         * Boolean, read through isIs_vip; a missing value reads as false.
         */
        private boolean is_vip;

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public boolean isIs_vip() {
            return is_vip;
        }
    }
}
