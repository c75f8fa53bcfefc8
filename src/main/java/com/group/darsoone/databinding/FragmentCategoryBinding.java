/*
 * Holds typed references to the views of the fragment_category layout, so callers look each view
 * up once. Both inflate overloads build the view tree and pass it to bind. bind casts the root to
 * ConstraintLayout, finds each required child by id and returns a holder whose fields are all
 * final and set once. If a child is missing, no holder is built and an exception names the missing
 * id.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * This is the same object as fragCate, since bind passes the cast root for both, and it is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the layout root itself, not a child, so bind takes it from the cast root instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout fragCate;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final AppCompatTextView textHome;

  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout fragCate,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerViewList,
      @NonNull AppCompatTextView textHome) {
    this.rootView = rootView;
    this.fragCate = fragCate;
    this.progress = progress;
    this.recyclerViewList = recyclerViewList;
    this.textHome = textHome;
  }

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

/**
 * The new tree has no parent, so the caller must add getRoot() to a container.
 */
public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // false is always passed, so the inflater uses parent only to build layout params, and
    // attaching happens through addView below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // If the layout root is not a ConstraintLayout, this throws ClassCastException before any
    // child lookup runs.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // id always holds the id of the last lookup, so after a break it names the view that was not
    // found.
    int id;
    // Any break skips the constructor and falls through to the single throw below, which gives all
    // lookups one error path.
    missingId: {
      id = R.id.progress;
      // findChildViewById searches the descendants of rootView, not rootView itself.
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

      return new FragmentCategoryBinding((ConstraintLayout) rootView, root, progress,
          recyclerViewList, textHome);
    }
    // For example, if progress is found but recycler_view_list is not, id still equals
    // R.id.recycler_view_list and the message ends in id/recycler_view_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
