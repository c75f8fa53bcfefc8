/*
 * Lists child categories as text-only list_category_row rows and reports a tapped child to one
 * listener. The row click handler is attached once, when the holder is created, and looks up the
 * current adapter position at tap time. The title handler is attached on each bind and uses that
 * bind's index. The list is held by reference.
 */
package com.group.darsoone.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.group.darsoone.R;
import com.group.darsoone.interfaces.OnItemClickListener;
import com.group.darsoone.net.model.CategoryModel;

import java.util.ArrayList;

public class ChildCategoryListDataAdapter extends RecyclerView.Adapter<ChildCategoryListDataAdapter.SingleItemRowHolder> {

    private ArrayList<CategoryModel.Child> itemsList;
    private Context mContext;

    private final OnItemClickListener listener;

    public ChildCategoryListDataAdapter(
            Context context,
            ArrayList<CategoryModel.Child> itemsList,
            OnItemClickListener listener) {

        this.itemsList = itemsList;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The RecyclerView's own parent is passed as root only to supply layout params.
        // attachToRoot is false, so RecyclerView still adds the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_category_row, (ViewGroup) parent.getParent(), false);
        final SingleItemRowHolder mh = new SingleItemRowHolder(v);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time. NO_POSITION, as when the item is being removed
                // or the data has just changed, skips the call.
                int position = mh.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION)
                    listener.onItemClick(itemsList.get(position));
            }
        });

        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        CategoryModel.Child singleItem = itemsList.get(i);

        holder.tvTitle.setText(singleItem.getCat_title());

        // The title gets its own handler, which takes title taps so the row handler does not also
        // fire. It reads the entry at the bind-time index i.
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(itemsList.get(i));
            }
        });

        // Replays the fade-in each time the row is bound.
        holder.item_card.startAnimation(holder.animation);

    }


    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        protected ConstraintLayout item_card;
        protected Animation animation;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvTitle = view.findViewById(R.id.txt_title);
            this.item_card = view.findViewById(R.id.item_card);
            animation = AnimationUtils.loadAnimation(mContext, R.anim.fadein);
        }

    }

}
