/*
 * Holds a course title, a parts count kept as a string, and a list of parts. The constructor sets
 * all three and nothing changes them afterwards. The list is kept as the same reference that was
 * passed in.
 */
package com.group.darsoone.models;

import java.util.List;

public class CoursesModel {

    private String partscount;
    private String title;
    private List<CoursesPartModel> childItems;


    // Constructor
    public CoursesModel(String title, String partscount, List<CoursesPartModel> childItems)
    {
        this.title = title;
        this.partscount = partscount;
        this.childItems = childItems;
    }

    public String getTitle()
    {
        return title;
    }
    public String getPartscount()
    {
        return partscount;
    }

    public List<CoursesPartModel> getChildItems()
    {
        return childItems;
    }
}
