/*
 * Collects one device entry as it is filled in. It holds two selection positions, a count, brand,
 * model, repair name, note, manufacturer number and type. Images are held three ways: as File
 * objects, as strings and as a LocalMedia selection. Most fields start at set defaults, so a fresh
 * instance can be read before any setter runs.
 */
package com.quavifen.yalegou.operation.resultBean;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EquipmentType {
    /**
     * Both positions start at -1 rather than the int default 0.
     */
    private int position1 = -1;
    private int position2 = -1;
    /**
     * The count starts at 1, not 0.
     */
    private int device_num = 1;
    /**
     * Strings start empty rather than null, so callers can take their length or concatenate them
     * with no null check until a setter stores null.
     */
    private String device_brand = "";
    private String device_model ="";
    private String repair_name = "";
    private String user_note = "";
    private String manu_number = "";
    private String device_type = "";
    /**
     * Both image lists start empty, and the getters return the live list, so adding to getImages()
     * changes this object. setImages replaces the reference, and the old list is no longer held
     * here.
     */
    private List<File> images = new ArrayList<>();
    private List<String> imagestr=new ArrayList<>();
    /**
     * Unlike the other two lists, this one stays null until setmSelected is called.
     */
    private List<LocalMedia> mSelected;

    public String getDevice_brand() {
        return device_brand;
    }

    public String getDevice_model() {
        return device_model;
    }

    public int getDevice_num() {
        return device_num;
    }

    public String getDevice_type() {
        return device_type;
    }

    public List<File> getImages() {
        return images;
    }

    public List<String> getImagestr() {
        return imagestr;
    }

    public String getManu_number() {
        return manu_number;
    }

    public int getPosition1() {
        return position1;
    }

    public int getPosition2() {
        return position2;
    }

    public String getRepair_name() {
        return repair_name;
    }

    public String getUser_note() {
        return user_note;
    }

    public void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setDevice_num(int device_num) {
        this.device_num = device_num;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setImages(List<File> images) {
        this.images = images;
    }

    public void setImagestr(List<String> imagestr) {
        this.imagestr = imagestr;
    }

    public void setManu_number(String manu_number) {
        this.manu_number = manu_number;
    }

    public void setPosition1(int position1) {
        this.position1 = position1;
    }

    public void setPosition2(int position2) {
        this.position2 = position2;
    }

    public void setRepair_name(String repair_name) {
        this.repair_name = repair_name;
    }

    public void setUser_note(String user_note) {
        this.user_note = user_note;
    }

    public void setmSelected(List<LocalMedia> mSelected) {
        this.mSelected = mSelected;
    }

    public List<LocalMedia> getmSelected() {
        return mSelected;
    }
}
