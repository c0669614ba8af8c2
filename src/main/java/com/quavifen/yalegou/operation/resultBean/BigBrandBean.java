/*
 * Carries the brand hall reply: data holds one group per first letter, each with its brands, and
 * rembrand holds the recommended brands. Both lists use the same BrandList row, so a brand has the
 * same fields in either place.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Brand hall: brands grouped by first letter, plus the recommended brands.
 */
public class BigBrandBean {

    private List<BigBrandData> data;
    private int errcode;
    private String message;
    /**
     * Recommended brands as a flat list, apart from the letter groups and not one of them.
     */
    private List<BrandList> rembrand;

    public List<BigBrandData> getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public List<BrandList> getRembrand() {
        return rembrand;
    }

    public static class BigBrandData {

        /**
         * Letter heading for this group, kept as a String.
         */
        private String brand_first_char;
        private List<BrandList> list;

        public String getBrand_first_char() {
            return brand_first_char;
        }

        public List<BrandList> getList() {
            return list;
        }
    }

    public static class BrandList {

        private int id;
        private String logo;
        private String name;

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }
    }
}
