/*
 * Binds the activity_category_row layout to two typed fields, the back image and a recycler view,
 * under a LinearLayout root. Every path through inflate ends in bind, which throws with the
 * resource name of the first required view it cannot find.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

/**
 * Typed references for the activity_category_row layout: a back button and the child categories.
 */
public final class ActivityCategoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView recyclerViewList;

  private ActivityCategoryRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull RecyclerView recyclerViewList) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerViewList = recyclerViewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only after inflating unattached, so bind always receives the
    // layout root; a null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.activity_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // back is looked up before the list, so it is the one named when both are missing.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      // The binding is built only after both lookups succeed, and the root must be a LinearLayout
      // for this cast.
      return new ActivityCategoryRowBinding((LinearLayout) rootView, back, recyclerViewList);
    }
    // id still holds the id that failed, which becomes the name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
