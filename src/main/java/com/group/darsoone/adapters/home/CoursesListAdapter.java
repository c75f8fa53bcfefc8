/*
 * Shows a list of courses in a RecyclerView, one inflated row per course, with a cover image,
 * title, teacher name and a price area. setData replaces the held list and redraws every row;
 * getItemCount and onBindViewHolder then read that list by position. Each bind picks one of three
 * price states and resets the colors and text it touches, because rows are reused. Tapping any
 * part of a row starts ProductActivity with the course token and passes a COURSE_ key to
 * Utils.firebaseEventLog.
 */
package com.group.darsoone.adapters.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.group.darsoone.R;
import com.group.darsoone.models.Course;
import com.group.darsoone.utils.Utils;
import com.group.darsoone.view.product.ProductActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CoursesListAdapter extends RecyclerView.Adapter<CoursesListAdapter.Holder>
{
    /**
     * Used for string resources and to start the product screen from a row click.
     */
    Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    ArrayList<Course> courses;

    public CoursesListAdapter(Context context)
    {
        this.context = context;
        courses = new ArrayList<>();
    }

    /**
     * Copies the given elements into a fresh list, so later changes to the caller's list do not
     * alter the rows; a null argument throws.
     */
    public void setData(ArrayList<Course> courses)
    {
        this.courses = new ArrayList<>();
        this.courses.addAll(courses);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CoursesListAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_course_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CoursesListAdapter.Holder holder, int position)
    {
        final Course course = courses.get(position);
        holder.txtTitle.setText(course.title);
        // Parsed for every course with a non-null price, even granted or free ones, so the price
        // must be numeric text; a null price gives an empty string.
        String price = course.price == null ? "" : Utils.getCurrencyFormat(Double.parseDouble(course.price));
        holder.txtTeacherName.setText(course.teacher != null ? course.teacher.full_name : context.getString(R.string.unknown));

        String coverUrl = null;
        // Only a non-empty banner URL is loaded, with the logo shown while it loads or without one.
        if (course.banner_url != null && !course.banner_url.isEmpty())
            coverUrl = course.banner_url;
        if (coverUrl != null)
            Picasso.get().load(coverUrl).placeholder(R.drawable.darsoone_logo).into(holder.imgCover);
        else {
            // Cancelling keeps a still-pending load, started for this reused view's previous
            // course, from replacing the logo.
            Picasso.get().cancelRequest(holder.imgCover);
            holder.imgCover.setImageResource(R.drawable.darsoone_logo);
        }

        // Reset to purple on each bind because a reused row may still show the green of a granted
        // course.
        holder.txtPrice.setTextColor(Color.parseColor("#6b1fb7"));
        // Granted is checked first, so a granted course priced "0" shows as paid, not free.
        if (course.granted)
        {
            holder.txtPrice.setText(context.getString(R.string.paied));
            holder.txtPrice.setTextColor(Color.parseColor("#00916e"));
            holder.txtDefPrice.setText("");
        }
        else if (course.price != null && course.price.trim().equalsIgnoreCase("0"))
        {
            holder.txtDefPrice.setText("");
            holder.txtPrice.setText(context.getString(R.string.free));
        }
        else
        {
            // String.replace swaps every literal %s in the template for the formatted price.
            String format = context.getString(R.string.price_placeholder).replace("%s", price);
            holder.txtPrice.setText(format);
            if (course.def_price != null && !course.def_price.isEmpty())
            {
                String def = Utils.splitDigits(course.def_price, false);
                holder.txtDefPrice.setText(def);
                // The original price is shown struck through beside the current one.
                holder.txtDefPrice.setPaintFlags(holder.txtDefPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            else
                holder.txtDefPrice.setText("");
        }
        // Set again on each bind so the listener captures this position's course.
        holder.itemView.setOnClickListener(view ->
        {
            Intent intent = new Intent(context, ProductActivity.class);
            intent.putExtra("course_token", course.course_token);
            context.startActivity(intent);
            Utils.firebaseEventLog(context, "COURSE_" + course.course_token);
        });
        // These child views forward their clicks to the row, so every part opens the same screen.
        holder.txtTitle.setOnClickListener(view -> holder.itemView.performClick());
        holder.txtTeacherName.setOnClickListener(view -> holder.itemView.performClick());
        holder.imgCover.setOnClickListener(view -> holder.itemView.performClick());
        holder.txtPrice.setOnClickListener(view -> holder.itemView.performClick());
    }

    @Override
    public int getItemCount()
    {
        return courses.size();
    }

    class Holder extends RecyclerView.ViewHolder
    {
        AppCompatImageView imgCover;
        AppCompatTextView txtTitle, txtTeacherName, txtPrice, txtDefPrice;

        public Holder(@NonNull View itemView)
        {
            super(itemView);
            imgCover = itemView.findViewById(R.id.imgCover);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtTeacherName = itemView.findViewById(R.id.txtTeacherName);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            txtDefPrice = itemView.findViewById(R.id.txtDefPrice);
        }
    }
}
