/*
 * Carries an address response: a status code, a message and one DataBean with the consignee,
 * phone, region codes and street details. Only the nested DataBean is Serializable, so it can go
 * into an object stream on its own while the outer response cannot. Region parts are held twice,
 * as the int codes province, city and district and as the text proandcity. Nothing here keeps the
 * two forms in step.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.io.Serializable;

public class AddressDetailsBean {

    private DataBean data;
    private int errcode;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
     * removing or retyping a field changes that id, and data serialized before the change then
     * fails to read back.
     */
    public static class DataBean implements Serializable {

        private String address;
        private int address_id;
        private int city;
        private String consignee;
        private int district;
        /**
         * Read through isIs_default, the name produced by prefixing "is" to a field already called
         * is_default. False until set.
         */
        private boolean is_default;
        private String mobile;
        private String proandcity;
        private int province;
        private String street;

        public String getAddress() {
            return address;
        }

        /**
         * 0 when unset, which cannot be told apart from a real id of 0.
         */
        public int getAddress_id() {
            return address_id;
        }

        public int getCity() {
            return city;
        }

        public String getConsignee() {
            return consignee;
        }

        public int getDistrict() {
            return district;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProandcity() {
            return proandcity;
        }

        public int getProvince() {
            return province;
        }

        public String getStreet() {
            return street;
        }

        public boolean isIs_default() {
            return is_default;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setDistrict(int district) {
            this.district = district;
        }

        public void setIs_default(boolean is_default) {
            this.is_default = is_default;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProandcity(String proandcity) {
            this.proandcity = proandcity;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public void setStreet(String street) {
            this.street = street;
        }
    }
}
