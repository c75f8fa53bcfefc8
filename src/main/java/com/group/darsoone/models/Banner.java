/*
 * Gson model of a banner, each field bound to its JSON key. media holds the nested Media object,
 * and media_id holds a separate numeric id.
 */
package com.group.darsoone.models;

import com.google.gson.annotations.SerializedName;

public class Banner {
    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("brief")
    public String brief;

    @SerializedName("persian_created")
    public String persian_created;

    @SerializedName("banner_type")
    public int banner_type;

    @SerializedName("action_type")
    public String action_type;

    @SerializedName("action_url")
    public String action_url;

    @SerializedName("media_id")
    public int media_id;

    @SerializedName("media")
    public Media media;
}
