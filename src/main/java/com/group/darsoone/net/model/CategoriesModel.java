/*
 * Mirrors a categories response: Root carries status, error and Data, whose categories list holds
 * Category items with id, title, slug and icon. Only title and icon have getters, and the other
 * values are read as public fields.
 */
package com.group.darsoone.net.model;

import java.util.ArrayList;

public class CategoriesModel {

    public class Root {
        public Data data;
        public Object error;
        public boolean status;
    }
    public class Data {
        public ArrayList<Category> categories;
    }
    public class Category {
        public int id;
        public String cat_title;
        public String cat_slug;
        public String icon;

        public String getCat_title() {
            return cat_title;
        }

        public String getIcon() {
            return icon;
        }
    }
}
