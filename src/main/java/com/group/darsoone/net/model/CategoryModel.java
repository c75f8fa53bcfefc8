/*
 * Mirrors a single-category response nested as Root, Data and Category, ending in a list of Child
 * items that each hold an id, a title and a slug. Every field is private and read through a
 * getter. An unset object field is null, so a caller walking getData().getCategory().getChilds()
 * must allow for null at each step.
 */
package com.group.darsoone.net.model;

import java.util.ArrayList;

public class CategoryModel {

    public class Root {
        private Data data;
        public Object error;
        public boolean status;

        public Data getData() {
            return data;
        }
    }
    public class Data {
        private Category category;

        public Category getCategory() {
            return category;
        }
    }
    public class Category {
        private ArrayList<Child> childs;

        public ArrayList<Child> getChilds() {
            return childs;
        }
    }
    public class Child {
        private int id;
        private String cat_title;
        private String cat_slug;

        public int getId() {
            return id;
        }

        public String getCat_title() {
            return cat_title;
        }

        public String getCat_slug() {
            return cat_slug;
        }
    }
}
