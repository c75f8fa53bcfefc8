/*
 * Holds plain data classes that Gson fills from a course-detail JSON response. Root is the top
 * level: a status flag, a Data object and an error of any JSON shape. Data carries the Course,
 * flags, a cart and related courses. Course nests its teacher, comments with replies, tags and
 * categories, each with a Pivot of ids, and headlines. Headlines hold Files, and each File holds a
 * MediaFile. Fields without annotations match JSON keys by their own names under Gson's default
 * naming policy. Keys absent from the JSON leave Java defaults: 0 for numbers, false for booleans
 * and null for objects and lists.
 */
package com.group.darsoone.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class FullCourceModel {

    /**
     * The full course record; list fields stay null when the response omits them, so callers must
     * check before iterating.
     */
    public class Course {
        public int id;
        public int teacher_id;
        public String title;
        public String brief;
        public String slug;
        public String description;
        public String price;
        public String def_price;
        public String banner;
        public String banner_thumb_url;
        public String banner_url;
        public String video_url;
        public String preview_video;
        public int duration;
        public int chapters;
        public int active;
        public Teacher teacher;
        public String persian_created;
        /**
         * Object-typed fields take whatever JSON value arrives, such as null, a string, a number
         * or a map, as Gson chooses for an untyped target.
         */
        public Object deleted_at;
        public String bazaar_discount_token;
        public String iap_sku;
        /**
         * The annotation names the same key as the field, so mapping matches the unannotated
         * fields.
         */
        @SerializedName("active_comments")
        public ArrayList<Comment> active_comments;
        public ArrayList<Headline> headlines;
        public ArrayList<Tag> tags;
        public ArrayList<Category> categories;
        public ArrayList<Goal> goals;
        public Date created_at;
        public Date updated_at;
        public int users_count;
        public int categories_count;
        public int headlines_count;
        public String course_token;
    }
    /**
     * A course comment; reply holds at most one Reply object and is null when the JSON has none.
     */
    public class Comment {

        public int id;
        public Object title;
        public String message;
        public int course_id;
        public int user_id;
        public User user;
        public String persian_created;
        @SerializedName("reply")
        public Reply reply;
    }

    /**
     * Each key is named explicitly and matches its field name.
     */
    public class Reply {

        @SerializedName("id")
        public int id;
        @SerializedName("message")
        public String message;
        @SerializedName("comment_id")
        public int comment_id;

    }

    /**
     * The payload inside Root; cart uses the Cart type from CartModel, so its shape is defined
     * outside this class.
     */
    public class Data {
        public Course course;
        public boolean granted;
        public CartModel.Cart cart;
        public ArrayList<RelatedCourse> related_courses;
        public boolean wished;

    }

    public class Goal {

        public int id;
        public int course_id;
        public String goal_title;

    }

    /**
     * A course section; its files list uses the File class declared below, which inside this class
     * hides java.io.File.
     */
    public class Headline {

        public int id;
        public int course_id;
        public String title;
        public String description;
        public Date created_at;
        public Date updated_at;
        public Object deleted_at;
        /**
         * Each element is one File entry, which carries the media details in media_file.
         */
        public ArrayList<File> files;
        public String persian_created;

    }

    /**
     * Describes one media item; its fields are filled only from matching JSON keys.
     */
    public class MediaFile {

        public int id;
        public String media_title;
        public String media_type;
        public String media_path;
        public String media_size;
        public Date created_at;
        public Date updated_at;
        public Object deleted_at;
        public String persian_created;
        public String url;
        public String media_token;
        public String media_thumb_path;

        /**
         * These five fields stay at their defaults unless the JSON carries keys with these exact
         * names.
         */
        public String thumbnail;
        public double percent;
        public int taskId;
        public long downloadedSize;
        public int state;
    }

    /**
     * One entry under a Headline; free is an int, not a boolean, and holds whatever number the
     * JSON gives.
     */
    public class File {

        public int id;
        public int headline_id;
        public String title;
        public Date created_at;
        public Date updated_at;
        public Object deleted_at;
        public String brief;
        public int free;
        public String media;
        public String persian_created;
        public MediaFile media_file;

    }

    /**
     * Shared by Category and Tag; a key that does not apply to the parent stays 0.
     */
    public class Pivot {

        public int course_id;
        public int tag_id;
        public int category_id;

    }

    /**
     * A shorter course shape used in Data's related list: it has a teacher and categories but no
     * comments, headlines, tags or goals.
     */
    public class RelatedCourse {

        public int id;
        public int teacher_id;
        public String title;
        public String brief;
        public String slug;
        public String description;
        public String price;
        public String def_price;
        public String banner;
        public String banner_url;
        public String banner_thumb_url;
        public String video_url;
        public String preview_video;
        public int duration;
        public int chapters;
        public int active;
        public Date created_at;
        public Date updated_at;
        public Object deleted_at;
        public String persian_created;
        public Teacher teacher;
        public ArrayList<Category> categories;
        public String course_token;
    }

    /**
     * The type to pass to Gson for the whole response; data is null when the JSON omits it.
     */
    public class Root {

        public boolean status;
        public Data data;
        public Object error;

    }




    /**
     * cat_icon and icon are untyped, so their value depends on the JSON received.
     */
    public class Category {

        public String cat_title;
        public String cat_slug;
        public String cat_description;
        public Object cat_icon;
        public Object icon;
        public Pivot pivot;

    }

    public class Tag {

        public String tag_title;
        public String tag_slug;
        public Pivot pivot;

    }

    /**
     * Used by both Course and RelatedCourse; the _en name fields are untyped and may hold null or
     * any JSON value.
     */
    public class Teacher {

        public int id;
        public String first_name;
        public Object first_name_en;
        public String last_name;
        public Object last_name_en;
        public String bio;
        public String brief;
        public String avatar;
        public String slug;
        public String avatar_url;
        public String full_name;
        public String skill;
        public String education;
        public String persian_created;

    }

    /**
     * The author of a Comment; grade_title is untyped like the other Object fields.
     */
    public class User {

        public int id;
        public String first_name;
        public String last_name;
        public String persian_created;
        public Object grade_title;
        public String full_name;

    }
}
