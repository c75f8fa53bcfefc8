/*
 * Shows top-level categories as list_category tiles, each with a title and a Glide-loaded icon,
 * and reports a tapped category to a single listener. The constructor copies the given list, so
 * later changes to the caller's list never reach this adapter, and nothing here updates it
 * afterwards. A tap on the title is turned into a click on the whole row, so both paths end in the
 * same listener call. Each bind restarts a fade-in animation on the tile.
 */
package com.group.darsoone.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.group.darsoone.R;
import com.group.darsoone.interfaces.OnItemClickListener;
import com.group.darsoone.net.model.CategoriesModel;

import java.util.ArrayList;

public class CategoryListDataAdapter extends RecyclerView.Adapter<CategoryListDataAdapter.SingleItemRowHolder> {

    private ArrayList<CategoriesModel.Category> itemsList;
    private Context mContext;

    private final OnItemClickListener listener;

    /**
     * itemsList must be non-null, because addAll with a null collection throws
     * NullPointerException.
     */
    public CategoryListDataAdapter(
            Context context,
            ArrayList<CategoriesModel.Category> itemsList,
            OnItemClickListener listener) {

        this.mContext = context;
        this.listener = listener;
        // The copy made here keeps the rows as they were at construction.
        this.itemsList = new ArrayList<>();
        this.itemsList.addAll(itemsList);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_category, parent, false);
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {

        CategoriesModel.Category singleItem = itemsList.get(position);

        holder.tvTitle.setText(singleItem.getCat_title());

        ImageView img_rectangle = holder.img_rectangle;

        // Forwarding to performClick lets the row's handler serve the title as well, so a title
        // tap reaches listener.onItemClick once through the row.
        holder.tvTitle.setOnClickListener(v -> {
            holder.itemView.performClick();
        });

        holder.itemView.setOnClickListener(v -> {
            listener.onItemClick(singleItem);
        });

        // A failed icon load shows ic_launcher. The listener returns false so Glide still applies
        // that error drawable, and it prints the stack trace only when an exception is present.
        Glide.with(mContext)
                .load(singleItem.getIcon())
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

        holder.item_card.startAnimation(holder.animation);

    }


    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Inner class so the constructor can use mContext. The fadein animation is loaded once per
     * holder and replayed on each bind.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        protected ImageView img_rectangle;
        protected ConstraintLayout item_card;
        protected Animation animation;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvTitle = view.findViewById(R.id.txt_title);
            this.img_rectangle = view.findViewById(R.id.img_rectangle);
            this.item_card = view.findViewById(R.id.item_card);

            animation = AnimationUtils.loadAnimation(mContext, R.anim.fadein);
        }

    }

}
