/*
 * Gson model of one feed section with a title, subtitle and type id. Banners, categories and
 * courses are separate lists, each null when its key is missing.
 */
package com.group.darsoone.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Feed {

    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("feed_type_id")
    public int feed_type_id;

    @SerializedName("banners")
    public List<Banner> banners;

    @SerializedName("categories")
    public List<Category> categories;

    @SerializedName("courses")
    public List<Course> courses;



}
