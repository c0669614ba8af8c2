/*
 * Holds the course category reply, where the list sits one level down at data.data. Each Dates row
 * adds a select flag the client can toggle to mark the chosen category.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Course categories.
 */
public class BookCatgoryBean {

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

        /**
         * Inner list under the outer data object; it stays null unless filled, so check it before
         * iterating.
         */
        private List<Dates> data;

        public List<Dates> getData() {
            return data;
        }

        public static class Dates {

            private int id;
            private String name;
            private boolean select;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
