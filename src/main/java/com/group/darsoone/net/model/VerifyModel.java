package com.group.darsoone.net.model;

import java.util.Date;

/**
 * Field names mirror the API's JSON keys; renaming one stops it from being filled.
 */
public class VerifyModel {
    // Generate POJO for user part of api
    public class User {

        public Date created_at;

        public Object email_verified_at;

        public String email;

        public int grade_id;
        public String grade_title;

        public Date updated_at;
        public String persian_created;
        public String first_name;
        public String phone_number;
        public String skill;
        public int id;

        public String last_name;

        public String full_name;
    }

    // Generate POJO for data part of api
    public class Data {

        public User user;

        public String token;
        public String otp;

        public String msisdn;

        /**
         * Parsed as a primitive, so a missing key reads as false rather than null.
         */
        public boolean need_register_profile;
    }

    // Generate POJO for root of api
    public class Root {

        public Data data;
        public Object error;
        public boolean status;
    }
}
