/*
 * Holds the order confirmation reply: the delivery address in the shared address row type, the
 * goods lines, two coupon lists, the best coupon pick and a price breakdown. Coupons and freight
 * coupons share CouponlistBean, the only Serializable type here. All prices are Strings, left for
 * the page to show or parse.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Order confirmation page: address, goods, coupons and prices.
 */
public class GoodsSubmitPageBean {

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

        private String activity;
        private AddressDetailsBean.DataBean address;
        private List<CouponlistBean> couponlist;
        /**
         * Count sent alongside couponlist; nothing here keeps it in step with the list's size.
         */
        private int couponlistnum;
        /**
         * Count for freightlist, likewise separate from that list's size.
         */
        private int freightcount;
        /**
         * Freight coupons reuse the coupon row type, so both lists have the same fields and flags.
         */
        private List<CouponlistBean> freightlist;
        private List<GoodslistBean> goodslist;
        /**
         * Numeric coupon id paired with maxmoney; 0 is the Java default when no value was filled.
         */
        private int maxcouponid;
        private String maxmoney;
        private PricearrBean pricearr;

        public String getActivity() {
            return activity;
        }

        public AddressDetailsBean.DataBean getAddress() {
            return address;
        }

        public List<CouponlistBean> getCouponlist() {
            return couponlist;
        }

        public int getCouponlistnum() {
            return couponlistnum;
        }

        public int getFreightcount() {
            return freightcount;
        }

        public List<CouponlistBean> getFreightlist() {
            return freightlist;
        }

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public int getMaxcouponid() {
            return maxcouponid;
        }

        public String getMaxmoney() {
            return maxmoney;
        }

        public PricearrBean getPricearr() {
            return pricearr;
        }

        /**
         * Serializable: the coupon picker receives the lists and returns one as "dataCoupon".
         */
        public static class CouponlistBean implements Serializable {

            /**
             * Int flag read through getAble; its values are not defined in this class.
             */
            private int able;
            private String coudesc;
            private int id;
            /**
             * Coupon value as a String; parse it before comparing.
             */
            private String money;
            private String remark;
            private String typename;
            /**
             * Expiry as given in the reply, not parsed.
             */
            private String use_end_time;
            /**
             * Client-side selection mark and the only field in the row with a setter; it is not
             * transient, so it travels with the row when serialized.
             */
            private boolean useFlag;

            public int getAble() {
                return able;
            }

            public String getCoudesc() {
                return coudesc;
            }

            public int getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public String getRemark() {
                return remark;
            }

            public String getTypename() {
                return typename;
            }

            public String getUse_end_time() {
                return use_end_time;
            }

            public boolean isUseFlag() {
                return useFlag;
            }

            public void setUseFlag(boolean useFlag) {
                this.useFlag = useFlag;
            }
        }

        /**
         * Not Serializable, unlike CouponlistBean, so these rows cannot be put into an Intent as a
         * Serializable extra.
         */
        public static class GoodslistBean {

            private String goods_name;
            /**
             * Quantity as a String, like price.
             */
            private String goods_num;
            private String price;
            private String specname;
            private String thumb;
            /**
             * Flag with a getter only, so it keeps whatever value was filled.
             */
            private boolean flag;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getPrice() {
                return price;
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
        }

        /**
         * Every amount is a String and none is derived here, so totals are shown exactly as the
         * reply gives them.
         */
        public static class PricearrBean {

            private String coupon_price;
            private String dissp_price;
            private String goods_price;
            private String integral_money;
            private String newsp_price;
            private String now_shipping;
            private String order_amount;
            private String order_prom_amount;

            public String getCoupon_price() {
                return coupon_price;
            }

            public String getDissp_price() {
                return dissp_price;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getIntegral_money() {
                return integral_money;
            }

            public String getNewsp_price() {
                return newsp_price;
            }

            public String getNow_shipping() {
                return now_shipping;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public String getOrder_prom_amount() {
                return order_prom_amount;
            }
        }
    }
}
