/*
 * Shows categories as item_category_feed tiles, each with a Picasso-loaded icon and a title.
 * Tapping a tile opens CategoryCourseActivity for that category's slug and logs an event through
 * Utils.firebaseEventLog. setData replaces the adapter's own list and rebinds every tile, so
 * callers hand over a new list rather than mutating one in place.
 */
package com.group.darsoone.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.group.darsoone.R;
import com.group.darsoone.models.Category;
import com.group.darsoone.utils.Utils;
import com.group.darsoone.view.Category.CategoryCourseActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CategoryFeedAdapter extends RecyclerView.Adapter<CategoryFeedAdapter.Holder> {

    private Context context;
    /**
     * Owned by the adapter. It starts empty and is filled only by copying in setData, so no
     * caller's list is ever held.
     */
    private ArrayList<Category> categories;

    public CategoryFeedAdapter(Context context) {
        this.context = context;
        this.categories = new ArrayList<>();
    }

    /**
     * Clears the list and then copies the given one in. A null argument throws from addAll.
     * notifyDataSetChanged makes every visible tile rebind.
     */
    public void setData(ArrayList<Category> list) {
        this.categories.clear();
        this.categories.addAll(list);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_feed, parent, false);
        return new Holder(v);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryFeedAdapter.Holder holder, int position) {
        Category category = categories.get(position);
        // A null or empty icon loads nothing: a pending load is cancelled and the darsoone_logo
        // placeholder shows, as it does while a real icon loads.
        String icon = (category.icon != null && !category.icon.isEmpty()) ? category.icon : null;
        if (icon != null) {
            Picasso.get().load(icon).placeholder(R.drawable.darsoone_logo).into(holder.imgIcon);
        } else {
            Picasso.get().cancelRequest(holder.imgIcon);
            holder.imgIcon.setImageResource(R.drawable.darsoone_logo);
        }
        holder.txtTitle.setText(category.cat_title);
        // The activity is started from the adapter's context. The slug extra carries cat_slug, and
        // the event name appends the id; for example, id 12 gives FEED_CAT_12.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, CategoryCourseActivity.class);
            intent.putExtra("slug", category.cat_slug);
            context.startActivity(intent);
            Utils.firebaseEventLog(context, "FEED_CAT_" + category.id);
        });
    }

    class Holder extends RecyclerView.ViewHolder {
        AppCompatTextView txtTitle;
        AppCompatImageView imgIcon;

        public Holder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            imgIcon = itemView.findViewById(R.id.imgIcon);
        }
    }
}
