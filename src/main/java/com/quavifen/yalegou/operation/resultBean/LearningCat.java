/*
 * Holds the learning-park category list; each row has only a name and no id, so a category can be
 * told apart only by its position or its name.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Learning-park article categories, in tab order.
 */
public class LearningCat {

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

        public String getName() {
            return name;
        }
    }
}
