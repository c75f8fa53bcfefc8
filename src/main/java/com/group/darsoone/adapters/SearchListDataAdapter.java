/*
 * Binds search results (SearchModel.Data) to result cards showing the title, price, teacher name,
 * an optional struck-through second price and a banner image. Taps on the title, the image or the
 * rest of the card all send the same entry to the shared click listener. A price of "0" replaces
 * the formatted price with the free label once the normal formatting has run.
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
import com.group.darsoone.net.model.SearchModel;
import com.group.darsoone.utils.Utils;

import java.util.ArrayList;

public class SearchListDataAdapter extends RecyclerView.Adapter<SearchListDataAdapter.SingleItemRowHolder> {

    /**
     * This is the caller's list, held by reference; getItemCount treats null as empty.
     */
    private ArrayList<SearchModel.Data> itemsList;
    private  Context mContext;
    private final OnItemClickListener listener;

    public SearchListDataAdapter(Context context, ArrayList<SearchModel.Data> itemsList, OnItemClickListener listener) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_search_item, (ViewGroup) viewGroup.getParent(), false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int position) {
        final SearchModel.Data singleItem = itemsList.get(position);
        holder.tvTitle.setText(singleItem.title);

        // The main price goes through Utils.splitDigits with true, and def_price goes through it
        // below with false.
        String price = Utils.splitDigits(singleItem.price,true);
        holder.txtPrice.setText(price);
        // teacher must be non-null here; unlike the favorite list, there is no fallback text.
        holder.TxtMaster.setText(singleItem.teacher.full_name);

        // The second price is shown only when def_price has text. Adding the strike-through flag
        // with OR keeps the view's other paint flags.
        if(singleItem.def_price != null && !singleItem.def_price.isEmpty()){
            String def_price = Utils.splitDigits(singleItem.def_price,false);
            holder.txtDefPrice.setText(def_price);
            holder.txtDefPrice.setPaintFlags(holder.txtDefPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else{
            holder.txtDefPrice.setText("");
        }

        // Runs after both prices are set, so it overrides them. Surrounding spaces are ignored, so
        // " 0 " matches, but "0.0" does not.
        if (singleItem.price != null && singleItem.price.trim().equalsIgnoreCase("0")) {
            holder.txtDefPrice.setText("");
            holder.txtPrice.setText(mContext.getString(R.string.free));
        }

        // The title and the image get their own listeners, so they take taps on themselves. The
        // row listener below handles taps anywhere else on the card, and all three report the same
        // entry.
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(singleItem);
            }
        });


        final ImageView img_rectangle = holder.img_rectangle;
        img_rectangle.setOnClickListener(v -> listener.onItemClick(singleItem));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(singleItem));


        // Glide ties the request to the target view, so a recycled holder's earlier load is
        // replaced. Both source and transformed data are cached on disk, and the launcher icon is
        // shown on failure.
        Glide.with(mContext)
                .load(singleItem.banner_url)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.e("error", e.getMessage());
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

    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }


    /**
     * This is a non-static inner class so it can use the adapter's mContext to load the animation.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        protected TextView txtPrice;
        protected TextView txtDefPrice;
        protected TextView txtDiscount;
        protected TextView TxtMaster;
        protected ImageView img_rectangle;
        protected CardView item_card;
        protected Animation animation;

        public SingleItemRowHolder(View v) {
            super(v);

            this.tvTitle = v.findViewById(R.id.txt_title);
            this.txtPrice = v.findViewById(R.id.txt_price);
            this.txtDefPrice = v.findViewById(R.id.txt_def_price);
            this.txtDiscount = v.findViewById(R.id.txt_discount);
            this.TxtMaster = v.findViewById(R.id.txt_master);
            this.img_rectangle = v.findViewById(R.id.img_rectangle);
            this.item_card = v.findViewById(R.id.item_card);

            // Each holder loads its own Animation instance from R.anim.fadein.
            this.animation = AnimationUtils.loadAnimation(mContext, R.anim.fadein);
        }
    }

}
