/*
 * Mirrors the full course reply for Gson. Data bundles the Course with the granted and wished
 * flags, a list of RelatedCourse entries and a cart line typed as CartModel.Cart. Course nests
 * deeper than in the other models: it holds teacher, categories, tags, active comments with at
 * most one Reply each, goals, and headlines whose File entries each hold a MediaFile. Classes here
 * share names with those in other model files but are separate types, so values must be copied to
 * move between them.
 */
package com.group.darsoone.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class FullCourseModel {

    public class Root {
        public Data data;
        public Object error;
        public boolean status;
    }

    public class Data {
        public Course course;
        public boolean granted;
        public ArrayList<RelatedCourse> related_courses;
        /**
         * Reuses CartModel.Cart, so its course field is the app's
         * com.group.darsoone.models.Course, not the Course declared in this file.
         */
        public CartModel.Cart cart;
        public boolean wished;
    }

    public class Course {
        public int id;
        public String title;
        public String slug;
        public int teacher_id;
        public String brief;
        public String banner;
        public String banner_url;
        public String preview_video;
        public String video_url;
        public String description;
        public int active;
        public int chapters;
        public int duration;
        public String price;
        public String def_price;
        public Date created_at;
        public Object deleted_at;
        public String persian_created;
        public Date updated_at;
        public String course_token;

        public int users_count;
        public int categories_count;
        public int headlines_count;
        public String banner_thumb_url;


        public String bazaar_discount_token;
        public String  iap_sku;


        public Teacher teacher;
        public ArrayList<Category> categories;
        public ArrayList<Tag> tags;
        /**
         * The annotation names the same key as the field, so the field can be renamed without
         * breaking the mapping.
         */
        @SerializedName("active_comments")
        public ArrayList<Comment> active_comments;
        public ArrayList<Goal> goals;
        public ArrayList<Headline> headlines;
    }

    public class Comment {
        public int id;
        public int course_id;
        public int user_id;
        public Object title;
        public String message;
        public String persian_created;
        public User user;
        /**
         * A single object, so this shape allows at most one reply per comment; a missing reply
         * leaves the field null.
         */
        @SerializedName("reply")
        public Reply reply;
    }

    public class Reply{
        /**
         * As with active_comments, each annotation repeats the field name, which keeps the mapping
         * intact if these fields are renamed.
         */
        @SerializedName("id")
        public int id;
        @SerializedName("comment_id")
        public int comment_id;
        @SerializedName("message")
        public String message;
    }

    public class User {
        public int id;
        public String first_name;
        public String last_name;
        public String full_name;
        public Object grade_title;
        public String persian_created;
    }

    public class RelatedCourse {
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
     * Has no id, unlike the Category in CategoryCourseModel; the pivot carries the category_id.
     */
    public class Category {
        public String cat_title;
        public String cat_description;
        public String cat_slug;
        public Object cat_icon;
        public Object icon;
        public Pivot pivot;
    }

    /**
     * Shared by Tag and Category; whichever id key a reply leaves out stays 0.
     */
    public class Pivot {
        public int course_id;
        public int tag_id;
        public int category_id;
    }

    public class Goal {
        public int id;
        public int course_id;
        public String goal_title;
    }


    public class Headline {
        public int id;
        public int course_id;
        public String title;
        public String description;
        public Date created_at;
        public Object deleted_at;
        public String persian_created;
        public Date updated_at;
        /**
         * Each headline holds its files, and each File holds one MediaFile, so media data sits two
         * levels below a headline.
         */
        public ArrayList<File> files;

    }
    public class File {
        public int id;
        public String media;
        public int headline_id;
        /**
         * free is an int and reads as 0 when the key is missing.
         */
        public int free;
        public String title;
        public String brief;
        public Date created_at;
        public Object deleted_at;
        public String persian_created;
        public Date updated_at;
        public MediaFile media_file;


    }
    public class MediaFile {
        public int id;
        public String media_token;
        public String media_title;
        public String media_type;
        public String media_path;
        public String thumbnail;
        /**
         * media_size is a String, so it must be parsed before any size arithmetic.
         */
        public String media_size;
        public Date created_at;
        public Date updated_at;
        public Object deleted_at;
        public String persian_created;
        public String url;
        public String media_thumb_path;

        /**
         * state, percent, downloadedSize and taskId are filled from the reply only if it has those
         * keys. Otherwise they start at 0, and since they are public, other code can set them
         * after parsing.
         */
        public int state;
        public double percent;
        public long downloadedSize;
        public int taskId;
    }

}
