/*
 * Gson model of a payment record: amount as a string, two forms of pay date, a tracking code and
 * the Course list under "courses".
 */
package com.group.darsoone.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Transaction {
    @SerializedName("id")
    public int id;

    @SerializedName("amount")
    public String amount;

    @SerializedName("pay_date")
    public String pay_date;

    @SerializedName("persian_pay_date")
    public String persian_pay_date;

    @SerializedName("tracking_code")
    public String tracking_code;

    @SerializedName("courses")
    public List<Course> courses;


}
