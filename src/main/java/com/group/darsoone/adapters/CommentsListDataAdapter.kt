/*
 * RecyclerView adapter that shows a comment-entry form as its first row, followed by one row per
 * comment. setComments replaces the list and addComments appends a page, and every adapter
 * position after 0 maps to comment index position - 1. Submitting the form sends the text through
 * ServerConnection.AddComment for courseToken, with a LoadingDialog shown until a callback
 * arrives. The listener passed in is stored but not called anywhere in this adapter.
 */
package com.group.darsoone.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.group.darsoone.R
import com.group.darsoone.dialog.LoadingDialog
import com.group.darsoone.interfaces.OnItemClickListener
import com.group.darsoone.models.CommentsPagination
import com.group.darsoone.net.ServerConnection
import org.json.JSONObject

class CommentsListDataAdapter(
    private val mContext: Context,
    private val courseToken: String,
    private val listener: OnItemClickListener
) :
    RecyclerView.Adapter<CommentsListDataAdapter.RowHolder>() {
    /**
     * Holds only the comments. The form row is never stored here, so every adapter position is one
     * higher than the index in this list.
     */
    private val comments = ArrayList<CommentsPagination.Comment>()
    /**
     * Replaces the whole list and redraws every row, including the form row.
     */
    fun setComments(arrayList: ArrayList<CommentsPagination.Comment>) {
        comments.clear()
        comments.addAll(arrayList)

        notifyDataSetChanged()
    }

    fun addComments(arrayList: ArrayList<CommentsPagination.Comment>) {
        // New rows start after the form row and the existing comments. For example, with 10
        // comments the page is inserted from position 11. An empty list gives 1, which is the same
        // as size + 1.
        val position = if (comments.isEmpty()) 1 else comments.size + 1
        comments.addAll(arrayList)
        notifyItemRangeInserted(position, arrayList.size)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RowHolder {
        // 2000 is the type getItemViewType returns for position 0, so it inflates the form layout.
        // Any other type inflates a comment row.
        return if (viewType == 2000) CreateCommentRowHolder(
            LayoutInflater.from(mContext).inflate(R.layout.create_comment_section, viewGroup, false)
        ) else SingleItemRowHolder(
            LayoutInflater.from(mContext).inflate(R.layout.list_comments_item, viewGroup, false)
        )
    }

    override fun onBindViewHolder(rowHolder: RowHolder, position: Int) {
        if (rowHolder is SingleItemRowHolder) {
            // Shifts past the form row, so adapter position 1 reads comments[0].
            val comment = comments[position - 1]
            // Falls back to a generic user label when the user or its name is null.
            if (comment.user != null && comment.user.full_name != null) {
                rowHolder.tvTitle.text = comment.user.full_name
            } else {
                rowHolder.tvTitle.text = mContext.getString(R.string.darsoone_user)
            }
            rowHolder.txtdate.text = comment.persian_created
            if (comment.message != null) {
                rowHolder.txtcomment.text = comment.message
            } else {
                rowHolder.txtcomment.text = ""
            }
            // The reply block is shown only for a non-empty reply message. In the other case it is
            // hidden and its text cleared, so a recycled row cannot keep an earlier comment's
            // reply.
            if (comment.reply != null && comment.reply.message != null && comment.reply.message.isNotEmpty()) {
                rowHolder.replyContainer.visibility = View.VISIBLE
                rowHolder.txtReply.text = comment.reply.message
            } else {
                rowHolder.replyContainer.visibility = View.GONE
                rowHolder.txtReply.text = ""
            }
        } else if (rowHolder is CreateCommentRowHolder) {
            // The click handler is attached again on every bind of the form row. Empty input only
            // shows a toast and sends nothing.
            rowHolder.btnSubmit.setOnClickListener {view->
                val comment_string = rowHolder.edtComment.text.toString()
                if (comment_string.isEmpty()) {
                    Toast.makeText(
                        mContext,
                        "لطفا نظرتان را بنویسید!",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                val loadingDialog = LoadingDialog(mContext)
                loadingDialog.show()
                // Casts mContext to Activity, so the adapter must be built with an Activity
                // context or this cast throws.
                ServerConnection(mContext as Activity).AddComment(courseToken,
                    comment_string,
                    object : ServerConnection.ServerConnectionJson {
                    override fun onSuccess(jsonObject: JSONObject) {
                        // On success the input is cleared, but the new comment is not added to
                        // this list.
                        loadingDialog.cancel()
                        Toast.makeText(view.context, "ارسال شد", Toast.LENGTH_SHORT).show()
                        rowHolder.edtComment.setText("")
                    }

                    // On failure the dialog closes with no message, and the typed text stays in
                    // the field.
                    override fun onFailed(error: String) {
                        loadingDialog.cancel()
                    }
                })
            }
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the form, so the count is 1 even with no comments.
        return comments.size + 1
    }

    // Position 0 holds the comment form; comments follow it.
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 2000 else 0
    }

    /**
     * Common base so that onCreateViewHolder can return either the form holder or the comment
     * holder.
     */
    open inner class RowHolder(view: View) :
        RecyclerView.ViewHolder(view)

    inner class CreateCommentRowHolder(view: View) :
        RowHolder(view) {
        var edtComment: AppCompatEditText = view.findViewById(R.id.edtComment)
        var btnSubmit: AppCompatButton = view.findViewById(R.id.btnSubmit)
    }

    inner class SingleItemRowHolder(view: View) :
        RowHolder(view) {
        var tvTitle: AppCompatTextView = itemView.findViewById(R.id.txt_title)
        var txtdate: AppCompatTextView = itemView.findViewById(R.id.txt_update_date)
        var txtcomment: AppCompatTextView = itemView.findViewById(R.id.text_home)
        protected var img_rectangle: ImageView
        protected var item_card: CardView
        var replyContainer: LinearLayoutCompat = itemView.findViewById(R.id.replyContainer)
        var txtReply: AppCompatTextView = itemView.findViewById(R.id.txtReply)

        init {
            img_rectangle = itemView.findViewById(R.id.img_rectangle)
            item_card = itemView.findViewById(R.id.item_card)
        }
    }

}
