/*
 * Holds a response made of a status code, a message and a payload. The payload carries one nested
 * ad-action record with a link, goods id, goods name, thumb and type id. Every accessor only reads
 * or writes its field, so nothing is checked or defaulted: ints start at 0 and objects at null
 * until they are set. Both nested classes are static, so each can be created without an outer
 * instance.
 */
package com.quavifen.yalegou.operation.resultBean;

public class ActiveEventsBean {


    /**
     * Null until setData runs, so a caller that reads getData().getAdaction() must guard both
     * levels against null.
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

        private AdactionBean adaction;

        public AdactionBean getAdaction() {
            return adaction;
        }

        public void setAdaction(AdactionBean adaction) {
            this.adaction = adaction;
        }

        /**
         * goods_id and typeid stay 0 when never set, so a 0 cannot be told apart from an absent
         * value.
         */
        public static class AdactionBean {

            private String ad_link;
            private int goods_id;
            private String goods_name;
            private String thumb;
            private int typeid;

            public String getAd_link() {
                return ad_link;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getThumb() {
                return thumb;
            }

            public int getTypeid() {
                return typeid;
            }

            public void setAd_link(String ad_link) {
                this.ad_link = ad_link;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setTypeid(int typeid) {
                this.typeid = typeid;
            }
        }
    }
}
