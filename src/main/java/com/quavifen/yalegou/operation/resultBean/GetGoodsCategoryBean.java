/*
 * Holds a result whose data is one DataBean carrying two independent lists: categories (id, name,
 * selected flag) and goods (id, name, price, thumbnail, inquiry flag). The two lists are not
 * linked in code: nothing here ties a goods entry to a category id, and nothing stops more than
 * one category from having is_select true. The error code and message sit beside data, and every
 * field keeps the value last set.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

public class GetGoodsCategoryBean {

    /**
     * data is a single object here, not a list as in GetCouponBean, so callers reach goods through
     * getData().getGoodslist() and must allow for either level being null.
     */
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        private List<CategorylistBean> categorylist;
        private List<GoodslistBean> goodslist;

        public List<CategorylistBean> getCategorylist() {
            return categorylist;
        }

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public void setCategorylist(List<CategorylistBean> categorylist) {
            this.categorylist = categorylist;
        }

        public void setGoodslist(List<GoodslistBean> goodslist) {
            this.goodslist = goodslist;
        }

        public static class GoodslistBean {

            private int goods_id;
            private String goods_name;
            /**
             * Because the field itself carries the is_ prefix, the boolean getter comes out as
             * isIs_inquiry; it is false until set.
             */
            private boolean is_inquiry;
            private String price;
            private String thumb;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getPrice() {
                return price;
            }

            public String getThumb() {
                return thumb;
            }

            public boolean isIs_inquiry() {
                return is_inquiry;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setIs_inquiry(boolean is_inquiry) {
                this.is_inquiry = is_inquiry;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }

        public static class CategorylistBean {

            private int id;
            /**
             * Per-category selection flag, false by default; it is plain mutable state, so
             * changing one category's flag does not clear the others.
             */
            private boolean is_select;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isIs_select() {
                return is_select;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
