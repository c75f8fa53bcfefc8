/*
 * Binds the list_category_row layout, whose LinearLayout root contains a ConstraintLayout card and
 * a title text. Inflation funnels into bind, which finds item_card and then txt_title and passes
 * them with the cast root to the private constructor. Unlike list_category, the card here is a
 * child view found by id, not the root.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

public final class ListCategoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout itemCard;

  @NonNull
  public final TextView txtTitle;

  private ListCategoryRowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemCard, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the row itself; a non-null parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.list_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCategoryRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_card;
      ConstraintLayout itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reaching here means both lookups succeeded; the cast to LinearLayout requires that to be
      // the layout's root element class.
      return new ListCategoryRowBinding((LinearLayout) rootView, itemCard, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
