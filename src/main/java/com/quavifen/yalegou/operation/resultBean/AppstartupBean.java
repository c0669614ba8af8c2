/*
 * Holds a startup response of a status code, a message and a StartupBean that pairs an ad link
 * with a thumb.
 */
package com.quavifen.yalegou.operation.resultBean;


public class AppstartupBean {

    private StartupBean data;
    private int errcode;
    private String message;


    public StartupBean getData() {
        return data;
    }

    public void setData(StartupBean data) {
        this.data = data;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * StartupBean is a non-static inner class, so creating one needs an existing AppstartupBean,
     * as in outer.new StartupBean().
     */
    public class StartupBean {

        private String ad_link;
        private String thumb;

        public String getAd_link() {
            return ad_link;
        }

        public void setAd_link(String ad_link) {
            this.ad_link = ad_link;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
