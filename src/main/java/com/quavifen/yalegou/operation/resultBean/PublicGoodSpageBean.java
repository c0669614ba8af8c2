/*
 * Holds one reply for a goods list page. data splits into the goods entries and a filter tree:
 * categories, each with a list of options. In that tree, the category's unfold and the option's
 * checked are the only fields with setters. So the tree is the one place in the file that stores
 * changing state on the reply objects themselves.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Goods list page with its filter panel.
 */
public class PublicGoodSpageBean {

    /**
     * A single object rather than a list, so callers null-check data before reaching goodslist or
     * screen.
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

    public static class DataBean {

        private List<GoodslistBean> goodslist;
        private ScreenBean screen;

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public ScreenBean getScreen() {
            return screen;
        }

        /**
         * Prices and the integral amount are kept as Strings, and goods_id and is_integral as
         * ints, so comparing prices needs a parse.
         */
        public static class GoodslistBean {

            private String exchange_integral;
            private String goods_coupon;
            private int goods_id;
            private String goods_name;
            private int is_integral;
            private String price;
            private String thumb;
            private String vipprice;
            /**
             * Both flags default to false when the reply leaves them out.
             */
            private boolean is_inquiry;
            private boolean is_userfield;

            public String getExchange_integral() {
                return exchange_integral;
            }

            public String getGoods_coupon() {
                return goods_coupon;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public int getIs_integral() {
                return is_integral;
            }

            public String getPrice() {
                return price;
            }

            public String getThumb() {
                return thumb;
            }

            public String getVipprice() {
                return vipprice;
            }

            public boolean isIs_inquiry() {
                return is_inquiry;
            }

            public boolean isIs_userfield() {
                return is_userfield;
            }
        }

        /**
         * Holds the category list and one is_brand flag. Each category holds its options in
         * leaderlist.
         */
        public static class ScreenBean {

            /**
             * Null when never filled. Each category in turn has its own leaderlist that can be
             * null.
             */
            private List<CategorylistBean> categorylist;
            private boolean is_brand;

            public List<CategorylistBean> getCategorylist() {
                return categorylist;
            }

            public boolean isIs_brand() {
                return is_brand;
            }

            public static class CategorylistBean {

                private List<LeaderlistBean> leaderlist;
                private String name;
                /**
                 * Changed in place by setUnfold. A new reply builds new objects, which start with
                 * whatever value it carries, or false if absent.
                 */
                private boolean unfold;

                public List<LeaderlistBean> getLeaderlist() {
                    return leaderlist;
                }

                public String getName() {
                    return name;
                }

                public boolean isUnfold() {
                    return unfold;
                }

                /**
                 * Mutates this shared entry, so any other holder of the same object sees the
                 * change.
                 */
                public void setUnfold(boolean unfold) {
                    this.unfold = unfold;
                }

                public static class LeaderlistBean {

                    private int id;
                    private String name;
                    /**
                     * Changed through setChecked. Selections live only on these objects and reset
                     * when the tree is replaced by a new reply.
                     */
                    private boolean checked;

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public boolean isChecked() {
                        return checked;
                    }

                    /**
                     * Changes the option in place, with no check against other options, so several
                     * options can be checked at once.
                     */
                    public void setChecked(boolean checked) {
                        this.checked = checked;
                    }
                }
            }
        }
    }
}
