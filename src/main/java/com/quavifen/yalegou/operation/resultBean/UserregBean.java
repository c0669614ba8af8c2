/*
 * Carries registration form values from the screen to the request code as plain getter and setter
 * pairs. No setter validates or trims anything, so each field is simply the last value set, or
 * null (0 for the ints) if it was never set. The caller must fill every field it needs before
 * handing the object on, because nothing here checks completeness.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.io.File;

/**
 * Registration form: the fields UserPresenter.register posts. The two images are optional files.
 */
public class UserregBean {

    private String mobile;
    /**
     * Kept as the plain String it was set with; the class neither hides nor transforms it.
     */
    private String password;
    private String smscode;
    /**
     * scene and source are opaque strings here; their accepted values are not defined in this
     * class.
     */
    private String scene;
    private String source;
    private String invitationCode;
    private String clinicname;
    private String chair_number;
    private String contacts;
    private String birthday;
    /**
     * province, city and district are ints, so an unset region reads as 0 rather than null; any
     * code telling "unset" from a real id must treat 0 that way.
     */
    private int province;
    private int city;
    private int district;
    private String street;
    private String yyzzcode;
    /**
     * The due-time strings (yyzzduetime, practduetime, operduetime) carry no format rule here;
     * whatever text is set is returned unchanged.
     */
    private String yyzzduetime;
    /**
     * A local File reference only; the object holds no image bytes, and the file must still exist
     * when it is read for upload.
     */
    private File yyzzimg;
    private String licencecode;
    /**
     * Same rule as yyzzimg: a reference to a local file, which may be null.
     */
    private File licenceimg;
    private String practduetime;
    private String operduetime;

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getSmscode() {
        return smscode;
    }

    public String getScene() {
        return scene;
    }

    public String getSource() {
        return source;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getClinicname() {
        return clinicname;
    }

    public String getChair_number() {
        return chair_number;
    }

    public String getContacts() {
        return contacts;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getProvince() {
        return province;
    }

    public int getCity() {
        return city;
    }

    public int getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getYyzzcode() {
        return yyzzcode;
    }

    public String getYyzzduetime() {
        return yyzzduetime;
    }

    public File getYyzzimg() {
        return yyzzimg;
    }

    public String getLicencecode() {
        return licencecode;
    }

    public File getLicenceimg() {
        return licenceimg;
    }

    public String getPractduetime() {
        return practduetime;
    }

    public String getOperduetime() {
        return operduetime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setClinicname(String clinicname) {
        this.clinicname = clinicname;
    }

    public void setChair_number(String chair_number) {
        this.chair_number = chair_number;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Takes a primitive, so passing a region cleared back to "none" means setting 0 explicitly.
     */
    public void setProvince(int province) {
        this.province = province;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setYyzzcode(String yyzzcode) {
        this.yyzzcode = yyzzcode;
    }

    public void setYyzzduetime(String yyzzduetime) {
        this.yyzzduetime = yyzzduetime;
    }

    public void setYyzzimg(File yyzzimg) {
        this.yyzzimg = yyzzimg;
    }

    public void setLicencecode(String licencecode) {
        this.licencecode = licencecode;
    }

    public void setLicenceimg(File licenceimg) {
        this.licenceimg = licenceimg;
    }

    public void setPractduetime(String practduetime) {
        this.practduetime = practduetime;
    }

    public void setOperduetime(String operduetime) {
        this.operduetime = operduetime;
    }
}
