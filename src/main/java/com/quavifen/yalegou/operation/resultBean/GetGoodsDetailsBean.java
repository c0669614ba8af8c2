/*
 * Holds the full result for one goods item: an error code, a message and a DataBean that groups
 * the main goods record, images, spec filters, questions, comments, coupons and an attribute
 * block. Every named class here implements Serializable, so the graph can be written as one unit;
 * GoodsAttr, CouponList and GoodsCoupon are non-static inner classes, so each instance is tied to
 * an enclosing object and serializes along with it. AsklistBean alone also implements Parcelable,
 * writing and reading its two strings in a fixed order. Accessors store and return values
 * unchanged, except isIs_fullgive, which derives a boolean from a string.
 */
package com.quavifen.yalegou.operation.resultBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class GetGoodsDetailsBean implements Serializable {

    /**
     * One DataBean per result, null until setData runs, so chains such as getData().getGoodsinfo()
     * need a null check at each step.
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

    /**
     * Non-static inner class: an instance can only be made through an existing GetGoodsDetailsBean
     * (outer.new GoodsAttr()), and it keeps a hidden reference to that object, so serializing a
     * GoodsAttr also writes the enclosing bean.
     */
    public class GoodsAttr implements Serializable{

        private String company;
        private String reg_number;
        /**
         * Both dates are kept as raw strings, so any ordering or expiry check needs the caller to
         * parse them.
         */
        private String production_date;
        private String effective_date;

        public String getCompany() {
            return company;
        }

        public String getEffective_date() {
            return effective_date;
        }

        public String getProduction_date() {
            return production_date;
        }

        public String getReg_number() {
            return reg_number;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setEffective_date(String effective_date) {
            this.effective_date = effective_date;
        }

        public void setProduction_date(String production_date) {
            this.production_date = production_date;
        }

        public void setReg_number(String reg_number) {
            this.reg_number = reg_number;
        }
    }

    public static class DataBean implements Serializable{

        /**
         * Typed as the outer class's inner GoodsAttr, so this static DataBean can only receive
         * attributes created against some GetGoodsDetailsBean instance.
         */
        private GoodsAttr goods_attr;
        private GoodsinfoBean goodsinfo;
        /**
         * Image addresses as plain strings, in the order set; getGoodsimage returns this same
         * list.
         */
        private List<String> goodsimage;
        private List<FilterspecBean> filterspec;
        private List<AsklistBean> asklist;
        private List<CommentBean> comment;
        /**
         * coupon_list holds entries with id, amount, condition and description, while goods_coupon
         * holds entries with a description only; the two lists are set separately and nothing here
         * keeps them in step.
         */
        private List<CouponList> coupon_list;
        private List<GoodsCoupon> goods_coupon;

        public List<AsklistBean> getAsklist() {
            return asklist;
        }

        public GoodsAttr getGoods_attr() {
            return goods_attr;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public List<CouponList> getCoupon_list() {
            return coupon_list;
        }

        public List<FilterspecBean> getFilterspec() {
            return filterspec;
        }

        public List<GoodsCoupon> getGoods_coupon() {
            return goods_coupon;
        }

        public List<String> getGoodsimage() {
            return goodsimage;
        }

        public GoodsinfoBean getGoodsinfo() {
            return goodsinfo;
        }

        public void setAsklist(List<AsklistBean> asklist) {
            this.asklist = asklist;
        }

        public void setGoods_attr(GoodsAttr goods_attr) {
            this.goods_attr = goods_attr;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        public void setCoupon_list(List<CouponList> coupon_list) {
            this.coupon_list = coupon_list;
        }

        public void setFilterspec(List<FilterspecBean> filterspec) {
            this.filterspec = filterspec;
        }

        public void setGoods_coupon(List<GoodsCoupon> goods_coupon) {
            this.goods_coupon = goods_coupon;
        }

        public void setGoodsimage(List<String> goodsimage) {
            this.goodsimage = goodsimage;
        }

        public void setGoodsinfo(GoodsinfoBean goodsinfo) {
            this.goodsinfo = goodsinfo;
        }

        /**
         * Non-static inner class of DataBean, so each instance needs a DataBean to be created and
         * carries a reference to it; serializing one writes that DataBean and, through it, the
         * rest of the goods data.
         */
        public class CouponList implements Serializable{

            private int id;
            /**
             * The amount is a String here, unlike the int in GetCouponBean, and condition is a
             * String too; any arithmetic needs both parsed first.
             */
            private String money;
            private String condition;
            private String desc;

            public String getCondition() {
                return condition;
            }

            public String getDesc() {
                return desc;
            }

            public int getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }

        /**
         * Also an inner class of DataBean with the same enclosing-instance tie as CouponList; it
         * carries only a description string.
         */
        public class GoodsCoupon implements Serializable{
            private String desc;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }

        /**
         * Static, so instances need no enclosing object; inside this class it appears only as the
         * element type of GoodsinfoBean.polist.
         */
        public static class PolistBean implements Serializable {

            private int id;
            private String name;
            private String title;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One spec dimension: a name plus the list of choices for it, each SpecBean pairing an
         * item id with its label.
         */
        public static class FilterspecBean implements Serializable {

            private String name;
            private List<SpecBean> spec;

            public String getName() {
                return name;
            }

            public List<SpecBean> getSpec() {
                return spec;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSpec(List<SpecBean> spec) {
                this.spec = spec;
            }

            public static class SpecBean implements Serializable {

                private int item_id;
                private String item;

                /**
                 * Unlike its siblings, the field is named isChecked while the accessors are
                 * isChecked and setChecked, so its bean property name is "checked". It starts
                 * false and changes only through setChecked, which lets a caller mark one choice
                 * without touching the others.
                 */
                private boolean isChecked;

                public String getItem() {
                    return item;
                }

                public int getItem_id() {
                    return item_id;
                }

                public boolean isChecked() {
                    return isChecked;
                }

                public void setChecked(boolean checked) {
                    isChecked = checked;
                }

                public void setItem(String item) {
                    this.item = item;
                }

                public void setItem_id(int item_id) {
                    this.item_id = item_id;
                }
            }
        }

        /**
         * A comment entry carrying its own ids (comment, goods, user), author name and picture,
         * text, reply and time as a string; it has more fields than CommentlistBean in
         * GetGoodsDetailsCommentBean, so the two are not interchangeable.
         */
        public static class CommentBean implements Serializable {

            private int comment_id;
            private int goods_id;
            private int user_id;
            private String content;
            private String add_time;
            private String nickname;
            private String head_pic;
            /**
             * Reply text is a separate field and stays null when nothing was set, so callers
             * showing it should check first.
             */
            private String replycontent;

            public String getAdd_time() {
                return add_time;
            }

            public int getComment_id() {
                return comment_id;
            }

            public String getContent() {
                return content;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getNickname() {
                return nickname;
            }

            public String getReplycontent() {
                return replycontent;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public void setComment_id(int comment_id) {
                this.comment_id = comment_id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setReplycontent(String replycontent) {
                this.replycontent = replycontent;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }

        /**
         * A question-and-answer entry that uses Parcelable as well as Serializable, like its
         * sibling types.
         */
        public static class AsklistBean implements Parcelable, Serializable{

            /**
             * quest and reply make up the whole parcel payload; adding a field means adding it to
             * both the constructor and writeToParcel at the same position.
             */
            private String quest;
            private String reply;

            public String getQuest() {
                return quest;
            }

            public String getReply() {
                return reply;
            }

            public void setQuest(String quest) {
                this.quest = quest;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }


            /**
             * The only constructor takes a Parcel, so there is no no-argument constructor, and
             * code outside this package gets instances through CREATOR. Reads must follow the
             * order writeToParcel writes, quest first then reply, or the two values swap.
             */
            protected AsklistBean(Parcel in) {
                this.quest = in.readString();
                this.reply = in.readString();

            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This write order, quest then reply, is what the Parcel constructor reads back;
                // changing one side without the other mixes up the two strings.
                dest.writeString(this.quest);
                dest.writeString(this.reply);
            }

            @Override
            public int describeContents() {
                // 0 means the parcel holds no special objects such as file descriptors, which fits
                // since only two strings are written.
                return 0;
            }

            /**
             * Android looks up a public static field named CREATOR to rebuild Parcelable objects;
             * createFromParcel delegates to the Parcel constructor, and newArray returns an array
             * of the requested size filled with nulls.
             */
            public static final Creator<AsklistBean> CREATOR = new Creator<AsklistBean>() {
                @Override
                public AsklistBean createFromParcel(Parcel in) {
                    return new AsklistBean(in);
                }

                @Override
                public AsklistBean[] newArray(int size) {
                    return new AsklistBean[size];
                }
            };
        }

        /**
         * Main goods record. Prices (price, costprice, vipprice), comment_count, exchange_integral
         * and the is_fullgive flag are held as Strings, while other counts and flags are ints or
         * booleans, so each field must be read with the type declared here.
         */
        public static class GoodsinfoBean implements Serializable {

            private int goods_id;
            private String goods_name;
            private String thumb;
            private String costprice;
            private String shareurl;
            private int store_count;
            private String rate_desc;
            private String company_desc;
            private String price;
            private String reg_number;
            private String company_number;
            private String detail;
            /**
             * is_brand is an int rather than a boolean, so callers compare it with a number; its
             * getter is getIs_brand, not an is-prefixed one.
             */
            private int is_brand;
            private int brand_id;
            private String brand_logo;
            private String brand_name;
            private int brand_goods_num;
            /**
             * Each boolean flag stays false until its setter runs, so an unset value and an
             * explicit false look the same through these getters.
             */
            private boolean is_collect;
            private boolean is_fullred;
            private String fullred_desc;
            /**
             * Unlike the boolean flags around it, is_fullgive is a String: getIs_fullgive returns
             * it raw and isIs_fullgive turns it into a boolean.
             */
            private String is_fullgive;
            private String fullgive_desc;
            private boolean is_integral;
            private String exchange_integral;
            private boolean is_vip;
            private String vipprice;
            private boolean is_userfield;
            private boolean is_inquiry;
            private boolean goodstock;
            /**
             * buy_limit is 0 until set, and no method here checks it against store_count or any
             * order quantity.
             */
            private int buy_limit;
            /**
             * polist holds PolistBean entries (id, name, title) and stays null until setPolist
             * runs.
             */
            private List<PolistBean> polist;
            /**
             * comment_count is a String rather than an int, so it can be shown without conversion
             * but any arithmetic on it needs parsing.
             */
            private String comment_count;
            private String video;

            public int getBrand_goods_num() {
                return brand_goods_num;
            }

            public int getBrand_id() {
                return brand_id;
            }

            public String getBrand_logo() {
                return brand_logo;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public int getBuy_limit() {
                return buy_limit;
            }

            public String getComment_count() {
                return comment_count;
            }

            public String getCompany_desc() {
                return company_desc;
            }

            public String getCompany_number() {
                return company_number;
            }

            public String getCostprice() {
                return costprice;
            }

            public String getDetail() {
                return detail;
            }

            public String getExchange_integral() {
                return exchange_integral;
            }

            public String getFullgive_desc() {
                return fullgive_desc;
            }

            public String getFullred_desc() {
                return fullred_desc;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public int getIs_brand() {
                return is_brand;
            }

            public String getIs_fullgive() {
                return is_fullgive;
            }
            public List<PolistBean> getPolist() {
                return polist;
            }

            public String getPrice() {
                return price;
            }

            public String getRate_desc() {
                return rate_desc;
            }

            public String getReg_number() {
                return reg_number;
            }

            public int getStore_count() {
                return store_count;
            }

            public String getShareurl() {
                return shareurl;
            }

            public String getThumb() {
                return thumb;
            }

            public String getVideo() {
                return video;
            }

            public String getVipprice() {
                return vipprice;
            }

            public boolean isGoodstock() {
                return goodstock;
            }

            public boolean isIs_collect() {
                return is_collect;
            }

            // is_fullgive arrives as a string flag ("1" or "true")
            public boolean isIs_fullgive() {
                // Calling equals on the literals means a null field yields false instead of
                // throwing. Worked cases: "1" gives true, "TRUE" or "True" give true through
                // equalsIgnoreCase, while "0", "yes" or " 1" with a leading space give false.
                return "1".equals(is_fullgive) || "true".equalsIgnoreCase(is_fullgive);
            }

            public boolean isIs_fullred() {
                return is_fullred;
            }

            public boolean isIs_inquiry() {
                return is_inquiry;
            }

            public boolean isIs_integral() {
                return is_integral;
            }

            public boolean isIs_userfield() {
                return is_userfield;
            }

            public boolean isIs_vip() {
                return is_vip;
            }

            public void setBrand_goods_num(int brand_goods_num) {
                this.brand_goods_num = brand_goods_num;
            }

            public void setBrand_id(int brand_id) {
                this.brand_id = brand_id;
            }

            public void setBrand_logo(String brand_logo) {
                this.brand_logo = brand_logo;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public void setBuy_limit(int buy_limit) {
                this.buy_limit = buy_limit;
            }

            public void setComment_count(String comment_count) {
                this.comment_count = comment_count;
            }

            public void setCompany_desc(String company_desc) {
                this.company_desc = company_desc;
            }

            public void setCompany_number(String company_number) {
                this.company_number = company_number;
            }

            public void setCostprice(String costprice) {
                this.costprice = costprice;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public void setExchange_integral(String exchange_integral) {
                this.exchange_integral = exchange_integral;
            }

            public void setFullgive_desc(String fullgive_desc) {
                this.fullgive_desc = fullgive_desc;
            }

            public void setFullred_desc(String fullred_desc) {
                this.fullred_desc = fullred_desc;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoodstock(boolean goodstock) {
                this.goodstock = goodstock;
            }

            public void setIs_brand(int is_brand) {
                this.is_brand = is_brand;
            }

            public void setIs_collect(boolean is_collect) {
                this.is_collect = is_collect;
            }

            /**
             * Stores the raw string; only isIs_fullgive interprets it, so after setting "true",
             * getIs_fullgive still returns the text "true".
             */
            public void setIs_fullgive(String is_fullgive) {
                this.is_fullgive = is_fullgive;
            }
            public void setIs_fullred(boolean is_fullred) {
                this.is_fullred = is_fullred;
            }

            public void setIs_inquiry(boolean is_inquiry) {
                this.is_inquiry = is_inquiry;
            }

            public void setIs_integral(boolean is_integral) {
                this.is_integral = is_integral;
            }

            public void setIs_userfield(boolean is_userfield) {
                this.is_userfield = is_userfield;
            }

            public void setIs_vip(boolean is_vip) {
                this.is_vip = is_vip;
            }

            /**
             * Stores the caller's list reference as is; later changes to that list show through
             * getPolist.
             */
            public void setPolist(List<PolistBean> polist) {
                this.polist = polist;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRate_desc(String rate_desc) {
                this.rate_desc = rate_desc;
            }

            public void setReg_number(String reg_number) {
                this.reg_number = reg_number;
            }

            public void setShareurl(String shareurl) {
                this.shareurl = shareurl;
            }

            public void setStore_count(int store_count) {
                this.store_count = store_count;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public void setVipprice(String vipprice) {
                this.vipprice = vipprice;
            }
        }
    }
}
