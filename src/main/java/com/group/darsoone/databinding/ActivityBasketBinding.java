/*
 * Binds the activity_basket layout to typed fields for its buttons, discount input, list and text
 * views, all of which are non-null once bind returns. Either inflate overload ends in bind. bind
 * resolves the ids under a LinearLayout root in field order and throws at the first one that is
 * missing.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

/**
 * Typed references for the activity_basket layout: cart items, discount box, total and checkout.
 */
public final class ActivityBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatButton btnCheckout;

  @NonNull
  public final AppCompatButton btnCheckDiscount;

  @NonNull
  public final AppCompatButton btnRemoveDiscount;

  @NonNull
  public final AppCompatEditText edtDiscount;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final AppCompatTextView txtBackward;

  @NonNull
  public final AppCompatTextView txtCaptionDiscountBox;

  @NonNull
  public final AppCompatTextView txtPrice;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityBasketBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatButton btnCheckout, @NonNull AppCompatButton btnCheckDiscount,
      @NonNull AppCompatButton btnRemoveDiscount, @NonNull AppCompatEditText edtDiscount,
      @NonNull RecyclerView recyclerViewList, @NonNull AppCompatTextView txtBackward,
      @NonNull AppCompatTextView txtCaptionDiscountBox, @NonNull AppCompatTextView txtPrice) {
    this.rootView = rootView;
    this.back = back;
    this.btnCheckout = btnCheckout;
    this.btnCheckDiscount = btnCheckDiscount;
    this.btnRemoveDiscount = btnRemoveDiscount;
    this.edtDiscount = edtDiscount;
    this.recyclerViewList = recyclerViewList;
    this.txtBackward = txtBackward;
    this.txtCaptionDiscountBox = txtCaptionDiscountBox;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The view is added by hand when attachToParent is true,
    // which needs a non-null parent, and bind then works on the layout root rather than on the
    // parent.
    View root = inflater.inflate(R.layout.activity_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the message names the
      // earliest; back is checked first.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      AppCompatButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btn_check_discount;
      AppCompatButton btnCheckDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckDiscount == null) {
        break missingId;
      }

      id = R.id.btn_remove_discount;
      AppCompatButton btnRemoveDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveDiscount == null) {
        break missingId;
      }

      id = R.id.edt_discount;
      AppCompatEditText edtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (edtDiscount == null) {
        break missingId;
      }

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.txtBackward;
      AppCompatTextView txtBackward = ViewBindings.findChildViewById(rootView, id);
      if (txtBackward == null) {
        break missingId;
      }

      id = R.id.txtCaptionDiscountBox;
      AppCompatTextView txtCaptionDiscountBox = ViewBindings.findChildViewById(rootView, id);
      if (txtCaptionDiscountBox == null) {
        break missingId;
      }

      // This is the last check, so getting past it means all nine views were found.
      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityBasketBinding((LinearLayout) rootView, back, btnCheckout, btnCheckDiscount,
          btnRemoveDiscount, edtDiscount, recyclerViewList, txtBackward, txtCaptionDiscountBox,
          txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in id/btn_check_discount
    // when that button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
