/*
 * Holds the values for a user-info edit: token, a photo File, nickname, wechat and qq strings, and
 * typeid and sex as ints; it does no checking of any of them.
 */
package com.quavifen.yalegou.operation.parameterBean;

import java.io.File;

public class ParEdituserinfoBean {
    private String token;
    /**
     * 头像
     */
    private File photo;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 微信号
     */
    private String wechat;
    /**
     * qq号
     */
    private String qq;
    /**
     * 用户类型
     */
    private int typeid;
    /**
     * 性别
     */
    private int sex;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public File getPhoto() {
        return photo;
    }

    /**
     * Stores the File reference only; the file is not opened or read here, and photo stays null
     * until this is called.
     */
    public void setPhoto(File photo) {
        this.photo = photo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    /**
     * typeid and sex read 0 until set, so 0 cannot be told apart from a missing value.
     */
    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
