/*
 * Holds an invoice-list result made of an error code, a message and a list of DataBean records.
 * Each record keeps an invoice type, an add time and an order number as plain strings, along with
 * a list of invoice image strings.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

public class GetInvoiceListBean {

    private int errcode;
    private String message;
    /**
     * A list here rather than a single object, so a result with no records can be either null or
     * empty.
     */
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

        private String invoice_type;
        /**
         * Kept as a raw String, so callers must parse it before any date logic.
         */
        private String addtime;
        private String order_sn;
        /**
         * Can be null or empty, so callers should check it before indexing the first image.
         */
        private List<String> invoice_img;

        public String getInvoice_type() {
            return invoice_type;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public List<String> getInvoice_img() {
            return invoice_img;
        }

        public void setInvoice_type(String invoice_type) {
            this.invoice_type = invoice_type;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setInvoice_img(List<String> invoice_img) {
            this.invoice_img = invoice_img;
        }
    }
}
