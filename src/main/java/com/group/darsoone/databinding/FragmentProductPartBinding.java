/*
 * Binds the fragment_product_part layout, giving callers typed access to its expandable list and
 * its notice text view. bind finds both children in order and wraps them with the root in an
 * immutable holder. The first child that is missing ends binding with an exception that names its
 * id.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

public final class FragmentProductPartBinding implements ViewBinding {
  /**
   * This is set from the cast root in bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final AppCompatTextView txtNotGranted;

  private FragmentProductPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull AppCompatTextView txtNotGranted) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.txtNotGranted = txtNotGranted;
  }

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

/**
 * This returns a tree with no parent, and the caller must add getRoot() to a container.
 */
public static FragmentProductPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

public static FragmentProductPartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView below does that when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_product_part, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static FragmentProductPartBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the missing id.
    int id;
    missingId: {
      // expandableListView is checked first, so it is the one reported when both children are
      // absent.
      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.txtNotGranted;
      AppCompatTextView txtNotGranted = ViewBindings.findChildViewById(rootView, id);
      if (txtNotGranted == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed. The root cast here throws
      // ClassCastException if the layout root is another type.
      return new FragmentProductPartBinding((ConstraintLayout) rootView, expandableListView,
          txtNotGranted);
    }
    // For example, if txtNotGranted is missing, the message ends in id/txtNotGranted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
