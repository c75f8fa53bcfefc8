/*
 * Binds each entry of a CommentModel.Comments object's data list into a comment card with the
 * author's full name, the created-date text and the message, replaying a fade-in on every bind.
 */
package com.group.darsoone.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.group.darsoone.R;
import com.group.darsoone.interfaces.OnItemClickListener;
import com.group.darsoone.net.model.CommentModel;

public class SyCommentsListDataAdapter extends RecyclerView.Adapter<SyCommentsListDataAdapter.SingleItemRowHolder> {
    private CommentModel.Comments itemsList;
    private Context mContext;
    private final OnItemClickListener listener;

    public SyCommentsListDataAdapter(Context context, CommentModel.Comments itemsList, OnItemClickListener listener) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        // The layout params are built against the RecyclerView's own parent, not the RecyclerView,
        // and attachToRoot is false so the row is returned unattached for RecyclerView to add.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_comments_item, (ViewGroup) viewGroup.getParent(), false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        CommentModel.Data singleItemModel = itemsList.data.get(i);
        // A missing user, name or message is written as empty text rather than skipped, so a
        // recycled card never keeps the previous comment's values.
        if (singleItemModel.user != null && singleItemModel.user.full_name != null)
            holder.tvTitle.setText(singleItemModel.user.full_name);
        else
            holder.tvTitle.setText("");

        holder.txtdate.setText(singleItemModel.persian_created);



        if (singleItemModel.message != null)
            holder.txtcomment.setText(singleItemModel.message);
        else
            holder.txtcomment.setText("");

        holder.item_card.startAnimation(holder.animation);
    }

    @Override
    public int getItemCount() {
        // A null Comments object gives zero rows; otherwise the count is the size of its data
        // list, which bind indexes by position.
        return (null != itemsList ? itemsList.data.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected AppCompatTextView tvTitle, txtdate, txtcomment;

        protected ImageView img_rectangle;
        protected Animation animation;
        protected CardView item_card;


        public SingleItemRowHolder(View view) {
            super(view);
            this.tvTitle = view.findViewById(R.id.txt_title);
            this.txtdate = view.findViewById(R.id.txt_update_date);
            this.txtcomment = view.findViewById(R.id.text_home);

            this.img_rectangle = view.findViewById(R.id.img_rectangle);


            this.item_card = view.findViewById(R.id.item_card);

            // Loaded from the adapter's context, since the holder is an inner class; each holder
            // keeps its own instance.
            this.animation = AnimationUtils.loadAnimation(mContext, R.anim.fadein);


        }

    }
}
