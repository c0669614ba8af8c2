/*
 * Holds the points exchange order page reply: the delivery address in the shared address row type,
 * goods lines priced in points, and the points total. It mirrors GoodsSubmitPageBean's layout but
 * has its own GoodslistBean, where integral_price replaces price, and its list key is goods rather
 * than goodslist.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Points exchange order page.
 */
public class IntegralBean {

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

        private AddressDetailsBean.DataBean address;
        private List<GoodslistBean> goods;
        /**
         * Int flag; its values are not defined in this class.
         */
        private int is_maingoods;
        /**
         * Total points as a String; no sum over the goods is computed here.
         */
        private String total_integral;

        public AddressDetailsBean.DataBean getAddress() {
            return address;
        }

        public List<GoodslistBean> getGoods() {
            return goods;
        }

        public int getIs_maingoods() {
            return is_maingoods;
        }

        public String getTotal_integral() {
            return total_integral;
        }

        public static class GoodslistBean {

            private String goods_name;
            private String goods_num;
            private String integral_price;
            private String specname;
            private String thumb;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getIntegral_price() {
                return integral_price;
            }

            public String getSpecname() {
                return specname;
            }

            public String getThumb() {
                return thumb;
            }
        }
    }
}
