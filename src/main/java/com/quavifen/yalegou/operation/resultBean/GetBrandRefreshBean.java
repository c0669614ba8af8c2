/*
 * Carries a status code, a message and a DataBean holding p and a list of brand entries. The list
 * element type is GetIndexDataBean.DataBean.BrandlistBean, so entries here are the same type that
 * class uses and pass between the two without conversion.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

public class GetBrandRefreshBean {



    private DataBean data;
    private int errcode;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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

    public static class DataBean {

        /**
         * An int that is 0 until setP runs.
         */
        private int p;
        private List<GetIndexDataBean.DataBean.BrandlistBean> brandlist;

        public int getP() {
            return p;
        }

        public void setP(int p) {
            this.p = p;
        }

        public List<GetIndexDataBean.DataBean.BrandlistBean> getBrandlist() {
            return brandlist;
        }

        public void setBrandlist(List<GetIndexDataBean.DataBean.BrandlistBean> brandlist) {
            this.brandlist = brandlist;
        }
    }
}
