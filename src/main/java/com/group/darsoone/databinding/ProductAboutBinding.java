/*
 * Holds typed references to the views of the product_about layout, so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree from
 * R.layout.product_about and pass its root to bind. bind finds each of the fourteen required child
 * views by ID and only then calls the private constructor. A binding therefore exists only when
 * every view was found, so its fields can be used without null checks, and getRoot returns the
 * root for the caller to place in a window or parent.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.group.darsoone.R;

public final class ProductAboutBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed through getRoot; it is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brief;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final NestedScrollView containerScroll;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ShapeableImageView masterImgAvatar;

  @NonNull
  public final TextView masterResume;

  @NonNull
  public final TextView masterlevel;

  @NonNull
  public final TextView mastername;

  @NonNull
  public final TextView moreTeacher;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final TextView tvAhdaf;

  @NonNull
  public final TextView tvAhdafText;

  @NonNull
  public final WebView webview;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it only
   * stores the references.
   */
  private ProductAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brief,
      @NonNull TextView btnMore, @NonNull NestedScrollView containerScroll,
      @NonNull ImageView headerIcon, @NonNull TextView itemTitle,
      @NonNull ShapeableImageView masterImgAvatar, @NonNull TextView masterResume,
      @NonNull TextView masterlevel, @NonNull TextView mastername, @NonNull TextView moreTeacher,
      @NonNull RecyclerView recyclerViewList, @NonNull TextView tvAhdaf,
      @NonNull TextView tvAhdafText, @NonNull WebView webview) {
    this.rootView = rootView;
    this.brief = brief;
    this.btnMore = btnMore;
    this.containerScroll = containerScroll;
    this.headerIcon = headerIcon;
    this.itemTitle = itemTitle;
    this.masterImgAvatar = masterImgAvatar;
    this.masterResume = masterResume;
    this.masterlevel = masterlevel;
    this.mastername = mastername;
    this.moreTeacher = moreTeacher;
    this.recyclerViewList = recyclerViewList;
    this.tvAhdaf = tvAhdaf;
    this.tvAhdafText = tvAhdafText;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ProductAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so parent still supplies layout params
   * while the returned view stays the layout's own root rather than parent; addView then attaches
   * it, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ProductAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAboutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so when a lookup fails and the block is
    // left, the code after it can report exactly which view was missing.
    int id;
    // Lookups run in a fixed order and the first missing view ends the block, so later views are
    // never checked; for example, if only webview is absent, all thirteen earlier lookups succeed
    // and the failure names webview.
    missingId: {
      id = R.id.brief;
      TextView brief = ViewBindings.findChildViewById(rootView, id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.containerScroll;
      NestedScrollView containerScroll = ViewBindings.findChildViewById(rootView, id);
      if (containerScroll == null) {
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

      id = R.id.master_img_avatar;
      ShapeableImageView masterImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (masterImgAvatar == null) {
        break missingId;
      }

      id = R.id.master_resume;
      TextView masterResume = ViewBindings.findChildViewById(rootView, id);
      if (masterResume == null) {
        break missingId;
      }

      id = R.id.masterlevel;
      TextView masterlevel = ViewBindings.findChildViewById(rootView, id);
      if (masterlevel == null) {
        break missingId;
      }

      id = R.id.mastername;
      TextView mastername = ViewBindings.findChildViewById(rootView, id);
      if (mastername == null) {
        break missingId;
      }

      id = R.id.more_teacher;
      TextView moreTeacher = ViewBindings.findChildViewById(rootView, id);
      if (moreTeacher == null) {
        break missingId;
      }

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.tv_ahdaf;
      TextView tvAhdaf = ViewBindings.findChildViewById(rootView, id);
      if (tvAhdaf == null) {
        break missingId;
      }

      id = R.id.tv_ahdaf_text;
      TextView tvAhdafText = ViewBindings.findChildViewById(rootView, id);
      if (tvAhdafText == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ProductAboutBinding((ConstraintLayout) rootView, brief, btnMore, containerScroll,
          headerIcon, itemTitle, masterImgAvatar, masterResume, masterlevel, mastername, moreTeacher,
          recyclerViewList, tvAhdaf, tvAhdafText, webview);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.group.darsoone:id/webview, so the message points at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
