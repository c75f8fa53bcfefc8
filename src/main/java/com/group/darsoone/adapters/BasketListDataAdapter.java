/*
 * Binds each cart entry to a list_basket_item row showing the course title, teacher, current
 * price, struck-through old price, quantity and a Glide-loaded banner. The adapter keeps a
 * reference to the caller's list rather than a copy, so UpdateQuantity writes straight into the
 * caller's entries. Title taps go to the item listener. The remove, plus and minus controls each
 * report the entry and its bind-time position to their own listener, which leaves list changes and
 * refreshes to the caller. Every bind restarts the row's fade-in animation.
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
import android.widget.Button;
import android.widget.EditText;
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
import com.group.darsoone.interfaces.OnItemMinClickListener;
import com.group.darsoone.interfaces.OnItemPlusClickListener;
import com.group.darsoone.interfaces.OnItemRemoveClickListener;
import com.group.darsoone.net.model.CartModel;
import com.group.darsoone.utils.Utils;

import java.util.ArrayList;

public class BasketListDataAdapter extends RecyclerView.Adapter<BasketListDataAdapter.SingleItemRowHolder> {

    /**
     * Shared with the caller, not copied. getItemCount treats a null list as empty, but
     * onBindViewHolder and UpdateQuantity index it directly.
     */
    private ArrayList<CartModel.Cart> itemsList;
    private Context mContext;

    /**
     * Each of the four listeners is called from a click handler set in onBindViewHolder, and none
     * is checked for null before use.
     */
    private final OnItemClickListener listener;
    private final OnItemRemoveClickListener OnItemRemove;
    private final OnItemPlusClickListener onItemPlusClickListener;
    private final OnItemMinClickListener minClickListener;

    public BasketListDataAdapter(
            Context context,
            ArrayList<CartModel.Cart> itemsList,
            OnItemClickListener onItemClickListener,
            OnItemRemoveClickListener OnItemRemove,
            OnItemPlusClickListener onItemPlusClickListener,
            OnItemMinClickListener minClickListener
    ) {

        this.itemsList = itemsList;
        this.mContext = context;
        this.listener = onItemClickListener;
        this.onItemPlusClickListener = onItemPlusClickListener;
        this.minClickListener = minClickListener;
        this.OnItemRemove = OnItemRemove;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_basket_item, parent, false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        // The click handlers below call itemsList.get(i) again when tapped, so they report
        // whatever entry sits at index i at tap time, together with the index from this bind.
        CartModel.Cart singleItem = itemsList.get(i);

        holder.tvTitle.setText(singleItem.course.title);
        holder.tvTitle.setOnClickListener(v -> listener.onItemClick(itemsList.get(i)));
        // The current price and the old price both go through Utils.splitDigits, with true here
        // and false for the old price.
        holder.txtprice.setText(Utils.splitDigits(singleItem.course.price, true));
        holder.quantity.setText(String.valueOf(singleItem.quantity));

        // The strike-through flag is OR-ed onto the existing paint flags. The else branch empties
        // the text, so a recycled row shows no old price even if the flag is still set.
        if (singleItem.course.def_price != null && !singleItem.course.def_price.isEmpty()) {
            String defPrice = Utils.splitDigits(singleItem.course.def_price, false);
            holder.txt_def_price.setText(defPrice);
            holder.txt_def_price.setPaintFlags(holder.txt_def_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.txt_def_price.setText("");
        }

        // The teacher name is written only when both the teacher and full_name are present;
        // otherwise the text is cleared.
        holder.txt_master.setText("");
        if (singleItem.course.teacher != null) {
            String master = singleItem.course.teacher.full_name;
            if (master != null && !master.isEmpty())
                holder.txt_master.setText(master);
        }

        ImageView img_rectangle = holder.img_rectangle;
        // The banner is cached on disk as both source and transformed image, centre-cropped, and
        // replaced by ic_launcher on failure. Both listener callbacks return false, so Glide still
        // applies the image or the error drawable itself; the listener only logs failures.
        Glide.with(mContext)
                .load(singleItem.course.banner_url)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.e("error", e.getMessage());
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


        // Remove, plus and minus each pass the entry and the bind-time index i to their listener.
        // The adapter never changes the list or notifies here.
        holder.btnRemove.setOnClickListener(view ->
                OnItemRemove.onItemClick(itemsList.get(i), i)
        );
        holder.btn_plus.setOnClickListener(v -> onItemPlusClickListener.onItemClick(itemsList.get(i), i));
        holder.btn_min.setOnClickListener(view -> minClickListener.onItemClick(itemsList.get(i), i));

        // Restarted on every bind, so a row fades in again each time it is bound, for example when
        // scrolled back into view.
        holder.item_card.startAnimation(holder.animation);

    }


    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Non-static so the constructor can read the adapter's mContext to load the fadein animation.
     * Views are looked up once per holder and reused across binds.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle, txt_master, txtprice, txt_def_price;
        protected EditText quantity;
        protected Button btnRemove;
        protected ImageView img_rectangle, btn_plus, btn_min;
        protected CardView item_card;
        protected Animation animation;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvTitle = view.findViewById(R.id.txt_title);
            this.txt_master = view.findViewById(R.id.txt_master);
            this.txtprice = view.findViewById(R.id.txt_price);
            this.txt_def_price = view.findViewById(R.id.txt_def_price);
            this.quantity = view.findViewById(R.id.edt_quantity);
            this.btnRemove = view.findViewById(R.id.btn_remove);
            this.img_rectangle = view.findViewById(R.id.img_rectangle);
            this.btn_plus = view.findViewById(R.id.btn_plus);
            this.btn_min = view.findViewById(R.id.btn_min);
            this.item_card = view.findViewById(R.id.item_card);

            animation = AnimationUtils.loadAnimation(mContext, R.anim.fadein);
        }

    }

    /**
     * Sets the quantity on the entry at index in the shared list, and throws
     * IndexOutOfBoundsException for an index outside it. No notify call follows, so the EditText
     * keeps showing the old number until the row is rebound. For example, UpdateQuantity(2, 3)
     * stores 3 in entry 2, but the row still shows the previous value until the caller refreshes
     * it.
     */
    public void UpdateQuantity(int index, int quantity) {
        ///Update your datamodel with the help of index from here
        itemsList.get(index).quantity = quantity;
    }

}
