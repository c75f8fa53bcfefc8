package com.group.darsoone.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

/**
 * Field names mirror the API's snake_case JSON keys; renaming one stops it from being filled.
 */
public class UserCourseModel {
    // Generate POJO for data part of api
    public class Data {

        public String title;

        public int teacher_id;

        public int chapters;

        public Courses courses;

        public Date updated_at;

        public boolean granted;
        public String description;

        public ArrayList<Category> categories;

        public int duration;
        public String slug;
        public String banner_thumb_url;
        public int id;

        /**
         * Price arrives as text, not as a number.
         */
        public String price;
        public String banner_url;

        public Teacher teacher;
        public String persian_created;

        public int active;
        public Pivot pivot;
        public String course_token;

        public ArrayList<Tag> tags;

        public Date created_at;

        public String brief;

        public String banner;

        public Object deleted_at;

        public String preview_video;

        public String video_url;
    }

    // Generate POJO for root of api
    public class Root {

        public Data data;
        public Object error;
        public boolean status;
    }

    // Generate POJO for tags part of api
    public class Tag {
        public Pivot pivot;

        public String tag_title;
        public String tag_slug;
    }

    // Generate POJO for teacher part of api
    public class Teacher {

        public Object skill;
        public String bio;
        public int id;

        public String persian_created;

        public String avatar_url;


        public String last_name;

        public String full_name;

        public String education;

        public String avatar;
        public String last_name_en;
        public String first_name;

        public String first_name_en;

        public String brief;

        public String slug;
    }

    // Generate POJO for category part of api
    public class Category {

        public Object icon;


        public String cat_description;
        public Object cat_icon;

        public String cat_title;
        public String cat_slug;
        public Pivot pivot;
    }

    // Generate POJO for pivot part of api
    public class Pivot {

        /**
         * Pivot is shared by tags, categories and the outer Data; an id missing from a given use
         * stays 0.
         */
        public int tag_id;

        public int course_id;
        public int category_id;
        public int user_id;
    }

    // Generate POJO for courses part of api
    public class Courses {

        public int last_page;
        public int per_page;
        public String last_page_url;
        public String path;
        public int current_page;
        public int total;

        public String first_page_url;

        /**
         * The Gson annotation binds the JSON key "to" to this field, so the Java name can
         * change but the annotation value cannot.
         */
        @SerializedName("to")
        public int myto;

        public Object next_page_url;
        public int from;

        public ArrayList<Link> links;
        public Object prev_page_url;

        /**
         * Each page entry reuses the Data shape, so a listed course carries the same fields as a
         * single course.
         */
        public ArrayList<Data> data;
    }

    // Generate POJO for link part of api
    public class Link {

        public boolean active;
        public String label;
        public String url;
    }
}
