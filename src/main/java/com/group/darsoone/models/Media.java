/*
 * Gson model of a media item: token, title, type, URL, size held as a string, thumbnail and
 * numeric id.
 */
package com.group.darsoone.models;

import com.google.gson.annotations.SerializedName;

public class Media {
    @SerializedName("id")
    public int id;

    @SerializedName("media_token")
    public String media_token;

    @SerializedName("media_title")
    public String media_title;

    @SerializedName("media_type")
    public String media_type;

    @SerializedName("url")
    public String url;

    @SerializedName("media_size")
    public String media_size;

    @SerializedName("thumbnail")
    public String thumbnail;
}
