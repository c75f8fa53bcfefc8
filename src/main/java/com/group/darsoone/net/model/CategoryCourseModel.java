/*
 * Mirrors a category reply for Gson, inside the usual status, error and data envelope. Data is
 * used at two levels: as the outer object and, through Courses.data, as each listed course. Fields
 * a level lacks therefore stay null, 0 or false. Courses carries the paging numbers and Link
 * entries for that list. Teacher, Category, Tag and Pivot here are separate types from same-named
 * classes in the other model files.
 */
package com.group.darsoone.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class CategoryCourseModel {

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
        /**
         * active reads as 0 when the key is missing, which looks the same as a sent 0.
         */
        public int active;
        public int chapters;
        public int duration;
        /**
         * Prices are Strings, so code must parse them before doing any arithmetic.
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
        public Category category;
        public boolean granted;
    }

    public class Category {
        public int id;
        public String cat_title;
        public String cat_description;
        public String cat_slug;
        public Object cat_icon;
        public Object icon;
        public int parent_id;
        public int order_column;
        public Date created_at;
        public Date updated_at;
        public Object deleted_at;
        /**
         * Elements are typed Object, so child categories arrive as untyped maps or values rather
         * than as Category.
         */
        public ArrayList<Object> childs;
    }

    /**
     * Has the same category keys as Category, without the parent, order, timestamp and child
     * fields, and with a Pivot added.
     */
    public class Category2 {
        public int id;
        public String cat_title;
        public String cat_description;
        public String cat_slug;
        public Object cat_icon;
        public Object icon;
        public Pivot pivot;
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

    public class Tag {
        public String tag_title;
        public String tag_slug;
        public Pivot pivot;
    }
    /**
     * Shared by Tag and Category2; whichever id key a reply leaves out stays 0.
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
         * The field is named myto, but Gson fills it from the JSON key "to".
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
