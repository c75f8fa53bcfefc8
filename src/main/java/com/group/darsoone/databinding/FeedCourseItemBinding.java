/*
 * Gives typed fields for the feed_course_item layout under a ConstraintLayout root: a
 * RoundedImageView icon, an inner LinearLayoutCompat container, and texts for the default price,
 * the price and the title. Either inflate overload builds the tree and passes it to bind. Bind
 * resolves the five children in declaration order and casts the root. It then either returns the
 * holder or throws a NullPointerException whose message carries the resource name of the first
 * absent id.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FeedCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgIcon;

  /**
   * A container inside the root, separate from getRoot; callers who need the outer
   * ConstraintLayout use getRoot instead.
   */
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final AppCompatTextView txtDefPrice;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FeedCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgIcon, @NonNull LinearLayoutCompat itemContainer,
      @NonNull AppCompatTextView txtDefPrice, @NonNull AppCompatTextView txtPrice,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.itemContainer = itemContainer;
    this.txtDefPrice = txtDefPrice;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout parameters on the
    // root; addView below attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedCourseItemBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.imgIcon;
      // The lookup's generic type follows this variable, so a view with this id that is not a
      // RoundedImageView fails with a ClassCastException here rather than yielding null.
      RoundedImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayoutCompat itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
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

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FeedCourseItemBinding((ConstraintLayout) rootView, imgIcon, itemContainer,
          txtDefPrice, txtPrice, txtTitle);
    }
    // E.g. if txtPrice is missing, id still holds R.id.txtPrice and the message ends with that
    // entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
