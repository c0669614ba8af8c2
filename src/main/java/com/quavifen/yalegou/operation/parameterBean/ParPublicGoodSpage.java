/*
 * Holds a keyword and a cat_id string plus seven int fields: brand_id, sort, sort_id, level, p,
 * typeid and couponid, each readable and settable.
 */
package com.quavifen.yalegou.operation.parameterBean;

public class ParPublicGoodSpage {

    /**
     * Fields have package access, so code in this package can read and write them without the
     * getters and setters.
     */
    String keyword;
    /**
     * cat_id is a String while brand_id is an int; callers must pass each in its own type.
     */
    String cat_id;
    int brand_id;
    int sort;
    int sort_id;
    int level;
    int p;
    int typeid;
    int couponid;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort_id() {
        return sort_id;
    }

    public void setSort_id(int sort_id) {
        this.sort_id = sort_id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getP() {
        return p;
    }

    public void setP(int p) {
        this.p = p;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public int getCouponid() {
        return couponid;
    }

    public void setCouponid(int couponid) {
        this.couponid = couponid;
    }
}
