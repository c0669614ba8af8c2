/*
 * Holds a response made of an error code, a message, an int pay_points total and a list of
 * DataBean records, each with a remark, a pay_points string, an addtime string and a status flag;
 * it only stores values.
 */
package com.quavifen.yalegou.operation.parameterBean;

import java.util.List;

public class MyscorelistBean {

    private int errcode;
    private String message;
    /**
     * An int here, while each DataBean keeps its own pay_points as a String.
     */
    private int pay_points;
    /**
     * Null until setData is called; the int fields read 0 until set.
     */
    private List<DataBean> data;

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

    public int getPay_points() {
        return pay_points;
    }

    public void setPay_points(int pay_points) {
        this.pay_points = pay_points;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String remark;
        private String pay_points;
        private String addtime;
        /**
         * Defaults to false when never set.
         */
        private boolean status;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPay_points() {
            return pay_points;
        }

        public void setPay_points(String pay_points) {
            this.pay_points = pay_points;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
