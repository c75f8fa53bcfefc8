/*
 * One page of comments as Gson reads it. current_page and last_page give the position, per_page
 * and total the counts, and data the comments.
 */
package com.group.darsoone.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentsPagination {
    @SerializedName("current_page")
    public int current_page;

    @SerializedName("data")
    public List<Comment> data;

    @SerializedName("last_page")
    public int last_page;

    @SerializedName("per_page")
    public int per_page;

    @SerializedName("total")
    public int total;


    /**
     * One comment with its author summary in User. Missing numeric keys stay 0.
     */
    public class Comment{
        @SerializedName("id")
        public int id;

        @SerializedName("user_id")
        public int user_id;

        @SerializedName("title")
        public String title;

        @SerializedName("message")
        public String message;

        @SerializedName("course_id")
        public int course_id;

        @SerializedName("persian_created")
        public String persian_created;

        @SerializedName("user")
        public User user;

        /**
         * A single reply object, null when the JSON has no reply key.
         */
        @SerializedName("reply")
        public Reply reply;

        public class User{
            @SerializedName("id")
            public int id;

            @SerializedName("first_name")
            public String first_name;

            @SerializedName("last_name")
            public String last_name;

            @SerializedName("full_name")
            public String full_name;
        }

        public class Reply{
            @SerializedName("id")
            public int id;

            @SerializedName("comment_id")
            public int comment_id;

            @SerializedName("message")
            public String message;
        }

    }
}
