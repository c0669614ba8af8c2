/*
 * Carries the values of an address request: token, consignee, mobile and street as strings, and
 * province, city, district and aid as ints.
 */
package com.quavifen.yalegou.operation.parameterBean;

public class ParAddressActionBean {

    private String token;
    private String consignee;
    private String mobile;
    private String street;
    /**
     * province, city and district are plain ints with no range check; they read 0 until set.
     */
    private int province;
    private int city;
    private int district;
    /**
     * Also defaults to 0, so an unset aid cannot be told apart from one set to 0.
     */
    private int aid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }
}
