/*
 * Pairs a part title with a buy flag; the constructor fixes both and the class only reads them
 * afterwards.
 */
package com.group.darsoone.models;

public class CoursesPartModel {

    private String title;
    private boolean buy;


    // Constructor
    public CoursesPartModel(String title, boolean buy)
    {
        this.title = title;
        this.buy = buy;
    }

    public String getTitle()
    {
        return title;
    }

    public boolean isBuy()
    {
        return buy;
    }
}
