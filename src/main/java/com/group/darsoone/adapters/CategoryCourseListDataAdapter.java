/*
 * Renders course results into list_search_item rows, each with a title, teacher, price label and
 * Glide banner. The price label takes one of three states per row: already granted, free, or a
 * formatted price with an optional struck-through old price. A tap on the row and a tap on the
 * title both send the same course to the single listener. The list passed in is kept by reference.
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

import androidx.annotation.Nullable;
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
import com.group.darsoone.net.model.CategoryCourseModel;
import com.group.darsoone.utils.Utils;

import java.util.ArrayList;

public class CategoryCourseListDataAdapter extends RecyclerView.Adapter<CategoryCourseListDataAdapter.SingleItemRowHolder> {

    /**
     * Kept by reference from the caller. null counts as empty in getItemCount.
     */
    private ArrayList<CategoryCourseModel.Data> itemsList;
    private Context mContext;
    private final OnItemClickListener listener;

    public CategoryCourseListDataAdapter(
            Context context, ArrayList<CategoryCourseModel.Data> itemsList,
            OnItemClickListener listener) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_search_item, parent, false);
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        CategoryCourseModel.Data singleItem = itemsList.get(i);

        holder.tvTitle.setText(singleItem.title);

        // A missing teacher yields an empty string, not null, so the unknown label appears only
        // when a teacher exists but its full_name is null. Example: teacher null gives a blank
        // label, while a teacher whose full_name is null gives R.string.unknown.
        String master = singleItem.teacher != null ? singleItem.teacher.full_name : "";
        if (master != null)
            holder.txtmaster.setText(master);
        else holder.txtmaster.setText(mContext.getString(R.string.unknown));

        // Reset to the default purple on every bind because the granted branch turns the text
        // green, and a recycled view would otherwise keep that colour.
        holder.txtprice.setTextColor(Color.parseColor("#6b1fb7"));

        // granted is checked first, so a granted course shows the paid label even when its price
        // is 0.
        if (singleItem.granted) {
            holder.txtprice.setText(mContext.getString(R.string.paied));
            holder.txtprice.setTextColor(Color.parseColor("#00916e"));
            holder.txtDefPrice.setText("");
        } else if (singleItem.price.trim().equalsIgnoreCase("0")) {
            holder.txtDefPrice.setText("");
            holder.txtprice.setText(mContext.getString(R.string.free));
        } else {
            holder.txtprice.setText(Utils.splitDigits(singleItem.price, true));
            if (singleItem.def_price != null && !singleItem.def_price.isEmpty()) {
                // The old price is parsed as a double and formatted by Utils.getCurrencyFormat,
                // unlike the current price, which goes through Utils.splitDigits. Non-numeric text
                // here throws NumberFormatException.
                String defPrice = Utils.getCurrencyFormat(Double.parseDouble(singleItem.def_price));
                holder.txtDefPrice.setText(defPrice);
                holder.txtDefPrice.setPaintFlags(holder.txtDefPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.txtDefPrice.setText("");
            }
        }

        // Both handlers capture singleItem from this bind, so a later tap reports this course
        // whatever the list holds by then.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(singleItem));
        holder.tvTitle.setOnClickListener(view -> listener.onItemClick(singleItem));

        // Banners are cached on disk as source and transformed image, centre-cropped, and replaced
        // by ic_launcher on failure. The listener returns false so Glide still applies that error
        // drawable, and it prints the stack trace only when an exception is present.
        ImageView img_rectangle = holder.img_rectangle;
        // No request is made for a null or blank banner_url; the row's earlier image is cleared.
        if (singleItem.banner_url != null && !singleItem.banner_url.trim().isEmpty())
            Glide.with(mContext)
                    .load(singleItem.banner_url)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) e.printStackTrace();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .error(R.drawable.ic_launcher)
                    .into(img_rectangle);
        else
            Glide.with(mContext).clear(img_rectangle);

        // Restarted on each bind, so the fade-in plays whenever the row is bound.
        holder.item_card.startAnimation(holder.animation);
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Inner class so the constructor can use the adapter's mContext to load the fadein animation
     * once per holder.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle, txtmaster, txtprice, txtDefPrice;
        protected ImageView img_rectangle;
        protected CardView item_card;
        protected Animation animation;

        public SingleItemRowHolder(View view) {
            super(view);
            this.tvTitle = view.findViewById(R.id.txt_title);
            this.txtmaster = view.findViewById(R.id.txt_master);
            this.txtprice = view.findViewById(R.id.txt_price);
            this.txtDefPrice = view.findViewById(R.id.txt_def_price);
            this.img_rectangle = view.findViewById(R.id.img_rectangle);
            this.item_card = view.findViewById(R.id.item_card);

            animation = AnimationUtils.loadAnimation(mContext, R.anim.fadein);
        }
    }
}
