/*
 * Holds the values of a goods submission: token, a note, address, freight, coupon, invoice and
 * regcert ints, the goods_id, act and action fields, and two string lists item_id and goods_num.
 * It only stores them and does no checking.
 */
package com.quavifen.yalegou.operation.parameterBean;

import java.util.ArrayList;
import java.util.List;

public class ParGoodsSubmitBean {
    private String token;
    private String user_note;
    private int addressid;
    /**
     * 配送方式
     */
    private int  freight_id;
    //   每个购物车商品id
    private List<String> item_id;
    /**
     * Both list fields are null until set, and the ints read 0, so an unset coupon_id or
     * freight_id looks the same as 0.
     */
    private List<String> goods_num;
    private int typeid;

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_note() {
        return user_note;
    }

    public void setUser_note(String user_note) {
        this.user_note = user_note;
    }

    public int getAddressid() {
        return addressid;
    }

    public void setAddressid(int addressid) {
        this.addressid = addressid;
    }

    /**
     * Fields are declared between the methods, but declaration order has no effect on the stored
     * values.
     */
    private int coupon_id;

    public int getFreight_id() {
        return freight_id;
    }

    public void setFreight_id(int freight_id) {
        this.freight_id = freight_id;
    }

    private int is_invoice;
    private int is_regcert;

    public List<String> getItem_id() {
        return item_id;
    }

    public void setItem_id(List<String> item_id) {
        this.item_id = item_id;
    }

    public List<String> getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(List<String> goods_num) {
        this.goods_num = goods_num;
    }

    private int goods_id;
    private String act;
    private int action;

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public int getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(int is_invoice) {
        this.is_invoice = is_invoice;
    }

    public int getIs_regcert() {
        return is_regcert;
    }

    public void setIs_regcert(int is_regcert) {
        this.is_regcert = is_regcert;
    }


    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    /**
     * Overload of setGoods_num for an ArrayList: a call whose argument has static type ArrayList
     * picks this one at compile time, and a List-typed argument picks the other. Both store the
     * same field, so the result is the same.
     */
    public void setGoods_num(ArrayList<String> goods_num) {
        this.goods_num = goods_num;
    }
}
