/*
 * Holds one parsed server reply listing repair orders: an error code, a message and a list of
 * DataBean rows, one row per order. No method sets a field, so every value keeps its Java default
 * (0 or null) unless something fills it by reflection, matching the snake_case field names to keys
 * of the same spelling.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Repair orders of the user.
 */
public class UserRepairBean {

    private int errcode;
    private String message;
    /**
     * Null when the reply carried no data list, so check it before iterating.
     */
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

    public static class DataBean {

        private String desc;
        private String device_brand;
        private String device_model;
        /**
         * device_nums is kept as text, not a number, so any arithmetic on it needs parsing first.
         */
        private String device_nums;
        private String device_type;
        private String manu_number;
        /**
         * A raw int code whose values are not defined here; it reads 0 when the reply omits it.
         */
        private int order_status;
        private String ordersn;
        private String repair_name;
        private String service_time;
        private String service_type;

        public String getDesc() {
            return desc;
        }

        public String getDevice_brand() {
            return device_brand;
        }

        public String getDevice_model() {
            return device_model;
        }

        public String getDevice_nums() {
            return device_nums;
        }

        public String getDevice_type() {
            return device_type;
        }

        public String getManu_number() {
            return manu_number;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public String getRepair_name() {
            return repair_name;
        }

        public String getService_time() {
            return service_time;
        }

        public String getService_type() {
            return service_type;
        }
    }
}
