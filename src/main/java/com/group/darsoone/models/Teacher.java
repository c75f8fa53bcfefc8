/*
 * Gson model of a teacher: native and _en names plus full_name, profile texts, avatar URL, counts
 * and active courses. active_courses_count comes from its own key and nothing here ties it to the
 * list size.
 */
package com.group.darsoone.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Teacher {
    @SerializedName("id")
    public int id;

    @SerializedName("first_name")
    public String first_name;

    @SerializedName("last_name")
    public String last_name;

    @SerializedName("full_name")
    public String full_name;

    @SerializedName("first_name_en")
    public String first_name_en;

    @SerializedName("last_name_en")
    public String last_name_en;

    @SerializedName("slug")
    public String slug;

    @SerializedName("brief")
    public String brief;

    @SerializedName("bio")
    public String bio;

    @SerializedName("education")
    public String education;

    @SerializedName("skill")
    public String skill;

    @SerializedName("avatar_url")
    public String avatar_url;

    @SerializedName("duration")
    public int duration;

    @SerializedName("users_count")
    public int users_count;

    @SerializedName("active_courses_count")
    public int active_courses_count;

    @SerializedName("active_courses")
    public List<Course> active_courses;
}
