/*
 * Holds a list of goods entries with a status code and a message. Each entry has a cid, goods id
 * and name, an is_integral code, price text, thumb and a checked flag. The outer layout matches
 * the brand list bean; only the entry fields differ.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;


public class CollgoodslistBean {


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

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int cid;
        private int goods_id;
        private String goods_name;
        /**
         * An int rather than a boolean, and nothing here limits which values it may hold.
         */
        private int is_integral;
        /**
         * Price is text, so it must be parsed before any arithmetic or numeric comparison.
         */
        private String price;
        private String thumb;
        /**
         * Starts false and is exposed through isChecked and setChecked, so its bean property name
         * is checked.
         */
        private boolean isChecked;

        public int getCid() {
            return cid;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getIs_integral() {
            return is_integral;
        }

        public String getPrice() {
            return price;
        }

        public String getThumb() {
            return thumb;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setIs_integral(int is_integral) {
            this.is_integral = is_integral;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
