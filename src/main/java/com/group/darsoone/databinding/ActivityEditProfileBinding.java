/*
 * Holds typed, non-null handles to the views of the activity_edit_profile layout, so screen code
 * needs no lookups of its own. Both inflate overloads build the tree unattached, add the root to
 * the parent only on request, and pass that root to bind. bind is the only caller of the private
 * constructor. It resolves the six child ids in a fixed order and either returns a binding that
 * holds all of them or throws, naming the first id it could not find.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

/**
 * Typed references for the activity_edit_profile layout: profile fields, grade spinner and submit.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * bind casts the given view to ScrollView, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnsubmit;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final AppCompatEditText family;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatEditText pass;

  @NonNull
  public final Spinner spiner;

  /**
   * Private, so every instance comes from bind after all six views were found.
   */
  private ActivityEditProfileBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnsubmit, @NonNull AppCompatEditText email,
      @NonNull AppCompatEditText family, @NonNull AppCompatEditText name,
      @NonNull AppCompatEditText pass, @NonNull Spinner spiner) {
    this.rootView = rootView;
    this.btnsubmit = btnsubmit;
    this.email = email;
    this.family = family;
    this.name = name;
    this.pass = pass;
    this.spiner = spiner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams from any container, and nothing is attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnsubmit;
      AppCompatButton btnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.family;
      AppCompatEditText family = ViewBindings.findChildViewById(rootView, id);
      if (family == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pass;
      AppCompatEditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.spiner;
      Spinner spiner = ViewBindings.findChildViewById(rootView, id);
      if (spiner == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new ActivityEditProfileBinding((ScrollView) rootView, btnsubmit, email, family, name,
          pass, spiner);
    }
    // getResourceName turns the numeric id into its full resource name. If the spinner is missing,
    // the name ends in id/spiner, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
