/*
 * Holds typed references to the header, search field, feed container, cart and logo views and
 * progress bar of the fragment_home layout. Both inflate overloads inflate the layout without
 * attaching it and then call bind. bind checks the required children in a fixed order and builds
 * an immutable holder only when all of them exist. The root doubles as fragHome. The first child
 * that is missing ends the binding with a NullPointerException that names its id.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the same instance as fragHome, and callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final LinearLayoutCompat feedsContainer;

  /**
   * bind fills this from the cast root rather than from a child lookup, because findChildViewById
   * never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout fragHome;

  @NonNull
  public final AppCompatImageView imgCart;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView txtCartCount;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout containerHeader, @NonNull AppCompatEditText edtSearch,
      @NonNull LinearLayoutCompat feedsContainer, @NonNull ConstraintLayout fragHome,
      @NonNull AppCompatImageView imgCart, @NonNull AppCompatImageView imgLogo,
      @NonNull ProgressBar progress, @NonNull AppCompatTextView txtCartCount) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
    this.edtSearch = edtSearch;
    this.feedsContainer = feedsContainer;
    this.fragHome = fragHome;
    this.imgCart = imgCart;
    this.imgLogo = imgLogo;
    this.progress = progress;
    this.txtCartCount = txtCartCount;
  }

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

/**
 * The result is detached, so the caller is responsible for adding getRoot() to a container.
 */
public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // The parent is passed only so that layout params suit that container. Attaching is left to
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static FragmentHomeBinding bind(@NonNull View rootView) {
    // After a break, id names the lookup that failed, because each step assigns id before
    // searching.
    int id;
    // Each break out of this label skips construction and lands on the shared throw below.
    missingId: {
      id = R.id.containerHeader;
      // Lookups run in this order, so when several ids are missing, only the first one in this
      // sequence is reported.
      RelativeLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.feedsContainer;
      LinearLayoutCompat feedsContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedsContainer == null) {
        break missingId;
      }

      // The cast runs only after the first three lookups succeed, so a missing child among them is
      // reported before a root of the wrong type raises ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.imgCart;
      // imgCart and imgLogo have the same type, so only their distinct ids keep the two lookups
      // apart.
      AppCompatImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtCartCount;
      AppCompatTextView txtCartCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCartCount == null) {
        break missingId;
      }

      // The cast root fills both rootView and the fragHome parameter.
      return new FragmentHomeBinding((ConstraintLayout) rootView, containerHeader, edtSearch,
          feedsContainer, root, imgCart, imgLogo, progress, txtCartCount);
    }
    // For example, if only txtCartCount is missing, id equals R.id.txtCartCount here and the
    // message ends in id/txtCartCount. The local variable does not clash with the label of the
    // same name, because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
