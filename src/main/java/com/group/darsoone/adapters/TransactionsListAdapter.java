/*
 * Shows payment transactions, each with a formatted amount, tracking code, pay date and, when
 * present, the titles of the courses bought. setData empties and refills the one list the adapter
 * owns, then redraws everything.
 */
package com.group.darsoone.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.group.darsoone.R;
import com.group.darsoone.models.Course;
import com.group.darsoone.models.Transaction;
import com.group.darsoone.utils.Utils;

import java.util.ArrayList;

public class TransactionsListAdapter extends RecyclerView.Adapter<TransactionsListAdapter.Holder> {

    private Context context;
    private ArrayList<Transaction> transactions;

    public TransactionsListAdapter(Context paContext) {
        context = paContext;
        transactions = new ArrayList<>();
    }

    /**
     * Clears and refills the same list instance rather than replacing it, so the adapter never
     * shares the caller's list.
     */
    public void setData(ArrayList<Transaction> paList) {
        this.transactions.clear();
        this.transactions.addAll(paList);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup paParent, int viewType) {
        View v = LayoutInflater.from(paParent.getContext()).inflate(R.layout.transaction_item, paParent, false);

        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final Transaction transaction = transactions.get(position);

        // A null entry skips every setText, so the row's views keep whatever they last showed.
        if (transaction != null) {
            String amount = Utils.splitDigits(transaction.amount, false);
            // The string resources are templates filled with String.replace rather than
            // String.format, so every literal %s is swapped for the value and no other format
            // codes are read; a template "Amount: %s" and the value "500" give "Amount: 500".
            holder.txtAmount.setText(context.getString(R.string.transaction_amount_placeholder)
                    .replace("%s", amount));
            holder.txtTrackingCode.setText(context.getString(R.string.transaction_tracking_code_placeholder)
                    .replace("%s", transaction.tracking_code));
            holder.txtPayDate.setText(context.getString(R.string.transaction_pay_date_placeholder)
                    .replace("%s", transaction.persian_pay_date));

            if (transaction.courses != null && transaction.courses.size() > 0) {

                // Titles are joined with a newline before each one except the first, so titles "A"
                // and "B" show as two lines, "A" then "B".
                StringBuilder sb = new StringBuilder();
                for (Course course : transaction.courses) {
                    if (sb.length() > 0) {
                        sb.append("\n").append(course.title);
                    } else {
                        sb.append(course.title);
                    }
                }

                holder.txtCourses.setText(sb);
                holder.txtCourses.setVisibility(View.VISIBLE);

            } else {
                // With no courses the text is cleared and the view collapsed, so a recycled row
                // does not show another transaction's courses.
                holder.txtCourses.setText("");
                holder.txtCourses.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        AppCompatTextView txtAmount;
        AppCompatTextView txtTrackingCode;
        AppCompatTextView txtPayDate;
        AppCompatTextView txtCourses;

        public Holder(View v) {
            super(v);

            txtAmount = v.findViewById(R.id.txtAmount);
            txtTrackingCode = v.findViewById(R.id.txtTrackingCode);
            txtPayDate = v.findViewById(R.id.txtPayDate);
            txtCourses = v.findViewById(R.id.txtCourses);
        }
    }
}
