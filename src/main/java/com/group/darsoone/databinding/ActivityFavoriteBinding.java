/*
 * Binds the activity_favorite layout's required back image, progress bar and recycler_view_list
 * list to typed fields on a LinearLayout root. inflate creates the view tree detached, attaches it
 * only when asked, and hands the root to bind. bind is the only path to the private constructor,
 * so a returned binding never holds a null view.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

/**
 * Typed references for the activity_favorite layout: the wish list.
 */
public final class ActivityFavoriteBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a layout rooted in anything else throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ProgressBar progress;

  /**
   * Named from the id recycler_view_list, with its underscores turned to camel case.
   */
  @NonNull
  public final RecyclerView recyclerViewList;

  private ActivityFavoriteBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerViewList) {
    this.rootView = rootView;
    this.back = back;
    this.progress = progress;
    this.recyclerViewList = recyclerViewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in declaration order. When two views are missing, the error names the
      // earlier one, here back before progress.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      return new ActivityFavoriteBinding((LinearLayout) rootView, back, progress, recyclerViewList);
    }
    // The message carries the resource name of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
