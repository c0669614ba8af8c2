/*
 * Holds the brand detail page reply, nested as data, then brand, then a cover image that carries a
 * goods id. The collect flag is the only field with a setter, so it can be changed on the client
 * without a new reply.
 */
package com.quavifen.yalegou.operation.resultBean;

/**
 * Brand hall detail page.
 */
public class BigFieldDetailBean {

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

        private BrandBean brand;

        public BrandBean getBrand() {
            return brand;
        }

        public static class BrandBean {

            /**
             * Cover image together with the goods id it belongs to.
             */
            private CatImageBean cat_image;
            private String detail;
            private String name;
            /**
             * Its getter is isIs_collect because the field name already starts with is.
             */
            private boolean is_collect;

            public CatImageBean getCat_image() {
                return cat_image;
            }

            public String getDetail() {
                return detail;
            }

            public String getName() {
                return name;
            }

            public boolean isIs_collect() {
                return is_collect;
            }

            public void setIs_collect(boolean is_collect) {
                this.is_collect = is_collect;
            }

            public static class CatImageBean {

                private int goods_id;
                private String image;

                public int getGoods_id() {
                    return goods_id;
                }

                public String getImage() {
                    return image;
                }
            }
        }
    }
}
