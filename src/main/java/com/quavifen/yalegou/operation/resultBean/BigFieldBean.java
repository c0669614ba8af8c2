/*
 * Defines only nested types: a brand filter entry with id and name, plus a checked flag the client
 * can flip when the entry is picked.
 */
package com.quavifen.yalegou.operation.resultBean;

/**
 * Brand filter entries; only the nested types are used.
 */
public class BigFieldBean {

    public static class DataBean {

        public static class BrandsBean {

            private int id;
            private String name;
            private boolean checked;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * The only setter here; id and name stay as received.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
