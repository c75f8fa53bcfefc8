/*
 * Binds the expandable_courses_list layout, a ConstraintLayout holding two plain TextViews for a
 * part count and a title. Inflation and binding share one path: both inflate overloads hand the
 * new tree to bind. Bind finds the count view, then the title view, and throws if either is
 * absent.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

public final class ExpandableCoursesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as android.widget.TextView rather than an AppCompat class, so it accepts whatever
   * TextView subclass the layout supplies.
   */
  @NonNull
  public final TextView listParentPartCount;

  @NonNull
  public final TextView listParentTitle;

  private ExpandableCoursesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listParentPartCount, @NonNull TextView listParentTitle) {
    this.rootView = rootView;
    this.listParentPartCount = listParentPartCount;
    this.listParentTitle = listParentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expandable_courses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableCoursesListBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // The order matters only for the message: when both children are missing,
    // list_parent_part_count is the one named.
    missingId: {
      id = R.id.list_parent_part_count;
      TextView listParentPartCount = ViewBindings.findChildViewById(rootView, id);
      if (listParentPartCount == null) {
        break missingId;
      }

      id = R.id.list_parent_title;
      TextView listParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (listParentTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails with a ClassCastException at
      // this cast.
      return new ExpandableCoursesListBinding((ConstraintLayout) rootView, listParentPartCount,
          listParentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
