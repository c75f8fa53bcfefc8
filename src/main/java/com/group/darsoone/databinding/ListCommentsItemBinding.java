/*
 * Binds the list_comments_item layout: a ConstraintLayout root with an image, a card, a reply
 * container and four text views, among them a reply text and an update date. Callers get an
 * instance only through inflate or bind, and bind resolves all seven children by id in a fixed
 * order before the private constructor stores them in final fields. The reply container and reply
 * text are required like the rest, so a layout lacking either makes bind throw.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

public final class ListCommentsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRectangle;

  @NonNull
  public final CardView itemCard;

  /**
   * Typed as LinearLayoutCompat, so the view with id replyContainer must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat replyContainer;

  @NonNull
  public final AppCompatTextView textHome;

  @NonNull
  public final AppCompatTextView txtReply;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUpdateDate;

  private ListCommentsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRectangle, @NonNull CardView itemCard,
      @NonNull LinearLayoutCompat replyContainer, @NonNull AppCompatTextView textHome,
      @NonNull AppCompatTextView txtReply, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtUpdateDate) {
    this.rootView = rootView;
    this.imgRectangle = imgRectangle;
    this.itemCard = itemCard;
    this.replyContainer = replyContainer;
    this.textHome = textHome;
    this.txtReply = txtReply;
    this.txtTitle = txtTitle;
    this.txtUpdateDate = txtUpdateDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the comment item rather than the parent; when attachToParent is
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.list_comments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCommentsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so at a break it holds the first id whose view was
    // null; for example a layout without txtReply reports txtReply even if txt_update_date is also
    // absent.
    missingId: {
      id = R.id.img_rectangle;
      AppCompatImageView imgRectangle = ViewBindings.findChildViewById(rootView, id);
      if (imgRectangle == null) {
        break missingId;
      }

      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.replyContainer;
      LinearLayoutCompat replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.text_home;
      AppCompatTextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.txtReply;
      AppCompatTextView txtReply = ViewBindings.findChildViewById(rootView, id);
      if (txtReply == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_update_date;
      AppCompatTextView txtUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateDate == null) {
        break missingId;
      }

      return new ListCommentsItemBinding((ConstraintLayout) rootView, imgRectangle, itemCard,
          replyContainer, textHome, txtReply, txtTitle, txtUpdateDate);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
