/*
 * Gives typed access to the force_update layout: a plain LinearLayout root holding cancel and
 * update buttons and the update title and text views. Both inflate overloads create the tree and
 * call bind. Bind finds the four children in order, casts the root and builds the holder; the
 * first missing id ends the search and is reported in a NullPointerException.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

public final class ForceUpdateBinding implements ViewBinding {
  /**
   * Typed as android.widget.LinearLayout, unlike the bindings that use LinearLayoutCompat, so
   * getRoot returns that class and the cast in bind requires it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final AppCompatTextView txtUpdateText;

  @NonNull
  public final AppCompatTextView txtUpdateTitle;

  private ForceUpdateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnUpdate, @NonNull AppCompatTextView txtUpdateText,
      @NonNull AppCompatTextView txtUpdateTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.txtUpdateText = txtUpdateText;
    this.txtUpdateTitle = txtUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView below, so it is never added twice; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // Lookups run btnCancel, btnUpdate, txtUpdateText, txtUpdateTitle; a layout lacking both
    // buttons reports btnCancel.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.txtUpdateText;
      AppCompatTextView txtUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateText == null) {
        break missingId;
      }

      id = R.id.txtUpdateTitle;
      AppCompatTextView txtUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateTitle == null) {
        break missingId;
      }

      return new ForceUpdateBinding((LinearLayout) rootView, btnCancel, btnUpdate, txtUpdateText,
          txtUpdateTitle);
    }
    // Resolves the failing id to its resource name for the message, so the thrown text identifies
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
