/*
 * Unlike the other models, Root has no status or data envelope: it is a single cart line with its
 * Course, so it only fits JSON already unwrapped to that object. This Course has no def_price and
 * no teacher data.
 */
package com.group.darsoone.net.model;

import java.util.Date;

public class CourseModel {

    public class Root {
        public int id;
        public int user_id;
        public int course_id;
        public Object discount_id;
        public int quantity;
        public Date created_at;
        public Date updated_at;
        public Course course;
        public String cart_token;
    }

    public class Course {
        public int id;
        public String title;
        public String slug;
        public int teacher_id;
        public String brief;
        public String banner;
        public String preview_video;
        public String video_url;
        public String description;
        public int active;
        public int chapters;
        public int duration;
        public String price;
        public Date created_at;
        public Object deleted_at;
        public String persian_created;
        public Date updated_at;
        public String banner_url;
        public String course_token;
    }

}
