/*
 * Holds one reply for a single repair order, grouped in data as three parts. These are the order
 * record, a list of history actions and a list of devices. Every field is read as stored. Absent
 * objects or lists are null, so each part needs its own null check.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One repair order with its history and devices.
 */
public class RepairInfoBean {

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

        /**
         * A single object, while the two fields after it are lists. Each of the three can be null
         * on its own.
         */
        private RepairOrder repair_order;
        private List<RepairOrderAction> repair_order_action;
        private List<RepairOrderGoods> repair_order_goods;

        public RepairOrder getRepair_order() {
            return repair_order;
        }

        public List<RepairOrderAction> getRepair_order_action() {
            return repair_order_action;
        }

        public List<RepairOrderGoods> getRepair_order_goods() {
            return repair_order_goods;
        }

        public static class RepairOrder {

            private String add_time;
            private String address;
            private String contact_number;
            private String evaluate;
            /**
             * level and order_status are the only ints in the order; every other field is a
             * String.
             */
            private int level;
            /**
             * The amount is a String, so any sum or comparison needs a parse.
             */
            private String order_amount;
            private int order_status;
            private String ordersn;
            private String service_time;
            private String service_type;

            public String getAdd_time() {
                return add_time;
            }

            public String getAddress() {
                return address;
            }

            public String getContact_number() {
                return contact_number;
            }

            public String getEvaluate() {
                return evaluate;
            }

            public int getLevel() {
                return level;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public int getOrder_status() {
                return order_status;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public String getService_time() {
                return service_time;
            }

            public String getService_type() {
                return service_type;
            }
        }

        /**
         * Each history entry holds action_content and content as two separate texts, plus the time
         * as a String.
         */
        public static class RepairOrderAction {

            private String action_content;
            private String action_time;
            private String content;

            public String getAction_content() {
                return action_content;
            }

            public String getAction_time() {
                return action_time;
            }

            public String getContent() {
                return content;
            }
        }

        public static class RepairOrderGoods {

            private String device_brand;
            /**
             * Declared as ArrayList rather than List, so the getter's result can go straight to
             * any code that requires an ArrayList.
             */
            private ArrayList<String> device_image;
            private String device_model;
            /**
             * Kept as a String, like the other device fields, so numeric use needs a parse.
             */
            private String device_num;
            private String device_type;
            private String manu_number;
            private String repair_name;

            public String getDevice_brand() {
                return device_brand;
            }

            public ArrayList<String> getDevice_image() {
                return device_image;
            }

            public String getDevice_model() {
                return device_model;
            }

            public String getDevice_num() {
                return device_num;
            }

            public String getDevice_type() {
                return device_type;
            }

            public String getManu_number() {
                return manu_number;
            }

            public String getRepair_name() {
                return repair_name;
            }
        }
    }
}
