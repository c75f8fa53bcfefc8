package com.group.darsoone.net.model;

import java.util.Date;

/**
 * Field names mirror the API's snake_case JSON keys, so renaming a field stops it from being
 * filled.
 */
public class SingleDiscountModel {
    // Generate POJO for data part of api
    public class Data {

        public Discount discount;
    }

    // Generate POJO for root of api
    public class Root {

        public Data data;
        public Object error;
        public boolean status;
    }

    // Generate POJO for discount part of api
    public class Discount {

        public String brief;
        public Object amount;
        public int wildcard;
        public Object deleted_at;

        public String persian_created;

        public String persian_expire;
        /**
         * Read as a plain int, so a missing key leaves it 0.
         */
        public int percent;

        public int festival;
        public Object description;
        public String expire_date;
        public int id;
        public String code;

        public Date updated_at;

        public Date created_at;
    }
}
