/*
 * Maps a reply whose data holds only the integer count.
 */
package com.group.darsoone.net.model;

public class CartsCount {

    public class Root {
        public Data data;
        public Object error;
        public boolean status;
    }
    public class Data {
        public int count;
    }
}
