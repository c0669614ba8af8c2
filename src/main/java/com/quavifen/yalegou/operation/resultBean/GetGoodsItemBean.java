/*
 * Holds a goods-item result made of an error code, a message and a GetGoodsItem payload. The
 * payload pairs one InfoDate summary with a list of Filterspec options. Filterspec objects also
 * carry selection state, selectNum and isSelect, which callers change through setters after the
 * objects are built. Filterspec is a static nested class built through its one ten-argument
 * constructor. InfoDate is an inner class, so each instance is tied to an enclosing GetGoodsItem.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

public class GetGoodsItemBean {

    /**
     * Null until setData runs, so getData can return null.
     */
    private GetGoodsItem data;
    private int errcode;
    private String message;

    public GetGoodsItem getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public void setData(GetGoodsItem data) {
        this.data = data;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class GetGoodsItem {

        private InfoDate info;
        /**
         * Null until setFilterspec runs. Each entry keeps its own item_id, price and stock count.
         */
        private List<Filterspec> filterspec;

        public InfoDate getInfo() {
            return info;
        }

        public List<Filterspec> getFilterspec() {
            return filterspec;
        }

        public void setInfo(InfoDate info) {
            this.info = info;
        }

        public void setFilterspec(List<Filterspec> filterspec) {
            this.filterspec = filterspec;
        }

        /**
         * A static nested class, so it can be built without any GetGoodsItem. Its only constructor
         * takes ten arguments, which leaves no no-argument constructor.
         */
        public static class Filterspec {

            private String item_id;
            private String goods_id;
            private String specname;
            private String price;
            /**
             * An int here, while InfoDate holds store_count as a String.
             */
            private int store_count;
            /**
             * Field initializers run before the constructor body, so this 0 is always overwritten
             * by the selectNum argument of the only constructor.
             */
            private int selectNum=0;
            /**
             * The constructor has no parameter for this field, so every new Filterspec starts at
             * -1 and keeps it until setIsSelect changes it.
             */
            private int isSelect=-1;
            private String thumb;
            private String costprice;
            private String unittype;
            private String exchange_integral;

            /**
             * The argument order differs from the field order: store_count is fifth, thumb and
             * costprice are sixth and seventh, selectNum is eighth, then come unittype and
             * exchange_integral. For example, new Filterspec(a, b, c, "9.90", 5, t, "8.00", 0, u,
             * "100") sets store_count to 5, costprice to "8.00" and selectNum to 0, while isSelect
             * stays -1.
             */
            public Filterspec(String item_id, String goods_id, String specname, String price, int store_count, String thumb, String costprice, int selectNum, String unittype,String exchange_integral) {
                this.item_id = item_id;
                this.goods_id = goods_id;
                this.specname = specname;
                this.price = price;
                this.store_count = store_count;
                this.thumb = thumb;
                this.costprice = costprice;
                this.selectNum = selectNum;
                this.unittype = unittype;
                this.exchange_integral = exchange_integral;
            }

            public String getCostprice() {
                return costprice;
            }

            public void setCostprice(String costprice) {
                this.costprice = costprice;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
            /**
             * Returns -1 until setIsSelect runs, because the constructor leaves this field at its
             * initial value.
             */
            public int getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(int isSelect) {
                this.isSelect = isSelect;
            }


            public int getSelectNum() {
                return selectNum;
            }

            public void setSelectNum(int selectNum) {
                this.selectNum = selectNum;
            }

            /**
             * item_id and goods_id are both Strings in this class.
             */
            public String getItem_id() {
                return item_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getSpecname() {
                return specname;
            }

            public String getPrice() {
                return price;
            }

            public int getStore_count() {
                return store_count;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setSpecname(String specname) {
                this.specname = specname;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setStore_count(int store_count) {
                this.store_count = store_count;
            }

            public String getUnittype() {
                return unittype;
            }

            public void setUnittype(String unittype) {
                this.unittype = unittype;
            }

            public String getExchange_integral() {
                return exchange_integral;
            }

            public void setExchange_integral(String exchange_integral) {
                this.exchange_integral = exchange_integral;
            }
        }

        /**
         * Declared without static, so every instance holds a hidden reference to its enclosing
         * GetGoodsItem and must be created with outer.new InfoDate(). A Filterspec needs no such
         * outer object.
         */
        public class InfoDate {

            private String goods_id;
            private String goods_name;
            /**
             * A String here, unlike the int store_count in Filterspec, so it must be parsed before
             * any stock arithmetic.
             */
            private String store_count;
            /**
             * An int flag that defaults to 0 when never set. is_integral works the same way.
             */
            private int is_vip;
            private String specname;
            /**
             * price, vipprice and costprice are all Strings, so a caller has to parse them before
             * comparing.
             */
            private String price;
            private String vipprice;
            private int is_integral;
            private String exchange_integral;
            private String costprice;
            /**
             * A boolean that defaults to false, and it is read through isIs_inquiry.
             */
            private boolean is_inquiry;
            private String unittype;
            private String item_id;
            private String thumb;

            public String getUnittype() {
                return unittype;
            }

            public void setUnittype(String unittype) {
                this.unittype = unittype;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getStore_count() {
                return store_count;
            }

            public void setStore_count(String store_count) {
                this.store_count = store_count;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public String getSpecname() {
                return specname;
            }

            public void setSpecname(String specname) {
                this.specname = specname;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getVipprice() {
                return vipprice;
            }

            public void setVipprice(String vipprice) {
                this.vipprice = vipprice;
            }

            public int getIs_integral() {
                return is_integral;
            }

            public void setIs_integral(int is_integral) {
                this.is_integral = is_integral;
            }

            public String getExchange_integral() {
                return exchange_integral;
            }

            public void setExchange_integral(String exchange_integral) {
                this.exchange_integral = exchange_integral;
            }

            public String getCostprice() {
                return costprice;
            }

            public void setCostprice(String costprice) {
                this.costprice = costprice;
            }

            public boolean isIs_inquiry() {
                return is_inquiry;
            }

            public void setIs_inquiry(boolean is_inquiry) {
                this.is_inquiry = is_inquiry;
            }
        }
    }
}
