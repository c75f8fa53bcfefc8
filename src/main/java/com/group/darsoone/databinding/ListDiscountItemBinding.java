/*
 * Binds the list_discount_item layout, a LinearLayout root containing a ConstraintLayout card, a
 * copy button and three text views for title, discount and time. Both inflate overloads hand the
 * inflated tree to bind, which looks up the five children by id and builds the binding only when
 * all are present, otherwise throwing with the first missing id.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

public final class ListDiscountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named btncopy after the id btncopy as it stands; the field name matches the id exactly since
   * it has no underscores.
   */
  @NonNull
  public final AppCompatButton btncopy;

  @NonNull
  public final ConstraintLayout itemCard;

  @NonNull
  public final AppCompatTextView txtDiscount;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ListDiscountItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btncopy,
      @NonNull ConstraintLayout itemCard, @NonNull AppCompatTextView txtDiscount,
      @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btncopy = btncopy;
    this.itemCard = itemCard;
    this.txtDiscount = txtDiscount;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned root as the list item;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDiscountItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btncopy, item_card, txt_discount, txtTime, txt_title; the first null stops the
    // chain with id still naming that view.
    missingId: {
      id = R.id.btncopy;
      AppCompatButton btncopy = ViewBindings.findChildViewById(rootView, id);
      if (btncopy == null) {
        break missingId;
      }

      id = R.id.item_card;
      ConstraintLayout itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      AppCompatTextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root element in list_discount_item.
      return new ListDiscountItemBinding((LinearLayout) rootView, btncopy, itemCard, txtDiscount,
          txtTime, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
