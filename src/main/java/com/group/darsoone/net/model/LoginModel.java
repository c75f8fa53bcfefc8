package com.group.darsoone.net.model;

public class LoginModel {

    public class Root {
        public Data data;
        public Object error;
        public boolean status;
    }
    public class Data {
        public Method method;
    }
    /**
     * Which way the phone may log in; ActivityLogin checks otp first.
     */
    public class Method {
        public boolean otp;
        public boolean password;
    }
}
