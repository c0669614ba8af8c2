/*
 * Holds the gift lines of an order as name and thumbnail pairs; no quantity or price is carried.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Gift lines of an order.
 */
public class GetOrderGiftBean {

    /**
     * Null unless filled, so check it before iterating.
     */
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

        private String goods_name;
        private String thumb;

        public String getGoods_name() {
            return goods_name;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
