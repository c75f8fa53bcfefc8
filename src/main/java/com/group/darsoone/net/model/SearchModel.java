/*
 * Mirrors a search reply for Gson, inside the status, error and data envelope. Data serves as the
 * outer object and, through Courses.data, as each result entry, so fields one level lacks stay
 * null, 0 or false. Its classes match those of CategoryCourseModel in shape but are separate
 * types.
 */
package com.group.darsoone.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class SearchModel {

    public class Root {
        public Data data;
        public Object error;
        public boolean status;
    }
    public class Data {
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
        /**
         * price and def_price are held as text, so they must be parsed before arithmetic.
         */
        public String price;
        public String def_price;
        public Date created_at;
        public Object deleted_at;
        public String persian_created;
        public Date updated_at;
        public String banner_url;
        public String banner_thumb_url;
        public String course_token;
        public Teacher teacher;
        public ArrayList<Category> categories;
        public ArrayList<Tag> tags;
        public Courses courses;
    }



    public class Teacher {
        public int id;
        public String first_name;
        public String last_name;
        public String full_name;
        public String brief;
        public String skill;
        public Object first_name_en;
        public Object last_name_en;
        public String slug;
        public String bio;
        public String education;
        public String persian_created;
        public String avatar;
        public String avatar_url;
    }

    public class Category {
        public String cat_title;
        public String cat_description;
        public String cat_slug;
        /**
         * Typed String here, while other models use Object, so a JSON object or array under these
         * keys cannot be read.
         */
        public String cat_icon;
        public String icon;
        public Pivot pivot;
    }

    public class Tag {
        public String tag_title;
        public String tag_slug;
        public Pivot pivot;
    }
    /**
     * Shared by Tag and Category; an id key that a reply omits stays 0.
     */
    public class Pivot {
        public int course_id;
        public int tag_id;
        public int category_id;
    }
    public class Courses {
        public int current_page;
        public ArrayList<Data> data;
        public String first_page_url;
        public int from;
        public int last_page;
        public String last_page_url;
        public ArrayList<Link> links;
        public String path;
        public int per_page;
        public Object next_page_url;
        public Object prev_page_url;
        /**
         * myto receives the value of the JSON key "to".
         */
        @SerializedName("to")
        public int myto;
        public int total;
    }
    public class Link {
        public boolean active;
        public String label;
        public String url;
    }
}
