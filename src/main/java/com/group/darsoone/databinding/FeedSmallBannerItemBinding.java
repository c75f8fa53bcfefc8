/*
 * Wraps the feed_small_banner_item layout, whose single view is an AppCompatImageView acting as
 * both root and icon. The inflate overloads build it and call bind, which checks for null, casts
 * once, and stores the same view in both fields.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.group.darsoone.R;

public final class FeedSmallBannerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  private FeedSmallBannerItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedSmallBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedSmallBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_small_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedSmallBannerItemBinding bind(@NonNull View rootView) {
    // A null root is refused with a message naming rootView, because no id lookup runs that could
    // report it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById call is made: the icon is the root itself, so any other root type fails
    // at this cast with a ClassCastException.
    AppCompatImageView imgIcon = (AppCompatImageView) rootView;

    return new FeedSmallBannerItemBinding((AppCompatImageView) rootView, imgIcon);
  }
}
