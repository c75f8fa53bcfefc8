/*
 * Mirrors a comment reply. The envelope's Data is a comment with its User, and its comments field
 * holds a page of further Data entries with paging numbers and Link entries. Because Data nests
 * inside Comments, each listed comment has its own comments field, which stays null when the reply
 * omits it.
 */
package com.group.darsoone.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

/**
 * Field names are the JSON keys, except where a Gson @SerializedName gives the key.
 */
public class CommentModel {

    public class Root {
        public Data data;
        public Object error;
        public boolean status;
    }
    public class Data {
        public int id;
        public int course_id;
        public int user_id;
        /**
         * title is typed Object, so any JSON value, including null, fits it.
         */
        public Object title;
        public String message;
        public Date created_at;
        public Date updated_at;
        public Object deleted_at;
        public String persian_created;
        public User user;
        public Comments comments;

    }

    public class User {
        public int id;
        public String first_name;
        public String last_name;
        public String full_name;
        public Object grade_title;
        public String persian_created;
    }

    public class Comments {
        public int current_page;
        public ArrayList<Data> data;
        public String first_page_url;
        public int from;
        public int last_page;
        public String last_page_url;
        public ArrayList<Link> links;
        public Object next_page_url;
        public String path;
        public int per_page;
        public Object prev_page_url;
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
