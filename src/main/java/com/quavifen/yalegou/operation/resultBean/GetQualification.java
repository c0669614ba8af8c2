/*
 * Holds a submitted clinic qualification so the form can be filled again for editing. Region is
 * carried twice: province, city and district as numeric ids, and proandcity as ready text. The
 * licence and the business licence each pair a code, an image path and a due date, all kept as
 * strings.
 */
package com.quavifen.yalegou.operation.resultBean;

/**
 * Submitted qualification, shown again for editing.
 */
public class GetQualification {

    private Data data;
    private int errcode;
    private String message;

    public Data getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public static class Data {

        private String birthday;
        /**
         * Chair count kept as a String, not a number.
         */
        private String chair_number;
        /**
         * Region ids are ints, and 0 is the Java default when no value was filled.
         */
        private int city;
        private String clinicname;
        private String contacts;
        private String coretype;
        private int district;
        private String licencecode;
        /**
         * Image path string only; the bean does no loading.
         */
        private String licenceimg;
        private String mobile;
        /**
         * Due dates are plain strings; nothing here parses them, so the format is whatever the
         * reply holds.
         */
        private String operduetime;
        private String practduetime;
        private String proandcity;
        private int province;
        private String street;
        private String yyzzcode;
        /**
         * Same as the other due dates: an unparsed string.
         */
        private String yyzzduetime;
        private String yyzzimg;

        public String getBirthday() {
            return birthday;
        }

        public String getChair_number() {
            return chair_number;
        }

        public int getCity() {
            return city;
        }

        public String getClinicname() {
            return clinicname;
        }

        public String getContacts() {
            return contacts;
        }

        public String getCoretype() {
            return coretype;
        }

        public int getDistrict() {
            return district;
        }

        public String getLicencecode() {
            return licencecode;
        }

        public String getLicenceimg() {
            return licenceimg;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOperduetime() {
            return operduetime;
        }

        public String getPractduetime() {
            return practduetime;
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

        public String getYyzzcode() {
            return yyzzcode;
        }

        public String getYyzzduetime() {
            return yyzzduetime;
        }

        public String getYyzzimg() {
            return yyzzimg;
        }
    }
}
