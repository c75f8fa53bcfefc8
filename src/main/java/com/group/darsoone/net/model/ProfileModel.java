/*
 * Mirrors a profile response: Root wraps status, error and Data, whose User holds a first name, a
 * last name and a phone number.
 */
package com.group.darsoone.net.model;

public class ProfileModel {

    public class Root {
        public Data data;
        public Object error;
        public boolean status;
    }
    public class Data {
        public User user;
    }
    public class User {
        public String first_name;
        public String last_name;
        public String phone_number;
    }
}
