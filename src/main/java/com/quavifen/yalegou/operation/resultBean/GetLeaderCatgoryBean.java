/*
 * Holds the search category reply, nested twice: DataBeanX wraps the list, each DataBean is a
 * named category, and each category carries its own leader list of id, image and name. The X
 * suffix keeps the outer data type apart from the inner DataBean.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Top-level search categories, each with its leader list.
 */
public class GetLeaderCatgoryBean {

    private DataBeanX data;
    private int errcode;
    private String message;

    public DataBeanX getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * Per-category list; it stays null unless filled, apart from the category name.
             */
            private List<LeaderlistBean> leaderlist;
            private String name;

            public List<LeaderlistBean> getLeaderlist() {
                return leaderlist;
            }

            public String getName() {
                return name;
            }

            public static class LeaderlistBean {

                private int id;
                private String image;
                private String name;

                public int getId() {
                    return id;
                }

                public String getImage() {
                    return image;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
