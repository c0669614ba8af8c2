/*
 * Holds a list of comment-detail entries with a status code and a message. Each entry has content
 * text, a goods name, price text, a thumb, a rankings value, a spec name and rec_id. All accessors
 * only read and write fields.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;


public class GetCommentDetailBean {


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
        private String content;
        private String goods_name;
        /**
         * Price is text, so it must be parsed before arithmetic.
         */
        private String price;
        private String thumb;
        /**
         * Starts at 1 instead of the int default 0, so an entry never given a value reports 1.
         * setRankings overwrites it with any int, including 0 or a negative, since nothing here
         * bounds it.
         */
        private int rankings=1;
        private String specname;
        /**
         * 0 when unset, which cannot be told apart from a real id of 0.
         */
        private int rec_id;

        public String getContent() {
            return content;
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

        public int getRankings() {
            return rankings;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setRankings(int rankings) {
            this.rankings = rankings;
        }

        public String getSpecname() {
            return specname;
        }

        public int getRec_id() {
            return rec_id;
        }

        public void setSpecname(String specname) {
            this.specname = specname;
        }

        public void setRec_id(int rec_id) {
            this.rec_id = rec_id;
        }
    }
}
