/*
 * Binds the activity_login layout. Its FrameLayout root must contain the ids Button_Login,
 * Edt_put_number, bg_img_logins and txtTerms, exposed as typed fields. Both inflate overloads
 * create the tree without attaching it and pass the root to bind. bind checks the four ids in
 * order and throws on the first one it cannot find, so every field of a returned binding is
 * non-null.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

/**
 * Typed references for the activity_login layout, rooted at a FrameLayout that sizes the banner.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the passed view to FrameLayout, so another root type throws ClassCastException
   * there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names drop the underscores of the ids, so Button_Login becomes ButtonLogin and
   * Edt_put_number becomes EdtPutNumber.
   */
  @NonNull
  public final AppCompatButton ButtonLogin;

  @NonNull
  public final AppCompatEditText EdtPutNumber;

  @NonNull
  public final AppCompatImageView bgImgLogins;

  @NonNull
  public final AppCompatTextView txtTerms;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton ButtonLogin,
      @NonNull AppCompatEditText EdtPutNumber, @NonNull AppCompatImageView bgImgLogins,
      @NonNull AppCompatTextView txtTerms) {
    this.rootView = rootView;
    this.ButtonLogin = ButtonLogin;
    this.EdtPutNumber = EdtPutNumber;
    this.bgImgLogins = bgImgLogins;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every break jumps past the return to the error code, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.Button_Login;
      AppCompatButton ButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLogin == null) {
        break missingId;
      }

      id = R.id.Edt_put_number;
      AppCompatEditText EdtPutNumber = ViewBindings.findChildViewById(rootView, id);
      if (EdtPutNumber == null) {
        break missingId;
      }

      id = R.id.bg_img_logins;
      AppCompatImageView bgImgLogins = ViewBindings.findChildViewById(rootView, id);
      if (bgImgLogins == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      AppCompatTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      return new ActivityLoginBinding((FrameLayout) rootView, ButtonLogin, EdtPutNumber,
          bgImgLogins, txtTerms);
    }
    // getResourceName gives the full name of that id, so the message tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
