/*
 * Binds the six child views of the activity_search layout, all required, to non-null fields under
 * a ConstraintLayout root. inflate builds the tree and calls bind. bind looks up each ID in a
 * fixed order and stops at the first one that finds nothing, throwing a NullPointerException that
 * names it. If every lookup succeeds, it builds the binding through the private constructor.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat containerEmptyList;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final LinearLayoutCompat homelay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final AppCompatTextView textHome;

  /**
   * Receives only views that bind has already checked, so every field is non-null once the binding
   * exists.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat containerEmptyList, @NonNull AppCompatEditText edtSearch,
      @NonNull LinearLayoutCompat homelay, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerViewList, @NonNull AppCompatTextView textHome) {
    this.rootView = rootView;
    this.containerEmptyList = containerEmptyList;
    this.edtSearch = edtSearch;
    this.homelay = homelay;
    this.progress = progress;
    this.recyclerViewList = recyclerViewList;
    this.textHome = textHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always gets the layout's own root. When attachToParent
    // is true, the next step adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below breaks out of this block on null. Falling out of the block is the only way
    // to reach the exception after it.
    missingId: {
      // Check order decides the message. Example: if both edt_search and text_home were absent,
      // the checks stop at edt_search and only that name is reported.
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

      id = R.id.homelay;
      LinearLayoutCompat homelay = ViewBindings.findChildViewById(rootView, id);
      if (homelay == null) {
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

      id = R.id.text_home;
      AppCompatTextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      // Reached only when all six lookups found views. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, containerEmptyList, edtSearch,
          homelay, progress, recyclerViewList, textHome);
    }
    // id still holds the ID whose lookup failed, since each check sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
