/*
 * Displays a feed of courses in a RecyclerView. setData copies a list into the adapter and redraws
 * every row. Each bind fills in the title, chooses one price presentation (owned, free,
 * discounted, plain or blank) and loads the banner with Picasso. Tapping a row opens
 * ProductActivity for that course's token and logs an analytics event.
 */
package com.group.darsoone.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.group.darsoone.R;
import com.group.darsoone.models.Course;
import com.group.darsoone.utils.Utils;
import com.group.darsoone.view.product.ProductActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CourseFeedAdapter extends RecyclerView.Adapter<CourseFeedAdapter.Holder> {

    /**
     * Kept for the adapter's whole lifetime to resolve string resources and to start
     * ProductActivity from row clicks.
     */
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setData is first called.
     */
    private ArrayList<Course> courses;

    public CourseFeedAdapter(Context context) {
        this.context = context;
        this.courses = new ArrayList<>();
    }

    /**
     * Builds a new list rather than keeping the caller's, so later edits to the caller's list do
     * not reach the rows until setData runs again. A null argument throws NullPointerException
     * from addAll.
     */
    public void setData(ArrayList<Course> items) {
        courses = new ArrayList<>();
        courses.addAll(items);

        // Rebinds every visible row with no per-item animations.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.feed_course_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final Course item = courses.get(position);

        holder.txtTitle.setText(item.title);
        // The default colour is set before branching because holders are recycled: a row that last
        // showed a granted course would otherwise keep the green colour.
        holder.txtPrice.setTextColor(Color.parseColor("#6b1fb7"));

        // An owned course shows the paid label whatever its price fields hold.
        if (item.granted) {
            holder.txtPrice.setText(context.getString(R.string.paied));
            holder.txtPrice.setTextColor(Color.parseColor("#00916e"));
            holder.txtDefPrice.setText("");
        } else {

            if (item.price != null && !item.price.isEmpty()) {
                // Only a trimmed value of exactly "0" counts as free. For example, " 0 " shows the
                // free label, while "0.00" falls through and is parsed and formatted as a price.
                if (item.price.trim().equalsIgnoreCase("0")) {
                    holder.txtDefPrice.setText("");
                    holder.txtPrice.setText(context.getString(R.string.free));
                } else {
                    // A price that is not numeric makes Double.parseDouble throw
                    // NumberFormatException, which is not caught here.
                    String f_price = Utils.getCurrencyFormat(Double.parseDouble(item.price));
                    holder.txtPrice.setText(context.getString(R.string.item_amount).replace("%s", f_price));

                    if (item.def_price != null && !item.def_price.isEmpty()) {
                        String def_price = Utils.getCurrencyFormat(Double.parseDouble(item.def_price));
                        holder.txtDefPrice.setText(def_price);
                        // The default price is shown crossed out beside the current price, marking
                        // it as the original price.
                        holder.txtDefPrice.setPaintFlags(holder.txtDefPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        holder.txtDefPrice.setText("");
                    }
                }
            } else {
                // With no price at all, both price fields are blanked.
                holder.txtPrice.setText("");
                holder.txtDefPrice.setText("");
            }
        }

        String imgSrc = null;

        if (item.banner_url != null && !item.banner_url.isEmpty()) {
            imgSrc = item.banner_url;
        }



        // A banner is requested only when banner_url is non-empty. The placeholder shows while it
        // loads, or in place of a missing banner.
        if (imgSrc != null) {
            Picasso.get()
                    .load(imgSrc)
                    .placeholder(R.drawable.darsoone_logo)
                    .into(holder.imgIcon);
        } else {
            // Cancelling clears any Picasso load still pending from an earlier item bound to this
            // recycled holder, which could otherwise overwrite the logo later.
            Picasso.get().cancelRequest(holder.imgIcon);
            holder.imgIcon.setImageResource(R.drawable.darsoone_logo);
        }

        // A fresh listener is set on every bind, so it always captures the item now shown in this
        // holder.
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent productIntent = new Intent(context, ProductActivity.class);
                productIntent.putExtra("course_token", item.course_token);
                context.startActivity(productIntent);

                // The event name includes the token, so a token "abc" logs "FEED_COURSE_abc".
                Utils.firebaseEventLog(context, "FEED_COURSE_" + item.course_token);
            }
        });
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /**
     * Looks up the views of feed_course_item once per inflation, so that binding does not repeat
     * the findViewById calls.
     */
    class Holder extends RecyclerView.ViewHolder {
        LinearLayoutCompat itemContainer;
        RoundedImageView imgIcon;
        AppCompatTextView txtTitle;
        AppCompatTextView txtPrice;
        AppCompatTextView txtDefPrice;

        public Holder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.itemContainer);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            txtDefPrice = itemView.findViewById(R.id.txtDefPrice);
        }
    }
}
