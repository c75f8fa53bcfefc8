/*
 * Binds the list_basket_item layout, a LinearLayout root with a card, an image, five text views, a
 * quantity EditText, minus and plus image buttons, a remove button and two inner LinearLayouts.
 * Inflation goes through bind, which resolves all thirteen children by id before constructing the
 * object, so a binding is returned only with every field set. Field names are the camel-case form
 * of the layout ids, for example btn_min becomes btnMin and txt_def_price becomes txtDefPrice.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.group.darsoone.R;

public final class ListBasketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final ImageView btnMin;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final AppCompatButton btnRemove;

  @NonNull
  public final EditText edtQuantity;

  @NonNull
  public final ShapeableImageView imgRectangle;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView txtDefPrice;

  @NonNull
  public final TextView txtMaster;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that instances come only from bind, where each argument was found in the same tree;
   * argument order must match the call in bind, because several adjacent parameters share a type
   * and a swap would still compile.
   */
  private ListBasketItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action,
      @NonNull ImageView btnMin, @NonNull ImageView btnPlus, @NonNull AppCompatButton btnRemove,
      @NonNull EditText edtQuantity, @NonNull ShapeableImageView imgRectangle,
      @NonNull CardView itemCard, @NonNull LinearLayout liner, @NonNull TextView textHome,
      @NonNull TextView txtDefPrice, @NonNull TextView txtMaster, @NonNull TextView txtPrice,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.action = action;
    this.btnMin = btnMin;
    this.btnPlus = btnPlus;
    this.btnRemove = btnRemove;
    this.edtQuantity = edtQuantity;
    this.imgRectangle = imgRectangle;
    this.itemCard = itemCard;
    this.liner = liner;
    this.textHome = textHome;
    this.txtDefPrice = txtDefPrice;
    this.txtMaster = txtMaster;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added manually, so the returned root is the item
    // view rather than the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_basket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBasketItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the next id before looking it up, so the value in id at a break is exactly
    // the view that was absent; with thirteen lookups in sequence, only the first missing one is
    // reported even if several are absent.
    missingId: {
      id = R.id.action;
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.btn_min;
      ImageView btnMin = ViewBindings.findChildViewById(rootView, id);
      if (btnMin == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      AppCompatButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.edt_quantity;
      EditText edtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.img_rectangle;
      ShapeableImageView imgRectangle = ViewBindings.findChildViewById(rootView, id);
      if (imgRectangle == null) {
        break missingId;
      }

      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.liner;
      LinearLayout liner = ViewBindings.findChildViewById(rootView, id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.txt_def_price;
      TextView txtDefPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDefPrice == null) {
        break missingId;
      }

      id = R.id.txt_master;
      TextView txtMaster = ViewBindings.findChildViewById(rootView, id);
      if (txtMaster == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root is cast to LinearLayout, which the
      // layout's root element must be.
      return new ListBasketItemBinding((LinearLayout) rootView, action, btnMin, btnPlus, btnRemove,
          edtQuantity, imgRectangle, itemCard, liner, textHome, txtDefPrice, txtMaster, txtPrice,
          txtTitle);
    }
    // Builds the message from the full resource name, such as com.group.darsoone:id/edt_quantity
    // when the quantity field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
