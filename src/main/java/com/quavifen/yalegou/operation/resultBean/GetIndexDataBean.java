/*
 * Holds a result made of an error code, a message and a DataBean. The DataBean gathers a single
 * ad, banner entries, grouped brands, recommended categories with their goods, recommendation
 * entries, messages, liked goods, and two ad lists that share the AdnewsBean type. Each class is a
 * holder with a getter and a setter for each field and does no checking. The outer class and
 * BrandlistBean implement Serializable. IndexrecomBean is an inner class bound to a DataBean, and
 * the other nested classes are static.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape. Adding, removing
 * or retyping members changes that value, and older serialized forms can then no longer be read.
 */
public class GetIndexDataBean implements Serializable {

    /**
     * Null until setData runs.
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

        /**
         * A single object, not a list, so there is at most one such ad per result.
         */
        private AdindexBean adindex;
        /**
         * AdindexBean and BannerlistBean have identical fields, and each entry in this list is a
         * BannerlistBean.
         */
        private List<BannerlistBean> bannerlist;
        /**
         * A list of lists in which each inner list is one group of brands. For example,
         * brandlist.get(0).get(1) is the second brand of the first group. Both levels need size
         * checks, since an inner list can be empty.
         */
        private List<List<BrandlistBean>> brandlist;
        /**
         * Each RecomcategoryBean nests its own image bean and its own goods list, so the data goes
         * three levels deep.
         */
        private List<RecomcategoryBean> recomcategory;
        private List<IndexrecomBean> indexrecom;
        /**
         * Shares the name message with the outer class's String field, but here it is a list of
         * MessageBean. DataBean.getMessage returns this list, not the result text.
         */
        private List<MessageBean> message;
        private List<LikegoodsBean> likegoods;
        /**
         * adactivity and adnews use the same AdnewsBean type, so one rendering path can serve both
         * lists.
         */
        private List<AdnewsBean> adactivity;
        private List<AdnewsBean> adnews;

        public AdindexBean getAdindex() {
            return adindex;
        }

        public List<BannerlistBean> getBannerlist() {
            return bannerlist;
        }

        public List<List<BrandlistBean>> getBrandlist() {
            return brandlist;
        }

        public List<RecomcategoryBean> getRecomcategory() {
            return recomcategory;
        }

        public List<IndexrecomBean> getIndexrecom() {
            return indexrecom;
        }

        public List<MessageBean> getMessage() {
            return message;
        }

        public List<LikegoodsBean> getLikegoods() {
            return likegoods;
        }

        public List<AdnewsBean> getAdactivity() {
            return adactivity;
        }

        public List<AdnewsBean> getAdnews() {
            return adnews;
        }

        public void setAdindex(AdindexBean adindex) {
            this.adindex = adindex;
        }

        public void setBannerlist(List<BannerlistBean> bannerlist) {
            this.bannerlist = bannerlist;
        }

        public void setBrandlist(List<List<BrandlistBean>> brandlist) {
            this.brandlist = brandlist;
        }

        public void setRecomcategory(List<RecomcategoryBean> recomcategory) {
            this.recomcategory = recomcategory;
        }

        public void setIndexrecom(List<IndexrecomBean> indexrecom) {
            this.indexrecom = indexrecom;
        }

        public void setMessage(List<MessageBean> message) {
            this.message = message;
        }

        public void setLikegoods(List<LikegoodsBean> likegoods) {
            this.likegoods = likegoods;
        }

        public void setAdactivity(List<AdnewsBean> adactivity) {
            this.adactivity = adactivity;
        }

        public void setAdnews(List<AdnewsBean> adnews) {
            this.adnews = adnews;
        }

        /**
         * Holds the single ad from adindex. Its goods_id is an int, while typeid is a String.
         */
        public static class AdindexBean {

            private String ad_link;
            private String thumb;
            private int goods_id;
            private String goods_name;
            /**
             * A String here and in BannerlistBean and AdnewsBean, but an int in MessageBean.
             */
            private String typeid;

            public String getAd_link() {
                return ad_link;
            }

            public String getThumb() {
                return thumb;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getTypeid() {
                return typeid;
            }

            public void setAd_link(String ad_link) {
                this.ad_link = ad_link;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setTypeid(String typeid) {
                this.typeid = typeid;
            }
        }

        /**
         * Has the same five fields and types as AdindexBean, yet stays a separate class, so a
         * value of one type can't be passed where the other is expected.
         */
        public static class BannerlistBean {

            private String ad_link;
            private String thumb;
            private int goods_id;
            private String goods_name;
            private String typeid;

            public String getAd_link() {
                return ad_link;
            }

            public String getThumb() {
                return thumb;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getTypeid() {
                return typeid;
            }

            public void setAd_link(String ad_link) {
                this.ad_link = ad_link;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setTypeid(String typeid) {
                this.typeid = typeid;
            }
        }

        /**
         * Implements Serializable on its own, so a brand entry can be serialized by itself. Its
         * fields, an int and two Strings, are all serializable.
         */
        public static class BrandlistBean implements Serializable{

            private int id;
            private String logo;
            private String name;

            public int getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class RecomcategoryBean {

            private int id;
            private String name;
            private int parent_id;
            /**
             * A single image bean per category, which holds a goods id, a name and a thumbnail.
             */
            private CatImageBean cat_image;
            /**
             * The goods shown under this category. Their prices are strings and their flags are
             * booleans.
             */
            private List<CategorygoodsBean> categorygoods;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getParent_id() {
                return parent_id;
            }

            public CatImageBean getCat_image() {
                return cat_image;
            }

            public List<CategorygoodsBean> getCategorygoods() {
                return categorygoods;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public void setCat_image(CatImageBean cat_image) {
                this.cat_image = cat_image;
            }

            public void setCategorygoods(List<CategorygoodsBean> categorygoods) {
                this.categorygoods = categorygoods;
            }

            public static class CatImageBean {

                private int goods_id;
                private String goods_name;
                private String thumb;

                public int getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getThumb() {
                    return thumb;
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
            }

            /**
             * Its prices, including vipprice and cost_price, are held as strings. Note that the
             * field is named cost_price here but costprice in the goods-item and goods-detail
             * beans.
             */
            public static class CategorygoodsBean {

                private int goods_id;
                private String goods_name;
                private String price;
                private String vipprice;
                private String cost_price;
                private String thumb;
                /**
                 * Both flags are booleans that default to false when never set.
                 */
                private boolean is_userfield;
                private boolean is_inquiry;

                public int getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getPrice() {
                    return price;
                }

                public String getVipprice() {
                    return vipprice;
                }

                public String getCost_price() {
                    return cost_price;
                }

                public String getThumb() {
                    return thumb;
                }

                public boolean isIs_userfield() {
                    return is_userfield;
                }

                public boolean isIs_inquiry() {
                    return is_inquiry;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setVipprice(String vipprice) {
                    this.vipprice = vipprice;
                }

                public void setCost_price(String cost_price) {
                    this.cost_price = cost_price;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public void setIs_userfield(boolean is_userfield) {
                    this.is_userfield = is_userfield;
                }

                public void setIs_inquiry(boolean is_inquiry) {
                    this.is_inquiry = is_inquiry;
                }
            }
        }

        /**
         * Declared without static, so every instance is bound to an enclosing DataBean and has to
         * be created with dataBean.new IndexrecomBean().
         */
        public class IndexrecomBean {

            private int id;
            private String name;
            private String thumb;
            /**
             * An int that defaults to 0. This bean carries no goods_id, only its own id, name and
             * thumbnail.
             */
            private int type;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getThumb() {
                return thumb;
            }

            public int getType() {
                return type;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public static class MessageBean {

            /**
             * An int here, while the ad and banner beans hold typeid as a String.
             */
            private int typeid;
            private String content;

            public int getTypeid() {
                return typeid;
            }

            public String getContent() {
                return content;
            }

            public void setTypeid(int typeid) {
                this.typeid = typeid;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * Lacks the vipprice field and the boolean flags that CategorygoodsBean and AdnewsBean
         * carry.
         */
        public static class LikegoodsBean {

            private int goods_id;
            private String goods_name;
            private String price;
            private String cost_price;
            private String thumb;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getPrice() {
                return price;
            }

            public String getCost_price() {
                return cost_price;
            }

            public String getThumb() {
                return thumb;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setCost_price(String cost_price) {
                this.cost_price = cost_price;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }

        /**
         * Its fields cover both AdindexBean's fields (ad_link, typeid and so on) and
         * CategorygoodsBean's fields (prices and flags). That is why one type can serve both
         * adactivity and adnews.
         */
        public static class AdnewsBean {

            private String ad_link;
            private int goods_id;
            private String goods_name;
            private String typeid;
            private String cost_price;
            private String vipprice;
            private String thumb;
            private String price;
            /**
             * is_userfield and is_inquiry default to false when never set.
             */
            private boolean is_userfield;
            private boolean is_inquiry;

            public boolean isIs_userfield() {
                return is_userfield;
            }

            public void setIs_userfield(boolean is_userfield) {
                this.is_userfield = is_userfield;
            }

            public boolean isIs_inquiry() {
                return is_inquiry;
            }

            public void setIs_inquiry(boolean is_inquiry) {
                this.is_inquiry = is_inquiry;
            }

            public String getAd_link() {
                return ad_link;
            }

            public void setAd_link(String ad_link) {
                this.ad_link = ad_link;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getTypeid() {
                return typeid;
            }

            public void setTypeid(String typeid) {
                this.typeid = typeid;
            }

            public String getCost_price() {
                return cost_price;
            }

            public void setCost_price(String cost_price) {
                this.cost_price = cost_price;
            }

            public String getVipprice() {
                return vipprice;
            }

            public void setVipprice(String vipprice) {
                this.vipprice = vipprice;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
