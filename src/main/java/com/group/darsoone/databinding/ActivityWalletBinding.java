/*
 * Binds the activity_wallet layout, rooted at a ConstraintLayout, to six required views: the
 * AppCompatImageView back, txtBack, a RecyclerView, a ProgressBar, the containerEmptyList
 * container and textHome. Every instance is created through bind, called either directly or by
 * inflate. bind resolves the ids in turn and either returns a complete instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayoutCompat containerEmptyList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textHome;

  @NonNull
  public final AppCompatTextView txtBack;

  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull LinearLayoutCompat containerEmptyList, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textHome,
      @NonNull AppCompatTextView txtBack) {
    this.rootView = rootView;
    this.back = back;
    this.containerEmptyList = containerEmptyList;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.textHome = textHome;
    this.txtBack = txtBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can supply layout params, and attaching happens explicitly
    // afterwards; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each block sets id before its lookup, so a null result leaves id pointing at that view. For
    // example, id is R.id.recyclerView when back, containerEmptyList and progress exist but
    // recyclerView does not.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.containerEmptyList;
      LinearLayoutCompat containerEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyList == null) {
        break missingId;
      }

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

      id = R.id.text_home;
      AppCompatTextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.txtBack;
      AppCompatTextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      // Reached only if all six lookups returned views; the cast requires the root itself to be a
      // ConstraintLayout.
      return new ActivityWalletBinding((ConstraintLayout) rootView, back, containerEmptyList,
          progress, recyclerView, textHome, txtBack);
    }
    // getResourceName gives the full name of that id, so the exception identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
