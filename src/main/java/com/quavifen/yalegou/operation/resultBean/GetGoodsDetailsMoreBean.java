/*
 * Holds a goods-detail result made of an error code, a message and a DataBean. The DataBean groups
 * one GoodsinfoBean, a list of GoodsattrBean attribute name/value pairs and a list of RecordBean
 * entries. Every class has a getter and a setter for each field and does no checking, so any
 * reference field stays null and any int stays 0 until its setter runs. Getters hand back the
 * stored reference itself, so a change made to a returned list or bean shows up inside this
 * object. Only DataBean implements Parcelable; its nested beans do not.
 */
package com.quavifen.yalegou.operation.resultBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetGoodsDetailsMoreBean {

    /**
     * Stays null until setData runs, so callers must null-check getData before reading the nested
     * beans.
     */
    private DataBean data;
    /**
     * A primitive int, so it reads 0 when it was never set.
     */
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

    /**
     * Payload of the result. The Parcelable methods below work alongside the plain getters and
     * setters, and the nested beans stay ordinary objects.
     */
    public static class DataBean implements Parcelable {

        private GoodsinfoBean goodsinfo;
        private List<GoodsattrBean> goodsattr;
        /**
         * Each RecordBean carries its own goods_id, name, thumbnail, two price strings and an
         * inquiry flag.
         */
        private List<RecordBean> record;

        /**
         * Reads nothing from the parcel, so an instance built here has goodsinfo, goodsattr and
         * record all null.
         */
        protected DataBean(Parcel in) {
        }

        /**
         * The Parcelable contract requires this static CREATOR field: unmarshalling calls
         * createFromParcel for a single object and newArray for an array.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // The new array has size slots, and each slot starts as null.
                return new DataBean[size];
            }
        };

        public GoodsinfoBean getGoodsinfo() {
            return goodsinfo;
        }

        public List<GoodsattrBean> getGoodsattr() {
            return goodsattr;
        }

        public List<RecordBean> getRecord() {
            return record;
        }

        public void setGoodsinfo(GoodsinfoBean goodsinfo) {
            this.goodsinfo = goodsinfo;
        }

        public void setGoodsattr(List<GoodsattrBean> goodsattr) {
            this.goodsattr = goodsattr;
        }

        public void setRecord(List<RecordBean> record) {
            this.record = record;
        }

        @Override
        public int describeContents() {
            // Returning 0 flags no special contents, such as file descriptors, in the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The fields are not written to the parcel.
        }

        public static class GoodsinfoBean {

            /**
             * An int here, while the Filterspec and InfoDate beans elsewhere in the package hold
             * goods_id as a String.
             */
            private int goods_id;
            private String detail;
            private String video;
            private String video_detail;

            public int getGoods_id() {
                return goods_id;
            }

            public String getDetail() {
                return detail;
            }

            public String getVideo() {
                return video;
            }

            public String getVideo_detail() {
                return video_detail;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public void setVideo_detail(String video_detail) {
                this.video_detail = video_detail;
            }
        }

        public static class GoodsattrBean {

            private int goods_id;
            private String attr_name;
            private String attr_value;

            public int getGoods_id() {
                return goods_id;
            }

            public String getAttr_name() {
                return attr_name;
            }

            public String getAttr_value() {
                return attr_value;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setAttr_name(String attr_name) {
                this.attr_name = attr_name;
            }

            public void setAttr_value(String attr_value) {
                this.attr_value = attr_value;
            }
        }

        public static class RecordBean {

            private int goods_id;
            private String goods_name;
            private String thumb;
            /**
             * Prices are held as strings, so any arithmetic needs parsing first, and a null or
             * non-numeric value fails at that point.
             */
            private String price;
            private String costprice;
            private int is_inquiry;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getThumb() {
                return thumb;
            }

            public String getPrice() {
                return price;
            }

            public String getCostprice() {
                return costprice;
            }

            /**
             * Despite the is-prefix this returns an int, unlike the boolean is_inquiry in
             * InfoDate, CategorygoodsBean and AdnewsBean. Callers compare it against a number, not
             * true or false.
             */
            public int isIs_inquiry() {
                return is_inquiry;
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

            public void setPrice(String price) {
                this.price = price;
            }

            public void setCostprice(String costprice) {
                this.costprice = costprice;
            }

            public void setIs_inquiry(int is_inquiry) {
                this.is_inquiry = is_inquiry;
            }
        }
    }
}
