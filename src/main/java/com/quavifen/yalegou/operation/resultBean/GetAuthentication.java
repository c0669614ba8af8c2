/*
 * Holds a response of a status code, a message and a Data record with two card strings, an id card
 * string and a real name. Data is a non-static inner class, so each instance needs an enclosing
 * GetAuthentication, as in outer.new Data().
 */
package com.quavifen.yalegou.operation.resultBean;


public class GetAuthentication {


    private Data data;
    private int errcode;
    private String message;


    public Data getData() {
        return data;
    }

    public void setData(Data data) {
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


    public class Data {

        /**
         * carda and cardb are plain strings, and nothing here checks their format or whether they
         * are empty.
         */
        private String carda;
        private String cardb;
        private String idcard;
        private String realname;

        public String getCarda() {
            return carda;
        }

        public void setCarda(String carda) {
            this.carda = carda;
        }

        public String getCardb() {
            return cardb;
        }

        public void setCardb(String cardb) {
            this.cardb = cardb;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
    }
}
