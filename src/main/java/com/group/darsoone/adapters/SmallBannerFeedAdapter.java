/*
 * Shows a list of banner images loaded with Picasso and turns a tap on each into the action its
 * action_type selects: "1" opens ProductActivity with the action URL as course token, "2" opens
 * the URL in any app that handles it, and "3" opens a Play Store listing. setData replaces the
 * whole list and redraws, and every tap is then logged as an event named from the banner id.
 */
package com.group.darsoone.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.group.darsoone.R;
import com.group.darsoone.models.Banner;
import com.group.darsoone.utils.Utils;
import com.group.darsoone.view.product.ProductActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SmallBannerFeedAdapter extends RecyclerView.Adapter<SmallBannerFeedAdapter.Holder> {

    private Context context;
    private ArrayList<Banner> banners;

    public SmallBannerFeedAdapter(Context paContext) {
        context = paContext;
        banners = new ArrayList<>();
    }

    /**
     * Copies the given banners into a new list, so later changes to the caller's list are not seen
     * until setData is called again.
     */
    public void setData(ArrayList<Banner> paBanners) {
        this.banners = new ArrayList<>();
        this.banners.addAll(paBanners);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup paParent, int viewType) {
        View v = LayoutInflater.from(paParent.getContext()).inflate(R.layout.feed_small_banner_item, paParent, false);

        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final Banner banner = banners.get(position);

        // A banner without media, or with an empty media URL, falls back to the logo.
        String icon = null;
        if (banner.media != null && !banner.media.url.isEmpty()) {
            icon = banner.media.url;
        }

        if (icon != null) {
            Picasso.get()
                    .load(icon)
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
            // Cancelling first stops a load started for this holder's previous banner from
            // finishing later and replacing the logo.
            Picasso.get().cancelRequest(holder.imgIcon);
            holder.imgIcon.setImageResource(R.drawable.darsoone_logo);
        }

        holder.imgIcon.setOnClickListener(v -> {
            // The action_type checks compare strings, so a type other than "1", "2" or "3" only
            // logs the event.
            if (banner.action_type.equals("1")) {  // Product

                String courseToken = banner.action_url;
                if (courseToken != null && !courseToken.isEmpty()) {
                    Intent intent = new Intent(context, ProductActivity.class);
                    intent.putExtra("course_token", courseToken);
                    context.startActivity(intent);
                }

            } else if (banner.action_type.equals("2")) { // Url

                String url = banner.action_url;
                if (url != null && !url.isEmpty()) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ignored) {
                        // No installed app opens this link; the tap does nothing.
                    }
                }

            } else if (banner.action_type.equals("3")) { // Google play

                String url = banner.action_url;
                if (url != null && !url.isEmpty()) {
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + url)));
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=" + url)));
                    }
                }

            }

            // Runs after whichever action branch ran, or when none did, so every tap is logged.
            Utils.firebaseEventLog(context, "SMALL_BANNER_" + banner.id);
        });
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        AppCompatImageView imgIcon;

        public Holder(View v) {
            super(v);
            imgIcon = v.findViewById(R.id.imgIcon);
        }
    }

}
