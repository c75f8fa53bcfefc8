/*
 * Binds a list of SingleItemModel entries into one shared card layout that holds four alternative
 * sub-layouts, showing only the one that matches each item's view mode and loading the item's
 * image URL with Glide into that sub-layout's image. The adapter keeps the caller's list by
 * reference, and both binding and the click handler index into it by adapter position. A tap first
 * hands the tapped item to the OnItemClickListener and then opens ProductActivity. Each row holder
 * loads its own fade-in animation from the adapter's context, and bind replays it on every row.
 */
package com.group.darsoone.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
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
import com.group.darsoone.R;
import com.group.darsoone.interfaces.OnItemClickListener;
import com.group.darsoone.models.SingleItemModel;
import com.group.darsoone.view.product.ProductActivity;

import java.util.ArrayList;

public class SectionListDataAdapter extends RecyclerView.Adapter<SectionListDataAdapter.SingleItemRowHolder> {
    /**
     * Kept by reference from the constructor, not copied, so the caller's list is the one read at
     * bind and click time; a null list yields zero rows.
     */
    private ArrayList<SingleItemModel> itemsList;
    private Context mContext;
    /**
     * Receives the tapped item before ProductActivity is launched.
     */
    private final OnItemClickListener listener;
    /**
     * The modes of the bind switch, which tests the literal numbers 1 to 4.
     */
    public static int ICON_VIEW = 3;
    public static int BANNER_VIEW = 4;
    public static int RECTANGLE_VIEW = 2;
    public static int CUBE_VIEW = 1;

    public SectionListDataAdapter(Context context, ArrayList<SingleItemModel> itemsList, OnItemClickListener listener) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        // With a null root, the size attributes on the card's root element in the XML are not
        // turned into layout params for the row.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_single_card, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, not captured at bind time, so a recycled
                // holder reports the item it currently shows; NO_POSITION, seen while an update is
                // pending, skips the listener.
                int position = mh.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(itemsList.get(position));
                }
                // This launch sits outside the position check, so ProductActivity opens on every
                // tap, with no extras, even when the listener was skipped.
                Intent intent = new Intent(mContext, ProductActivity.class);
                mContext.startActivity(intent);
            }
        });

        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        SingleItemModel singleItemModel = itemsList.get(i);
        holder.tvTitle.setText(singleItemModel.getTitle());
        holder.txt_item_icon.setText(singleItemModel.getTitle());

        ImageView view = null;
        // Modes 1 to 4 pick cube, rectangle, icon and banner; each case makes its own sub-layout
        // visible and hides the other three, since a recycled holder may still show another mode's
        // layout.
        int viewMode = singleItemModel.getviewMode();
        Log.e("mode", "" + viewMode);
        switch (viewMode) {
            case 1:

                view = holder.img_cube;
                holder.lay_cube.setVisibility(View.VISIBLE);
                holder.lay_icon.setVisibility(View.GONE);
                holder.lay_banner.setVisibility(View.GONE);
                holder.lay_rectangle.setVisibility(View.GONE);

                Log.e("error", "" + singleItemModel.getImageUrl());
                holder.item_card.setRadius(45);
                break;
            case 2:
                view = holder.img_rectangle;
                holder.lay_cube.setVisibility(View.GONE);
                holder.lay_icon.setVisibility(View.GONE);
                holder.lay_banner.setVisibility(View.GONE);
                holder.lay_rectangle.setVisibility(View.VISIBLE);
                // BufferType.SPANNABLE makes getText return a Spannable, which the cast two lines
                // below relies on.
                holder.txt_discount.setText(singleItemModel.getPrice(), TextView.BufferType.SPANNABLE);
                StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
                Spannable spannable = (Spannable) holder.txt_discount.getText();
                // The strike runs over the whole text, from 0 to its length; for a price of
                // "120,000" that is characters 0 to 7.
                spannable.setSpan(
                        STRIKE_THROUGH_SPAN, 0, holder.txt_discount.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txt_discount.setText(spannable);
                break;
            case 3:
                view = holder.img_icon;
                holder.lay_cube.setVisibility(View.GONE);
                holder.lay_rectangle.setVisibility(View.GONE);
                holder.lay_banner.setVisibility(View.GONE);
                holder.lay_icon.setVisibility(View.VISIBLE);
                break;
            case 4:
                view = holder.img_banner;
                holder.lay_banner.setVisibility(View.VISIBLE);
                holder.lay_cube.setVisibility(View.GONE);
                holder.lay_rectangle.setVisibility(View.GONE);
                holder.lay_icon.setVisibility(View.GONE);
                break;
        }
        // Both listener callbacks return false, so Glide still does its own handling: on failure
        // the error drawable is shown after the log line, and on success the image is set on the
        // target.
        Glide.with(mContext).load(singleItemModel.getImageUrl()).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Log.e("error", e.getMessage());
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .error(R.drawable.ic_launcher)

                .into(view);

        // The card's fade-in restarts on each bind, including rebinds of recycled holders.
        holder.item_card.startAnimation(holder.animation);
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Non-static so its constructor can read the adapter's mContext to load the animation; one
     * Animation instance is kept per holder.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected TextView tvTitle, txt_item_icon, txt_price, txt_discount;

        protected ImageView img_cube, img_icon, img_rectangle, img_item_v3, img_banner;
        protected Animation animation;
        protected CardView item_card;
        protected LinearLayout lay_cube, lay_icon, lay_banner, lay_rectangle;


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

            this.animation = AnimationUtils.loadAnimation(mContext, R.anim.fadein);


        }

    }

}
