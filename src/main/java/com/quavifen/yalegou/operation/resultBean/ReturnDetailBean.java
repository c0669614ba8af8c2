/*
 * Holds one reply for a single after-sale request. data holds the request fields, and loglist is a
 * separate top-level list of log entries, so each can be null on its own. The two classes overlap
 * on sub_status but store it with different types.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * One after-sale request with its log.
 */
public class ReturnDetailBean {

    private Data data;
    private int errcode;
    /**
     * Sits beside data, not inside it, so a reply can carry the log without the request or the
     * request without the log.
     */
    private List<Loglist> loglist;
    private String message;

    public Data getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public List<Loglist> getLoglist() {
        return loglist;
    }

    public String getMessage() {
        return message;
    }

    public static class Data {

        private String goods_name;
        /**
         * Quantity and price are Strings, while id, recid and the status fields are ints.
         */
        private String goodsnum;
        private int id;
        private int orderstatus;
        private String price;
        private String reason;
        private int recid;
        private String specname;
        /**
         * An int here, but a String in Loglist. Comparing a log entry's sub_status to this one
         * needs a conversion, for example Integer.toString(getSub_status()).
         */
        private int sub_status;
        private String thumb;
        private String type;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoodsnum() {
            return goodsnum;
        }

        public int getId() {
            return id;
        }

        public int getOrderstatus() {
            return orderstatus;
        }

        public String getPrice() {
            return price;
        }

        public String getReason() {
            return reason;
        }

        public int getRecid() {
            return recid;
        }

        public String getSpecname() {
            return specname;
        }

        public int getSub_status() {
            return sub_status;
        }

        public String getThumb() {
            return thumb;
        }

        public String getType() {
            return type;
        }
    }

    public static class Loglist {

        private String addtime;
        private String content;
        private String remark;
        /**
         * A String, unlike Data.sub_status, so parse it before any numeric comparison.
         */
        private String sub_status;

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getRemark() {
            return remark;
        }

        public String getSub_status() {
            return sub_status;
        }
    }
}
