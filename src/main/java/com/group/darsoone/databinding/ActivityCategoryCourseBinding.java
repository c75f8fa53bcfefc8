/*
 * Binds the activity_category_course layout to non-null fields for its four child views under a
 * LinearLayout root. inflate always passes through bind, which looks up each id in turn. If any
 * lookup fails, bind throws with that view's resource name instead of building the binding.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

/**
 * Typed references for the activity_category_course layout: search box, list and empty state.
 */
public final class ActivityCategoryCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat containerEmptyList;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerViewList;

  private ActivityCategoryCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat containerEmptyList, @NonNull AppCompatEditText edtSearch,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerViewList) {
    this.rootView = rootView;
    this.containerEmptyList = containerEmptyList;
    this.edtSearch = edtSearch;
    this.progress = progress;
    this.recyclerViewList = recyclerViewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added to the parent
    // afterwards, so the parent must not be null.
    View root = inflater.inflate(R.layout.activity_category_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so this is the view named when it and later views are all missing.
      id = R.id.containerEmptyList;
      LinearLayoutCompat containerEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyList == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast fails if the layout root is not a
      // LinearLayout.
      return new ActivityCategoryCourseBinding((LinearLayout) rootView, containerEmptyList,
          edtSearch, progress, recyclerViewList);
    }
    // getResourceName maps the id left in id to its full name, for example one ending in
    // id/edt_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
