/*
 * Holds a list of brand entries with a status code and a message. Each entry has a brand id and
 * name, cid, thumb and a checked flag.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;


public class CollbrandlistBean {


    private int errcode;
    private String message;
    private List<DataBean> data;

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int brand_id;
        private String brand_name;
        private int cid;
        private String thumb;
        /**
         * Starts false. The accessor pair is named isChecked and setChecked, so bean-style tools
         * see a property called checked, not isChecked. This is plain mutable state that changes
         * only through setChecked.
         */
        private boolean isChecked;

        public int getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public int getCid() {
            return cid;
        }

        public String getThumb() {
            return thumb;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
