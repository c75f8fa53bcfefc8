/*
 * Gson model of a category with titles, slug, description and two icon fields; a missing parent_id
 * leaves 0.
 */
package com.group.darsoone.models;

import com.google.gson.annotations.SerializedName;

public class Category {
    @SerializedName("id")
    public int id;

    @SerializedName("cat_title")
    public String cat_title;

    @SerializedName("cat_slug")
    public String cat_slug;

    @SerializedName("cat_description")
    public String cat_description;

    @SerializedName("icon")
    public String icon;

    @SerializedName("cat_icon")
    public String cat_icon;

    @SerializedName("parent_id")
    public int parent_id;
}
