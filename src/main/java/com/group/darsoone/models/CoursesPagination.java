/*
 * Gson model of one page of courses: the page number and its list.
 */
package com.group.darsoone.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoursesPagination {
    @SerializedName("current_page")
    public int current_page;

    @SerializedName("data")
    public List<Course> data;

}
