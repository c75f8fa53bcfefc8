/*
 * Shows promotional banners as full-width images and turns a tap into one of three actions chosen
 * by the banner's action_type. setData copies the given list and refreshes every row.
 * onBindViewHolder loads the image with Picasso, or shows the app logo when the banner has no
 * media URL, and then sets the click handler. Every tap also logs an analytics event keyed by the
 * banner id, whatever action it takes.
 */
package com.group.darsoone.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.group.darsoone.R;
import com.group.darsoone.models.Banner;
import com.group.darsoone.utils.Utils;
import com.group.darsoone.view.product.ProductActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class LargeBannerFeedAdapter extends RecyclerView.Adapter<LargeBannerFeedAdapter.Holder> {
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private ArrayList<Banner> banners;

    public LargeBannerFeedAdapter(Context context) {
        this.context = context;
        banners = new ArrayList<>();
    }

    public void setData(ArrayList<Banner> banners){
        // Copies into a fresh list, so later changes to the caller's list do not alter the rows
        // until setData runs again.
        this.banners = new ArrayList<>();
        this.banners.addAll(banners);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_large_banner_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Banner banner = banners.get(position);
        String img = null;
        // When media is present, media.url must be non-null; an empty URL counts as no image.
        if(banner.media != null && !banner.media.url.isEmpty()){
            img = banner.media.url;
        }
        if(img != null){
            Picasso.get()
                    .load(img)
                    .placeholder(R.drawable.darsoone_logo)
                    .into(holder.imgIcon, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
        } else {
            // Cancels any earlier request still bound to this recycled view, which could otherwise
            // finish later and replace the logo.
            Picasso.get().cancelRequest(holder.imgIcon);
            holder.imgIcon.setImageResource(R.drawable.darsoone_logo);
        }

        holder.imgIcon.setOnClickListener(v -> {
            // Type "1" opens the course screen and passes action_url as the course_token extra.
            if(banner.action_type.equals("1")) {
                String courseToken = banner.action_url;
                if(courseToken != null && !courseToken.isEmpty()) {
                    Intent i = new Intent(context, ProductActivity.class);
                    i.putExtra("course_token", courseToken);
                    context.startActivity(i);
                }
            }else if(banner.action_type.equals("2")){
                String action_url = banner.action_url;
                if(action_url != null && !action_url.isEmpty()) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action_url)));
                    } catch (ActivityNotFoundException ignored) {
                        // No installed app opens this link; the tap does nothing.
                    }
                }
            }else if(banner.action_type.equals("3")){
                String packageName = banner.action_url;
                if(packageName != null && !packageName.isEmpty()) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException anfe) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                }
            }
            // This runs on every tap, including unknown action types and empty action_url values.
            Utils.firebaseEventLog(context, "LARGE_BANNER_"+banner.id);
        });
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    class Holder extends RecyclerView.ViewHolder{
        /**
         * Filled once per holder in the constructor and reused on every bind.
         */
        AppCompatImageView imgIcon;

        public Holder(@NonNull View itemView) {
            super(itemView);

            imgIcon = itemView.findViewById(R.id.imgIcon);
        }
    }
}
