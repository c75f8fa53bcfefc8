/*
 * Binds the fragment_product_comments layout, giving callers typed access to its progress bar and
 * list. inflate builds the tree and bind checks both children before building an immutable holder.
 * A missing child raises a NullPointerException that names its id.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

public final class FragmentProductCommentsBinding implements ViewBinding {
  /**
   * bind sets this from the cast root, and it is returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentProductCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

public static FragmentProductCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back detached, so the caller must attach getRoot().
    return inflate(inflater, null, false);
}

public static FragmentProductCommentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and addView does that when asked, so a non-null parent is
    // needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_comments, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static FragmentProductCommentsBinding bind(@NonNull View rootView) {
    // id tracks the most recent lookup, so it names the failed view after a break.
    int id;
    missingId: {
      // progress is checked before recyclerView, so if both are missing, the message names
      // progress.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A wrong root type then throws
      // ClassCastException.
      return new FragmentProductCommentsBinding((ConstraintLayout) rootView, progress,
          recyclerView);
    }
    // For example, with the recyclerView child absent, the message ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
