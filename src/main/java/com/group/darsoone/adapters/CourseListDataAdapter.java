/*
 * Lists the user's courses. Each row shows the course title, a date text and a banner loaded by
 * Glide, with disk caching, centre cropping and an error icon. Tapping the row button, or anywhere
 * on the row, hands the item to the OnItemClickListener passed to the constructor. Each bind also
 * replays a fade-in animation on the row's card.
 */
package com.group.darsoone.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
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
import com.group.darsoone.net.model.UserCourseModel;

import java.util.ArrayList;

public class CourseListDataAdapter extends RecyclerView.Adapter<CourseListDataAdapter.SingleItemRowHolder> {
    /**
     * Shared by reference with the caller, which must notify the adapter after changing it. A null
     * list gives a count of 0.
     */
    private ArrayList<UserCourseModel.Data> itemsList;
    private Context mContext;

    /**
     * Receives the UserCourseModel.Data bound to the row that was tapped.
     */
    private final OnItemClickListener listener;


    public CourseListDataAdapter(Context context, ArrayList<UserCourseModel.Data> itemsList, OnItemClickListener listener) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        // The row is inflated against the RecyclerView, which only supplies layout params because
        // attachToRoot is false.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_mycourse_item, viewGroup, false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        UserCourseModel.Data item = itemsList.get(i);
        holder.tvTitle.setText(item.title);
        // A null date clears the text view.
        if (item.persian_created != null) {
            holder.txtupdate.setText(item.persian_created);
        } else {
            holder.txtupdate.setText("");
        }

        final ImageView img_rectangle = holder.img_rectangle;

        // Glide ties the request to mContext's lifecycle. When the load fails, the listener below
        // only logs the error and Glide shows the ic_launcher drawable.
        Glide.with(mContext)
                .load(item.banner_url)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (e != null)
                            e.printStackTrace();
                        // Returning false lets Glide go on with its normal failure handling, which
                        // is what puts the error drawable in place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false leaves Glide to set the loaded drawable on the target
                        // itself.
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .error(R.drawable.ic_launcher)
                .into(img_rectangle);




        holder.goProduct.setOnClickListener(v -> {
            listener.onItemClick(item);
        });

        // A tap anywhere on the row is routed through the button's click, so both paths run the
        // same listener call.
        holder.itemView.setOnClickListener(v -> {
            holder.goProduct.performClick();
        });

        // The animation starts on every bind, so rows fade in again each time they are rebound
        // while scrolling.
        holder.item_card.startAnimation(holder.animation);

    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * An inner (non-static) class so it can use mContext to load the fade-in animation. The
     * animation is loaded once per holder and reused on each bind.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        protected TextView txtupdate;

        protected ImageView img_rectangle;
        protected Button goProduct;
        protected CardView item_card;
        protected Animation animation;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvTitle = view.findViewById(R.id.txt_title);
            this.txtupdate = view.findViewById(R.id.txt_update_date);
            this.img_rectangle = view.findViewById(R.id.img_rectangle);
            // After super(view), itemView is the same view passed in, so these lookups search the
            // same row.
            this.goProduct = itemView.findViewById(R.id.go_prodouct);
            this.item_card = itemView.findViewById(R.id.item_card);
            animation = AnimationUtils.loadAnimation(mContext, R.anim.fadein);
        }
    }

}
