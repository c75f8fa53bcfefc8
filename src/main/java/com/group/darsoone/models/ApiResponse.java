/*
 * Gson envelope for server replies: a status flag, an error string and a nested data object.
 */
package com.group.darsoone.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponse {
    @SerializedName("status")
    public boolean status;
    @SerializedName("error")
    public String error;
    @SerializedName("data")
    public Data data;

    /**
     * Holds the payload keys of different replies in one class. A key a reply leaves out keeps its
     * field null. Courses and comments arrive as pagination objects, while feeds and transactions
     * are plain lists.
     */
    public class Data{
        @SerializedName("feeds")
        public List<Feed> feeds;
        @SerializedName("courses")
        public CoursesPagination courses;
        @SerializedName("token")
        public String token;
        @SerializedName("msisdn")
        public String msisdn;
        @SerializedName("otp")
        public String otp;
        @SerializedName("course")
        public Course course;
        @SerializedName("payment_url")
        public String payment_url;
        @SerializedName("pay_url")
        public String pay_url;
        @SerializedName("teacher")
        public Teacher teacher;
        @SerializedName("transactions")
        public List<Transaction> transactions;
        @SerializedName("comments")
        public CommentsPagination comments;
    }
}
