/*
 * Mutable section with a header title, a header icon and the SingleItemModel items under it. The
 * empty constructor leaves all three null until the setters run.
 */
package com.group.darsoone.models;

import java.util.ArrayList;

public class SectionDataModel
{

    private String headerTitle;

    private String headerIcon;

    /**
     * The list is stored by reference, so changes made to the caller's list show through
     * getAllItemsInSection.
     */
    private ArrayList<SingleItemModel> allItemsInSection;

    public SectionDataModel()
    {

    }

    public SectionDataModel(String headerTitle, String headerIcon, ArrayList<SingleItemModel> allItemsInSection)
    {
        this.headerTitle = headerTitle;
        this.headerIcon = headerIcon;
        this.allItemsInSection = allItemsInSection;
    }

    public String getHeaderTitle()
    {
        return headerTitle;
    }

    public String getHeaderIcon()
    {
        return headerIcon;
    }

    public void setHeaderTitle(String headerTitle)
    {
        this.headerTitle = headerTitle;
    }

    public void setHeaderIcon(String headerIcon)
    {
        this.headerIcon = headerIcon;
    }

    public ArrayList<SingleItemModel> getAllItemsInSection()
    {
        return allItemsInSection;
    }

    public void setAllItemsInSection(ArrayList<SingleItemModel> allItemsInSection)
    {
        this.allItemsInSection = allItemsInSection;
    }

}
