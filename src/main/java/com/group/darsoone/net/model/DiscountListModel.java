/*
 * Maps a reply whose data holds a list of discounts typed as SingleDiscountModel.Discount.
 */
package com.group.darsoone.net.model;

import java.util.ArrayList;

public class DiscountListModel {

    public class Root {
        public Data data;
        public Object error;
        public boolean status;
    }
    public class Data {
        public ArrayList<SingleDiscountModel.Discount> discounts;
    }
}
