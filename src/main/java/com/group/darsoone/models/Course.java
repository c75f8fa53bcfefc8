/*
 * Gson model of a course. Prices stay strings (def_price, price), while duration and chapters are
 * ints. granted is false when the key is missing.
 */
package com.group.darsoone.models;

import com.google.gson.annotations.SerializedName;

public class Course {
    @SerializedName("course_token")
    public String course_token;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("slug")
    public String slug;

    @SerializedName("brief")
    public String brief;

    @SerializedName("def_price")
    public String def_price;

    @SerializedName("releaseDate")
    public String releaseDate;

    @SerializedName("video_url")
    public String video_url;

    @SerializedName("banner_url")
    public String banner_url;

    @SerializedName("duration")
    public int duration;

    @SerializedName("chapters")
    public int chapters;

    @SerializedName("created_at")
    public String created_at;

    @SerializedName("persian_created")
    public String persian_created;

    @SerializedName("granted")
    public boolean granted;

    @SerializedName("price")
    public String price;

    @SerializedName("iap_sku")
    public String iap_sku;

    /**
     * The nested teacher may in turn list Course objects in active_courses, so the two types can
     * nest inside each other.
     */
    @SerializedName("teacher")
    public Teacher teacher;
}
