/*
 * Holds the values of a qualification form: a token, text fields such as clinicname, contacts,
 * yyzzcode, licencecode, mobile and street, two File references yyzzimg and licenceimg, and
 * province, city and district as ints. It only stores and returns values; no field is checked,
 * parsed or required here.
 */
package com.quavifen.yalegou.operation.parameterBean;

import java.io.File;

public class QualificationBean {

    /**
     * Every field starts null or 0, so a caller must set each one it needs before the object is
     * used.
     */
    private String token;
    private String clinicname;
    private String contacts;
    private String yyzzcode;
    /**
     * operduetime, practduetime, birthday and yyzzduetime are kept as plain strings; their format
     * is whatever the caller passes in.
     */
    private String operduetime;
    private String licencecode;
    private String practduetime;
    private String mobile;
    private String coretype;
    private String birthday;
    /**
     * chair_number is a String too, so no numeric range applies here.
     */
    private String chair_number;
    /**
     * Only the File references are stored; the files are not opened or read here.
     */
    private File yyzzimg;
    private File licenceimg;
    /**
     * province, city and district are plain ints with no range check and read 0 until set.
     */
    private int province;
    private int city;
    private int district;
    private String yyzzduetime;
    private String street;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getClinicname() {
        return clinicname;
    }

    public void setClinicname(String clinicname) {
        this.clinicname = clinicname;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getYyzzcode() {
        return yyzzcode;
    }

    public void setYyzzcode(String yyzzcode) {
        this.yyzzcode = yyzzcode;
    }

    public String getOperduetime() {
        return operduetime;
    }

    public void setOperduetime(String operduetime) {
        this.operduetime = operduetime;
    }

    public String getLicencecode() {
        return licencecode;
    }

    public void setLicencecode(String licencecode) {
        this.licencecode = licencecode;
    }

    public String getPractduetime() {
        return practduetime;
    }

    public void setPractduetime(String practduetime) {
        this.practduetime = practduetime;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * The getters and setters do not follow field order; the order has no effect on behaviour.
     */
    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public String getCoretype() {
        return coretype;
    }

    public void setCoretype(String coretype) {
        this.coretype = coretype;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getChair_number() {
        return chair_number;
    }

    public void setChair_number(String chair_number) {
        this.chair_number = chair_number;
    }

    public File getYyzzimg() {
        return yyzzimg;
    }

    public void setYyzzimg(File yyzzimg) {
        this.yyzzimg = yyzzimg;
    }

    public File getLicenceimg() {
        return licenceimg;
    }

    public void setLicenceimg(File licenceimg) {
        this.licenceimg = licenceimg;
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

    public String getYyzzduetime() {
        return yyzzduetime;
    }

    public void setYyzzduetime(String yyzzduetime) {
        this.yyzzduetime = yyzzduetime;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
