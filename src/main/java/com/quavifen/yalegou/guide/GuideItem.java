/*
 * Holds one guide page: a type number, where 3 makes GuideBannerHolder show its click image, and
 * an image resource id.
 */
package com.quavifen.yalegou.guide;

public class GuideItem {
    private int type;
    private Integer imageRes;

    public int getType() {
        return type;
    }

    public Integer getImageRes() {
        return imageRes;
    }

    public GuideItem(int type, Integer imageRes) {

        this.type = type;
        this.imageRes = imageRes;
    }
}
