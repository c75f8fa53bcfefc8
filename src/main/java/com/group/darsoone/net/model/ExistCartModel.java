/*
 * Maps a reply whose data carries the exist flag and a course.
 */
package com.group.darsoone.net.model;

public class ExistCartModel {

    public class Root {
        public Data data;
        public Object error;
        public boolean status;
    }
    public class Data {
        public Course course;
        public boolean exist;
    }
    /**
     * Has no fields, so Gson ignores every key inside course.
     */
    public class Course {
    }
}
