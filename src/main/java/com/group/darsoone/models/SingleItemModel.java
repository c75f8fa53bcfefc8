/*
 * Mutable item with id, title, image URL, price, discount and view mode. Only id, title and
 * imageUrl have setters, so price, discount and viewMode come only from the six-argument
 * constructor. The empty constructor leaves them null and 0.
 */
package com.group.darsoone.models;

public class SingleItemModel
{

    private String imageUrl;
    private int id;
    private String title;
    private String price;
    private String discount;
    private int viewMode;

    public SingleItemModel() {

    }
    /**
     * The parameters run id, title, url, viewMode, price, discount, which is not the field order.
     * Price and discount are both strings, so swapping them still compiles.
     */
    public SingleItemModel(int id, String title, String url, int viewMode, String price, String discount)
    {
        this.id = id;
        this.title = title;
        this.imageUrl = url;
        this.price = price;
        this.discount = discount;
        this.viewMode = viewMode;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public String getPrice()
    {
        return price;
    }

    public String getDiscount()
    {
        return discount;
    }

    public int getviewMode()
    {
        return viewMode;
    }

    public void setImageUrl(String url)
    {
        this.imageUrl = url;
    }

    public String getTitle()
    {
        return title;
    }

    public void SetTitle(String title)
    {
        this.title = title;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }
}
