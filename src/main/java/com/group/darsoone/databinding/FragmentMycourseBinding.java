/*
 * Holds typed references to the search field, search container, progress bar, list and title text
 * of the fragment_mycourse layout. The inflate overloads produce the view tree and hand it to
 * bind. bind resolves the five children in order and returns a holder with final fields. Unlike
 * some sibling bindings, this one keeps no separate field for the root, which is reachable only
 * through getRoot.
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

public final class FragmentMycourseBinding implements ViewBinding {
  /**
   * This is set from the cast root in bind, and getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final LinearLayoutCompat laySearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final AppCompatTextView textHome;

  /**
   * The parameter order matches the argument order in bind. Each field is assigned once and never
   * changes.
   */
  private FragmentMycourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull LinearLayoutCompat laySearch,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerViewList,
      @NonNull AppCompatTextView textHome) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.laySearch = laySearch;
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
 * This produces an unattached tree, and the caller must place getRoot() in a container.
 */
public static FragmentMycourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

public static FragmentMycourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree. parent only supplies layout
    // params, and attachToParent set to true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_mycourse, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static FragmentMycourseBinding bind(@NonNull View rootView) {
    // Each lookup writes id first, so id identifies the missing view when control breaks out.
    int id;
    // A break skips the constructor call and reaches the throw after the block.
    missingId: {
      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // Lookups proceed in source order, so only the first missing id is reported.
      id = R.id.lay_search;
      LinearLayoutCompat laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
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

      // This is the last required child. Passing it leads to construction.
      id = R.id.text_home;
      AppCompatTextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only when no child is missing.
      return new FragmentMycourseBinding((ConstraintLayout) rootView, edtSearch, laySearch,
          progress, recyclerViewList, textHome);
    }
    // For example, if lay_search is absent, id equals R.id.lay_search and the message ends in
    // id/lay_search. Resolving that name needs the Resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
