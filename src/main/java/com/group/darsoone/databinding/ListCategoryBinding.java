/*
 * Binds the list_category layout, a ConstraintLayout root holding a rounded image and a title, to
 * typed fields. bind resolves the image and title by id, while itemCard is the root itself rather
 * than a child, so itemCard and the root are the same object; every inflate path ends in that one
 * bind call.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.group.darsoone.R;

public final class ListCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgRectangle;

  @NonNull
  public final ConstraintLayout itemCard;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ListCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgRectangle, @NonNull ConstraintLayout itemCard,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgRectangle = imgRectangle;
    this.itemCard = itemCard;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the item view; parent only lends layout params unless
    // attachToParent adds the view afterwards.
    View root = inflater.inflate(R.layout.list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_rectangle;
      ShapeableImageView imgRectangle = ViewBindings.findChildViewById(rootView, id);
      if (imgRectangle == null) {
        break missingId;
      }

      // The root view itself is the item card.
      ConstraintLayout itemCard = (ConstraintLayout) rootView;

      // No lookup is done for itemCard, so the missing-view message can only name img_rectangle or
      // txt_title.
      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ListCategoryBinding((ConstraintLayout) rootView, imgRectangle, itemCard, txtTitle);
    }
    // If img_rectangle is absent, id still holds R.id.img_rectangle and the message ends in
    // com.group.darsoone:id/img_rectangle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
