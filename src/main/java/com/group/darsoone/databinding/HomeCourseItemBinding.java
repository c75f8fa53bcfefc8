/*
 * Gives typed access to the views of the home_course_item layout: a LinearLayout root with a cover
 * image, a card and five text views. Both inflate overloads end in bind, which finds each required
 * child by id and hands all of them to the private constructor, so every final field refers to a
 * view found in that one tree.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.group.darsoone.R;

public final class HomeCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final AppCompatTextView textHome;

  @NonNull
  public final AppCompatTextView txtDefPrice;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtTeacherName;

  @NonNull
  public final AppCompatTextView txtTitle;

  private HomeCourseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgCover, @NonNull CardView itemCard,
      @NonNull AppCompatTextView textHome, @NonNull AppCompatTextView txtDefPrice,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtTeacherName,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.itemCard = itemCard;
    this.textHome = textHome;
    this.txtDefPrice = txtDefPrice;
    this.txtPrice = txtPrice;
    this.txtTeacherName = txtTeacherName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new item view itself, where true would return
    // the parent; adding it by hand afterwards keeps root pointing at the item while parent still
    // supplies layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.home_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCourseItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so leaving the block on a null result reports the first
    // missing view in the listed order; later views are not looked up.
    int id;
    missingId: {
      id = R.id.imgCover;
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.text_home;
      AppCompatTextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.txtDefPrice;
      AppCompatTextView txtDefPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDefPrice == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTeacherName;
      AppCompatTextView txtTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (txtTeacherName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; another root class fails
      // here with ClassCastException.
      return new HomeCourseItemBinding((LinearLayout) rootView, imgCover, itemCard, textHome,
          txtDefPrice, txtPrice, txtTeacherName, txtTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing txtPrice view yields a
    // message ending in com.group.darsoone:id/txtPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
