/*
 * Holds one reply with a status code, a message and a list of orders, where each order holds its
 * own goods lines. Only the goods line can be written to and rebuilt from an Android Parcel. It
 * writes its thirteen fields in a fixed order and reads them back in that same order through the
 * protected constructor. CREATOR exposes that constructor to the platform.
 */
package com.quavifen.yalegou.operation.resultBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Orders of one status tab.
 */
public class OrderListBean {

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

    public static class DataBean {

        /**
         * Null when never filled. Each element is a full GoodslistBean, so a whole line can be
         * handed on by parceling it.
         */
        private List<GoodslistBean> goodslist;
        private String integral;
        /**
         * Plain ints are kept as given, with 0 when absent; the code attaches no meaning to the
         * values.
         */
        private int is_integral;
        private int isline;
        private String order_sn;
        private int orderstatus;
        private String shippingtype;
        private String statusdesc;
        private String total_amount;
        /**
         * Kept as a String, so any counting done with it needs a parse first.
         */
        private String totalnumstr;

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public String getIntegral() {
            return integral;
        }

        public int getIs_integral() {
            return is_integral;
        }

        public int getIsline() {
            return isline;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public int getOrderstatus() {
            return orderstatus;
        }

        public String getShippingtype() {
            return shippingtype;
        }

        public String getStatusdesc() {
            return statusdesc;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTotalnumstr() {
            return totalnumstr;
        }

        /**
         * One goods line of an order (also the lines of the order detail). Parcelable: the after-sale
         * screen receives the lines as "list" or "lists".
         */
        public static class GoodslistBean implements Parcelable {

            /**
             * Ids stay ints while the count and amounts stay Strings, so arithmetic on goods_num
             * or price needs a parse first.
             */
            private int goods_id;
            private String goods_name;
            private String goods_num;
            private String integral;
            private int is_integral;
            private String price;
            private int rec_id;
            private String refundstatusdesc;
            private String sourcename;
            private String specname;
            private String thumb;
            /**
             * flag and aftersale are the only booleans, and each travels through the Parcel as a
             * single byte.
             */
            private boolean flag;
            private boolean aftersale;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getIntegral() {
                return integral;
            }

            public int getIs_integral() {
                return is_integral;
            }

            public String getPrice() {
                return price;
            }

            public int getRec_id() {
                return rec_id;
            }

            public String getRefundstatusdesc() {
                return refundstatusdesc;
            }

            public String getSourcename() {
                return sourcename;
            }

            public String getSpecname() {
                return specname;
            }

            public String getThumb() {
                return thumb;
            }

            public boolean isFlag() {
                return flag;
            }

            public boolean isAftersale() {
                return aftersale;
            }

            /**
             * Reads the fields in the order writeToParcel writes them.
             */
            protected GoodslistBean(Parcel in) {
                // A Parcel carries no field names, only values in order. Each read here must match
                // the type and position of the matching write in writeToParcel, or every later
                // field reads shifted data.
                this.goods_id = in.readInt();
                // Parcel.readString returns null where writeString was given null, so a null name
                // survives the round trip.
                this.goods_name = in.readString();
                this.goods_num = in.readString();
                this.integral = in.readString();
                this.is_integral = in.readInt();
                this.price = in.readString();
                this.rec_id = in.readInt();
                this.refundstatusdesc = in.readString();
                this.sourcename = in.readString();
                this.specname = in.readString();
                this.thumb = in.readString();
                // Any non-zero byte reads back as true, which matches the 1 or 0 written for the
                // flag.
                this.flag = in.readByte() != 0;
                this.aftersale = in.readByte() != 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order is the contract for the constructor above. A new field must be added
                // at the same position in both methods.
                dest.writeInt(this.goods_id);
                dest.writeString(this.goods_name);
                dest.writeString(this.goods_num);
                dest.writeString(this.integral);
                dest.writeInt(this.is_integral);
                dest.writeString(this.price);
                dest.writeInt(this.rec_id);
                dest.writeString(this.refundstatusdesc);
                dest.writeString(this.sourcename);
                dest.writeString(this.specname);
                dest.writeString(this.thumb);
                // true becomes byte 1 and false becomes byte 0.
                dest.writeByte(this.flag ? (byte) 1 : (byte) 0);
                dest.writeByte(this.aftersale ? (byte) 1 : (byte) 0);
            }

            @Override
            public int describeContents() {
                // Zero means no field here holds a file descriptor.
                return 0;
            }

            /**
             * The platform finds this public static field by name to rebuild instances.
             * createFromParcel passes the Parcel to the protected constructor.
             */
            public static final Creator<GoodslistBean> CREATOR = new Creator<GoodslistBean>() {
                @Override
                public GoodslistBean createFromParcel(Parcel in) {
                    return new GoodslistBean(in);
                }

                @Override
                public GoodslistBean[] newArray(int size) {
                    // Only allocates the array; its slots start as null.
                    return new GoodslistBean[size];
                }
            };
        }
    }
}
