/*
 * Lists discount codes. Each row shows the discount's brief text, its expiry and the code, built
 * from string templates. The row's Copy button puts the code on the clipboard and confirms with a
 * toast. Tapping the row itself passes the discount to the listener given at construction.
 */
package com.group.darsoone.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.group.darsoone.R;
import com.group.darsoone.interfaces.OnItemClickListener;
import com.group.darsoone.net.model.SingleDiscountModel;

import java.util.ArrayList;

public class DiscountListDataAdapter extends RecyclerView.Adapter<DiscountListDataAdapter.SingleItemRowHolder> {
    /**
     * Shared by reference with the caller. A null list gives a count of 0.
     */
    private ArrayList<SingleDiscountModel.Discount> itemsList;
    private Context mContext;

    private final OnItemClickListener listener;


    public DiscountListDataAdapter(Context context, ArrayList<SingleDiscountModel.Discount> itemsList, OnItemClickListener listener) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_discount_item, (ViewGroup) viewGroup.getParent(), false);

        SingleItemRowHolder mh = new SingleItemRowHolder(v);

        // The listener is set once per holder rather than once per bind. It reads the position
        // when the tap happens, so it always refers to the item bound at that moment. A tap with
        // RecyclerView.NO_POSITION, such as on a row being removed, is ignored.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mh.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(itemsList.get(position));
                }
            }
        });

        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        SingleDiscountModel.Discount item = itemsList.get(i);
        holder.tvTitle.setText(item.brief);

        // The %s in each template is replaced with the item's value. String.replace throws
        // NullPointerException if persian_expire or code is null, so both must be set.
        holder.txtTime.setText(mContext.getString(R.string.expire_placeholder).replace("%s", item.persian_expire));
        holder.discountCode.setText(mContext.getString(R.string.discount_placeholder).replace("%s", item.code));

        // animate list view items...
        holder.item_card.startAnimation(holder.animation);

        // Set on every bind so that it copies the code of the item currently shown. The clip has a
        // null label and the code as plain text.
        holder.copy.setOnClickListener(v -> {

            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = android.content.ClipData.newPlainText(null, item.code);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(mContext, mContext.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Holds the row's views and its own fade-in animation, loaded once through the adapter's
     * mContext.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        protected TextView txtTime;
        protected TextView discountCode;

        protected Button copy;
        protected ConstraintLayout item_card;
        protected Animation animation;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvTitle = view.findViewById(R.id.txt_title);
            this.txtTime = view.findViewById(R.id.txtTime);
            this.discountCode = view.findViewById(R.id.txt_discount);
            this.copy = view.findViewById(R.id.btncopy);
            this.item_card = view.findViewById(R.id.item_card);
            animation = AnimationUtils.loadAnimation(mContext, R.anim.fadein);
        }
    }

}
