/*
 * Gives typed access to the four views of the list_item layout: a title, a header icon, a More
 * text and a nested RecyclerView. inflate never lets the inflater attach the root, adds it to the
 * parent itself when asked, then calls bind on the root. bind finds each view by id in turn and
 * builds the binding only when all four exist. Otherwise it throws a NullPointerException that
 * names the first id not found.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

/**
 * A view binding class for the layout {@link com.group.darsoone.R.layout#list_item}.
 * This class provides references to all views with IDs in the corresponding layout, as well as methods
 * to inflate and bind to the layout.
 */
public final class ListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a LinearLayout, or the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView itemTitle;

  /**
   * Bound from the recycler_view_list id; underscores in ids become camel case in field names.
   */
  @NonNull
  public final RecyclerView recyclerViewList;

  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMore,
                          @NonNull ImageView headerIcon, @NonNull TextView itemTitle,
                          @NonNull RecyclerView recyclerViewList) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.headerIcon = headerIcon;
    this.itemTitle = itemTitle;
    this.recyclerViewList = recyclerViewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    // Requires a non-null parent when true; a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips to the exception below, so construction only happens once every lookup has
    // succeeded.
    missingId: {
      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      // The constructor receives exactly the views found above, none of them null.
      return new ListItemBinding((LinearLayout) rootView, btnMore, headerIcon, itemTitle,
              recyclerViewList);
    }
    // id holds the failed lookup's id, for example R.id.itemTitle when the title view is absent,
    // and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
