/*
 * Shows a vertical list of sections, each row with a title, a header icon, a More button and a
 * horizontal list of that section's items. onCreateViewHolder inflates the list_item layout into
 * an ItemRowHolder that caches its four views. onBindViewHolder fills the holder for one position:
 * it sets the title and visibility, builds a SectionListDataAdapter for the nested list, and loads
 * the icon with Glide. The click listener given to this adapter is passed unchanged to every
 * nested adapter. A null section list counts as zero rows.
 */
package com.group.darsoone.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.group.darsoone.R;
import com.group.darsoone.interfaces.OnItemClickListener;
import com.group.darsoone.models.SectionDataModel;
import com.group.darsoone.models.SingleItemModel;
import com.group.darsoone.view.ActivitySearch;

import java.util.ArrayList;

public class RecyclerViewDataAdapter extends RecyclerView.Adapter<RecyclerViewDataAdapter.ItemRowHolder> {

    /**
     * The constructor stores the caller's list reference as given, and each row is read from it by
     * position.
     */
    private ArrayList<SectionDataModel> dataList;
    private Context mContext;
    /**
     * Passed unchanged to the nested adapter of every bound row, so item clicks in any section
     * reach the same listener.
     */
    private final OnItemClickListener listener;

    public RecyclerViewDataAdapter(Context context, ArrayList<SectionDataModel> dataList, OnItemClickListener listener) {
        this.dataList = dataList;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToParent false because the RecyclerView adds the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, viewGroup, false);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(final ItemRowHolder itemRowHolder, final int i) {

        final String sectionName = dataList.get(i).getHeaderTitle();

        final ArrayList<SingleItemModel> singleSectionItems = dataList.get(i).getAllItemsInSection();

        itemRowHolder.itemTitle.setText(sectionName);

        // A title of zero or one characters hides the title, icon and More button; a longer one
        // shows them again on a reused holder. A null title throws here.
        if (sectionName.length() <= 1) {
            itemRowHolder.itemTitle.setVisibility(View.GONE);
            itemRowHolder.headerIcon.setVisibility(View.GONE);
            itemRowHolder.btnMore.setVisibility(View.GONE);
        } else {
            itemRowHolder.itemTitle.setVisibility(View.VISIBLE);
            itemRowHolder.headerIcon.setVisibility(View.VISIBLE);
            itemRowHolder.btnMore.setVisibility(View.VISIBLE);
        }

        // A new nested adapter is built on every bind, over this section's item list.
        SectionListDataAdapter itemListDataAdapter = new SectionListDataAdapter(mContext, singleSectionItems, listener);

        itemRowHolder.recycler_view_list.setHasFixedSize(true);

        // The nested list scrolls horizontally in normal order, inside the vertically scrolling
        // outer list.
        itemRowHolder.recycler_view_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        itemRowHolder.recycler_view_list.setAdapter(itemListDataAdapter);

        itemRowHolder.recycler_view_list.setNestedScrollingEnabled(false);

        // The listener is set again on every bind, so a reused holder never keeps one from its
        // earlier position. Every section's button opens the same search screen, with no data in
        // the intent.
        itemRowHolder.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, ActivitySearch.class);
                mContext.startActivity(intent);

            }
        });

        // The icon is loaded from the section at the bound position, and DiskCacheStrategy.ALL
        // lets Glide cache both the source image and the cropped result on disk.
        Glide
                .with(mContext)
                .load(dataList.get(i).getHeaderIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(itemRowHolder.headerIcon);


    }

    @Override
    public int getItemCount() {
        // A null list gives 0, so the RecyclerView shows nothing instead of throwing.
        return (null != dataList ? dataList.size() : 0);
    }

    /**
     * Looks up each row's views once, when the row is inflated, so binds reuse them without
     * searching the view tree again.
     */
    public class ItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView itemTitle;
        protected ImageView headerIcon;
        protected RecyclerView recycler_view_list;
        protected TextView btnMore;

        public ItemRowHolder(View view) {
            super(view);

            this.itemTitle = view.findViewById(R.id.itemTitle);
            this.headerIcon = view.findViewById(R.id.header_icon);
            this.recycler_view_list = view.findViewById(R.id.recycler_view_list);
            this.btnMore = view.findViewById(R.id.btnMore);

        }

    }
}
