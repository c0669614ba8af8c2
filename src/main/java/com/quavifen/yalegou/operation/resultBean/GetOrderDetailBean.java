/*
 * Holds one order's detail reply: shipping contact, creation time, status as both a code and a
 * display text, and goods lines typed as the order list's row, so the list and the detail share
 * one row shape.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * One order; its goods lines are the order list's GoodslistBean.
 */
public class GetOrderDetailBean {

    private int errcode;
    private String message;
    private DataBean data;

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String add_time;
        private String address;
        private String consignee;
        private List<OrderListBean.DataBean.GoodslistBean> goodslist;
        private String mobile;
        /**
         * Numeric status for branching; statusdesc is the text shown for it.
         */
        private int orderstatus;
        private String statusdesc;
        /**
         * Totals summary already formatted as a string, not a number to compute with.
         */
        private String totalnumstr;

        public String getAdd_time() {
            return add_time;
        }

        public String getAddress() {
            return address;
        }

        public String getConsignee() {
            return consignee;
        }

        public List<OrderListBean.DataBean.GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public String getMobile() {
            return mobile;
        }

        public int getOrderstatus() {
            return orderstatus;
        }

        public String getStatusdesc() {
            return statusdesc;
        }

        public String getTotalnumstr() {
            return totalnumstr;
        }
    }
}
