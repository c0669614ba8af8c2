/*
 * Holds one reply with a status code, a message and a data object that wraps the request list.
 * Reaching an entry takes two null checks: getData(), then getReturnlist(). Each entry keeps its
 * goods, amounts and status fields as stored, with ids and statuses as ints and quantities and
 * money as Strings.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * After-sale requests.
 */
public class RefundListBean {

    private int errcode;
    private String message;
    /**
     * An object, not a list, here; the requests sit one level down in returnlist.
     */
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

        /**
         * Null when never filled, even if data itself is present.
         */
        private List<ReturnlistBean> returnlist;

        public List<ReturnlistBean> getReturnlist() {
            return returnlist;
        }

        public static class ReturnlistBean {

            private String goods_name;
            /**
             * Quantity, price and refund money are Strings, so sums or comparisons need a parse
             * first.
             */
            private String goods_num;
            private String goods_price;
            private int id;
            private String order_sn;
            private int orderstatus;
            /**
             * recid and id are separate ints, and the code keeps both without linking them.
             */
            private int recid;
            private String refund_money;
            private String spec_key_name;
            /**
             * status and sub_status are independent ints, each 0 when absent. status_desc is the
             * text that comes alongside them.
             */
            private int status;
            private String status_desc;
            private int sub_status;
            private String thumb;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public int getId() {
                return id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public int getOrderstatus() {
                return orderstatus;
            }

            public int getRecid() {
                return recid;
            }

            public String getRefund_money() {
                return refund_money;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_desc() {
                return status_desc;
            }

            public int getSub_status() {
                return sub_status;
            }

            public String getThumb() {
                return thumb;
            }
        }
    }
}
