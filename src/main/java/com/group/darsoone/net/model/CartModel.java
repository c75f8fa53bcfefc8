/*
 * Mirrors a cart reply field for field. Root wraps status, error and Data, and Data carries the
 * totals, an optional Discount and the list of Cart lines. Each Cart holds its course as the app's
 * com.group.darsoone.models.Course, not as a nested type.
 */
package com.group.darsoone.net.model;

import com.group.darsoone.models.Course;

import java.util.ArrayList;
import java.util.Date;

public class CartModel {

    public class Root {
        public Data data;
        public Object error;
        public boolean status;
    }
    public class Data {
        /**
         * The totals are int, so they hold only whole amounts.
         */
        public int total_price;
        public int total_discount;
        public Discount discount;
        public ArrayList<Cart> carts;
    }

    public class Discount {
        public int id;
        public String code;
        public int festival;
        public int percent;
        public int wildcard;
        public String expire_date;
        /**
         * amount and description are typed Object, so any JSON value type fits them.
         */
        public Object amount;
        public Object description;
        public String brief;
        public Date created_at;
        public Date updated_at;
        public Object deleted_at;
        public String persian_expire;
        public String persian_created;
    }

    public class Cart {
        public int id;
        public int user_id;
        public int course_id;
        public Object discount_id;
        public int quantity;
        public Date created_at;
        public Date updated_at;
        public Course course;
        public String cart_token;
    }
}
