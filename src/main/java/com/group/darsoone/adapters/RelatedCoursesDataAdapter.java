/*
 * Binds related courses (FullCourseModel.RelatedCourse) to a shared card layout that has four
 * alternative sections. This adapter always shows only the rectangle section, with a title, prices
 * and a banner image. Price text is set in three ordered steps: the formatted price, then the
 * struck-through def_price, then an override for a price of "0" that shows the free label and
 * blanks the second price. A card tap clears Loader.currentVideoPlayerUrl before passing the
 * course to the click listener.
 */
package com.group.darsoone.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.group.darsoone.Loader;
import com.group.darsoone.R;
import com.group.darsoone.interfaces.OnItemClickListener;
import com.group.darsoone.net.model.FullCourseModel;
import com.group.darsoone.utils.Utils;

import java.util.ArrayList;

public class RelatedCoursesDataAdapter extends RecyclerView.Adapter<RelatedCoursesDataAdapter.SingleItemRowHolder> {

    /**
     * This is the caller's list, held by reference; getItemCount treats null as empty.
     */
    private ArrayList<FullCourseModel.RelatedCourse> itemsList;
    private  Context mContext;
    private final OnItemClickListener listener;

    public RelatedCoursesDataAdapter(Context context, ArrayList<FullCourseModel.RelatedCourse> itemsList, OnItemClickListener listener) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_single_card, viewGroup, false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int position) {
        final FullCourseModel.RelatedCourse singleItem = itemsList.get(position);
        // The title goes into both the rectangle title and the icon title, though only the
        // rectangle section is made visible.
        holder.tvTitle.setText(singleItem.title);
        holder.txt_item_icon.setText(singleItem.title);

        // viewMode is fixed at 2 and only feeds the log line; it does not pick a layout.
        int viewMode = 2;


        // Logs at error level on every bind.
        Log.e("mode", viewMode+"");
        final ImageView img_rectangle = holder.img_rectangle;

        // All four visibilities are set on every bind, so a recycled holder always ends with only
        // the rectangle section showing.
        holder.lay_cube.setVisibility(View.GONE);
        holder.lay_icon.setVisibility(View.GONE);
        holder.lay_banner.setVisibility(View.GONE);
        holder.lay_rectangle.setVisibility(View.VISIBLE);

        // A null or empty price leaves the text blank. Otherwise the price must parse as a double,
        // or Double.parseDouble throws NumberFormatException.
        if (singleItem.price != null && !singleItem.price.isEmpty()){
            String price = Utils.getCurrencyFormat(Double.parseDouble(singleItem.price));
            price = mContext.getString(R.string.price_placeholder).replace("%s", price);
            holder.txt_price.setText(price);
        } else {
            holder.txt_price.setText("");
        }

        if (singleItem.def_price != null && !singleItem.def_price.isEmpty()){
            // Unlike the main price, def_price is formatted without the price_placeholder
            // template.
            String discountPrice = Utils.getCurrencyFormat(Double.parseDouble(singleItem.def_price));
            holder.txt_discount.setText(discountPrice);
            // Adding the strike-through flag with OR keeps the view's other paint flags.
            holder.txt_discount.setPaintFlags(holder.txt_discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else{
            holder.txt_discount.setText("");
        }

        // Runs last, so it overrides both earlier steps. Surrounding spaces are ignored, so " 0 "
        // shows the free label, but "0.0" or "00" does not match and is shown as a number.
        if(singleItem.price != null && singleItem.price.trim().equalsIgnoreCase("0")) {
            holder.txt_discount.setText("");
            holder.txt_price.setText(mContext.getString(R.string.free));
        }

        // Glide ties the request to the target view, so a recycled holder's earlier load is
        // replaced. Both source and transformed data are cached on disk, and the launcher icon is
        // shown on failure.
        Glide.with(mContext)
                .load(singleItem.banner_url)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if(e != null){
                            e.printStackTrace();
                        }
                        // Returning false lets Glide go on and show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the drawable on the view as usual.
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .error(R.drawable.ic_launcher)
                .into(img_rectangle);



        // The fade-in runs on every bind, including rebinds while scrolling.
        holder.item_card.startAnimation(holder.animation);

        holder.item_card.setOnClickListener(v -> {
            // Resets the static Loader.currentVideoPlayerUrl to an empty string before the
            // listener runs.
            Loader.currentVideoPlayerUrl = "";
            // Reads the item at the position captured at bind time, not the holder's live
            // position.
            listener.onItemClick(itemsList.get(position));
        });

    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }


    /**
     * Looks up the views of all four card sections once per holder; onBindViewHolder only uses
     * some of them.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected ImageView img_item_v3;
        protected TextView tvTitle;
        protected TextView txt_item_icon;
        protected TextView txt_price;
        protected TextView txt_discount;
        protected ImageView img_cube;
        protected ImageView img_icon;
        protected ImageView img_banner;
        protected ImageView img_rectangle;
        protected LinearLayout lay_cube;
        protected LinearLayout lay_rectangle;
        protected LinearLayout lay_icon;
        protected LinearLayout lay_banner;
        protected CardView item_card;
        protected Animation animation;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvTitle = view.findViewById(R.id.txt_item_v1);
            this.txt_item_icon = view.findViewById(R.id.txt_item_icon);
            this.txt_price = view.findViewById(R.id.txt_price);
            this.txt_discount = view.findViewById(R.id.txt_discount);
            this.img_cube = view.findViewById(R.id.img_cube);
            this.img_icon = view.findViewById(R.id.img_icon);
            this.img_banner = view.findViewById(R.id.img_banner);
            this.img_rectangle = view.findViewById(R.id.img_rectangle);
            this.lay_cube = view.findViewById(R.id.lay_cube);
            this.lay_rectangle = view.findViewById(R.id.lay_rectangle);
            this.lay_icon = view.findViewById(R.id.lay_icon);
            this.lay_banner = view.findViewById(R.id.lay_banner);
            this.item_card = view.findViewById(R.id.item_card);

            // Each holder loads its own Animation instance, using the adapter's mContext.
            this.animation = AnimationUtils.loadAnimation(mContext, R.anim.fadein);

        }
    }

}
