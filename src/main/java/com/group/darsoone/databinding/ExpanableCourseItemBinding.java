/*
 * Gives typed access to the six children of the expanable_course_item layout under a
 * ConstraintLayout root: three image views (course icon, download, play) and three texts (title,
 * purchase notice, video size). The inflate overloads create the tree and call bind. Bind resolves
 * each child by id in field order and builds the holder only when every one is present. Fields are
 * final and set once in the private constructor, so a holder always refers to the views of one
 * tree.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

public final class ExpanableCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCourseIc;

  @NonNull
  public final AppCompatImageView imgItemDownload;

  @NonNull
  public final AppCompatImageView imgItemPlay;

  @NonNull
  public final AppCompatTextView listChildTitle;

  @NonNull
  public final AppCompatTextView txtNeedPurchase;

  @NonNull
  public final AppCompatTextView txtVideoSize;

  /**
   * Private, so holders come only from bind, which has already confirmed that all six views were
   * found.
   */
  private ExpanableCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCourseIc, @NonNull AppCompatImageView imgItemDownload,
      @NonNull AppCompatImageView imgItemPlay, @NonNull AppCompatTextView listChildTitle,
      @NonNull AppCompatTextView txtNeedPurchase, @NonNull AppCompatTextView txtVideoSize) {
    this.rootView = rootView;
    this.imgCourseIc = imgCourseIc;
    this.imgItemDownload = imgItemDownload;
    this.imgItemPlay = imgItemPlay;
    this.listChildTitle = listChildTitle;
    this.txtNeedPurchase = txtNeedPurchase;
    this.txtVideoSize = txtVideoSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpanableCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpanableCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the view is added once, through
    // addView, rather than by the inflater; a true flag with a null parent fails at that addView
    // call.
    View root = inflater.inflate(R.layout.expanable_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpanableCourseItemBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // id is reassigned before every lookup; with six lookups, a missing txtVideoSize is reported
    // only after the first five succeed, and the message then names txtVideoSize.
    missingId: {
      id = R.id.img_course_ic;
      AppCompatImageView imgCourseIc = ViewBindings.findChildViewById(rootView, id);
      if (imgCourseIc == null) {
        break missingId;
      }

      id = R.id.imgItemDownload;
      AppCompatImageView imgItemDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgItemDownload == null) {
        break missingId;
      }

      id = R.id.imgItemPlay;
      AppCompatImageView imgItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgItemPlay == null) {
        break missingId;
      }

      id = R.id.list_child_title;
      AppCompatTextView listChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (listChildTitle == null) {
        break missingId;
      }

      id = R.id.txtNeedPurchase;
      AppCompatTextView txtNeedPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtNeedPurchase == null) {
        break missingId;
      }

      id = R.id.txtVideoSize;
      AppCompatTextView txtVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoSize == null) {
        break missingId;
      }

      return new ExpanableCourseItemBinding((ConstraintLayout) rootView, imgCourseIc,
          imgItemDownload, imgItemPlay, listChildTitle, txtNeedPurchase, txtVideoSize);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
