/*
 * Holds one reply with a status code, a message and a list of registration entries. Each entry
 * keeps its time, brand, name, key name and image list as plain strings. The file only reads
 * values: nothing here sets a field after it is filled.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Out-of-stock registrations of the user.
 */
public class NoGoodsListBean {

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
     * Serializable: passed to the detail screen as "dataBean".
     */
    public static class DataBean implements Serializable {

        private String add_time;
        private String brand_name;
        private String goods_name;
        /**
         * Serializing the entry needs the list object held here to be serializable as well,
         * because the List type itself does not require it.
         */
        private List<String> img;
        private String key_name;

        public String getAdd_time() {
            return add_time;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public List<String> getImg() {
            return img;
        }

        public String getKey_name() {
            return key_name;
        }
    }
}
