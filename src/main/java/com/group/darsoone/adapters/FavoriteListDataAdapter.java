/*
 * Binds wish-list entries (WishModel.Data) to favorite-course cards in a RecyclerView.
 * onCreateViewHolder inflates a card and sets a whole-row click that looks up the holder's current
 * adapter position. onBindViewHolder fills in the title, price, teacher and banner image, and
 * links the delete label to the remove listener using the bound position. All displayed fields
 * come from each entry's nested course object, so course must be non-null for every entry.
 * itemsList is the caller's own list, held by reference, so changes made to it elsewhere need a
 * notify call before rows refresh.
 */
package com.group.darsoone.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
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
import com.group.darsoone.interfaces.OnItemRemoveClickListener;
import com.group.darsoone.net.model.WishModel;
import com.group.darsoone.utils.Utils;

import java.util.ArrayList;

public class FavoriteListDataAdapter extends RecyclerView.Adapter<FavoriteListDataAdapter.SingleItemRowHolder> {

    /**
     * This is the caller's list, held by reference; getItemCount treats null as an empty list.
     */
    public ArrayList<WishModel.Data> itemsList;
    private  Context mContext;
    private final OnItemClickListener listener;
    private final OnItemRemoveClickListener onItemRemoveClickListener;

    public FavoriteListDataAdapter(Context context, ArrayList<WishModel.Data> itemsList, OnItemClickListener listener, OnItemRemoveClickListener onItemRemoveClickListener) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.listener = listener;
        this.onItemRemoveClickListener = onItemRemoveClickListener;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_favorite_item, (ViewGroup) viewGroup.getParent(), false);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        // One listener per created holder. It reads the row position at click time, so it stays
        // correct after the holder is rebound to a different entry.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // i is the view type here, so the clicked row is taken from the holder
                int position = mh.getAdapterPosition();
                // NO_POSITION occurs while a row is being removed or before layout catches up with
                // a data change; the click is dropped in that case.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(itemsList.get(position));
                }
            }
        });
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int position) {
        final WishModel.Data singleItem = itemsList.get(position);
        holder.tvTitle.setText(singleItem.course.title);


        // Reset to the default purple on every bind because holders are recycled. Without this, a
        // row last bound as a granted course would keep the green color.
        holder.txtPrice.setTextColor(Color.parseColor("#6b1fb7"));
        // Granted courses show the localized "paid" label in green, with no second price.
        if(singleItem.course.granted){
            holder.txtPrice.setText(mContext.getString(R.string.paied));
            holder.txtPrice.setTextColor(Color.parseColor("#00916e"));
            holder.txt_def_price.setText("");
        }else{
            // price must be a numeric string, because Double.parseDouble throws on null or
            // non-numeric text. The output of Utils.getCurrencyFormat replaces %s in the
            // price_placeholder string.
            String price = Utils.getCurrencyFormat(Double.parseDouble(singleItem.course.price));
            price = mContext.getString(R.string.price_placeholder).replace("%s", price);
            holder.txtPrice.setText(price);

            // The second price is shown only when def_price has text. Adding the strike-through
            // flag with OR keeps the view's other paint flags.
            if(singleItem.course.def_price != null && !singleItem.course.def_price.isEmpty()){
                String discountPrice = Utils.splitDigits(singleItem.course.def_price,false);
                holder.txt_def_price.setText(discountPrice);
                holder.txt_def_price.setPaintFlags(holder.txt_def_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }else{
                holder.txt_def_price.setText("");
            }
        }

        holder.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This passes the position captured at bind time, not the holder's live adapter
                // position.
                onItemRemoveClickListener.onItemClick(singleItem, position);
            }
        });

        String master;
        // A null teacher falls back to the localized "unknown" string.
        if(singleItem.course.teacher != null){
            master = singleItem.course.teacher.full_name;
        }else{
            master = mContext.getString(R.string.unknown);
        }
        holder.txtMaster.setText(master);

        final ImageView img_rectangle = holder.img_rectangle;


        // Glide ties the request to the target view, so binding a recycled holder replaces its
        // earlier load. DiskCacheStrategy.ALL caches both the source and the transformed image.
        // The launcher icon is shown on failure.
        Glide.with(mContext)
                .load(singleItem.course.banner_url)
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
                        // Returning false lets Glide set the loaded drawable on the view as usual.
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
        protected TextView txtMaster;
        protected TextView txt_def_price;
        protected TextView txtDelete;
        protected ImageView img_rectangle;
        protected CardView item_card;
        protected Animation animation;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvTitle = view.findViewById(R.id.txt_title);
            this.txtPrice = view.findViewById(R.id.txt_price);
            this.txtMaster = view.findViewById(R.id.txt_master);
            this.txt_def_price = view.findViewById(R.id.txt_def_price);
            this.txtDelete = view.findViewById(R.id.txt_delete);
            this.img_rectangle = view.findViewById(R.id.img_rectangle);
            this.item_card = view.findViewById(R.id.item_card);

            // Each holder loads its own Animation instance from R.anim.fadein.
            this.animation = AnimationUtils.loadAnimation(mContext, R.anim.fadein);

        }
    }

}
