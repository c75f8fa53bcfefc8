package com.group.darsoone.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

/**
 * Field names mirror the API's snake_case JSON keys, so renaming a field stops it from being
 * filled.
 */
public class WishModel {
    // Generate POJO for data part of api
    public class Data {

        public Course course;

        public int course_id;
        public int id;

        public int user_id;

        /**
         * Paging wrapper whose own data list reuses this Data type, so each listed wish carries
         * its course and ids.
         */
        public Wishes wishes;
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

        public String skill;
        public String bio;
        public int id;

        public String persian_created;

        public String avatar_url;

        public String last_name;
        /**
         * The types of skill, last_name_en and first_name_en differ from the Teacher in
         * UserCourseModel, so the two classes cannot be merged without changing these types.
         */
        public Object last_name_en;

        public String full_name;

        public String education;

        public String avatar;

        public Object first_name_en;

        public String first_name;
        public String brief;

        public String slug;
    }

    // Generate POJO for course part of api
    public class Course {

        public String title;
        public int teacher_id;

        public int active;

        public String banner_thumb_url;
        public String video_url;

        public String persian_created;

        public String brief;

        public String course_token;
        public ArrayList<Category> categories;

        public Teacher teacher;
        public boolean granted;

        public ArrayList<Tag> tags;

        public Date updated_at;

        public Date created_at;
        public String slug;

        public String description;

        public String price;

        public String preview_video;

        /**
         * Like price, arrives as text.
         */
        public String def_price;

        public int duration;

        public String banner;

        public Object deleted_at;

        public int chapters;
        public int id;

        public String banner_url;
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

        public int tag_id;

        public int course_id;

        public int category_id;
    }

    // Generate POJO for wishes part of api
    public class Wishes {

        public int last_page;
        public int per_page;
        public String last_page_url;
        public String path;
        public int current_page;
        public int total;
        public String first_page_url;

        /**
         * The Gson annotation binds the JSON key "to" to this field; keep the annotation value
         * when renaming.
         */
        @SerializedName("to")
        public int myto;
        public Object next_page_url;
        public int from;
        public ArrayList<Link> links;
        public Object prev_page_url;

        public ArrayList<Data> data;
    }

    // Generate POJO for link part of api
    public class Link {

        public boolean active;
        public String label;

        public String url;
    }
}
