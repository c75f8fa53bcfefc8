/*
 * Gives typed access to the views of the activity_login_pwd layout. inflate always inflates
 * without attaching, optionally adds the root to the parent itself, and then hands the root to
 * bind. bind looks up seven required views by id in a fixed order. If all are found, it builds the
 * binding through the private constructor, holding them and the root FrameLayout. If any is
 * missing, it throws a NullPointerException naming the first missing id. The view fields are
 * public and final, so callers read them directly after construction.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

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
 * A view binding class for the layout {@link com.group.darsoone.R.layout#activity_login_pwd}.
 * This class provides references to all views with IDs in the corresponding layout, as well as methods
 * to inflate and bind to the layout.
 */
public final class ActivityLoginPwdBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to setContentView or added to a parent.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a text view, not a button, and bound from the Button_Login id. Field names are the
   * ids converted to camel case, for example Edt_pwd becomes EdtPwd.
   */
  @NonNull
  public final AppCompatTextView ButtonLogin;

  @NonNull
  public final AppCompatEditText EdtPwd;

  @NonNull
  public final AppCompatImageView bgImgLogins;

  @NonNull
  public final AppCompatButton buttonVerify;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView sendCode;

  @NonNull
  public final AppCompatTextView txtTerms;

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private ActivityLoginPwdBinding(@NonNull FrameLayout rootView,
                                  @NonNull AppCompatTextView ButtonLogin, @NonNull AppCompatEditText EdtPwd,
                                  @NonNull AppCompatImageView bgImgLogins, @NonNull AppCompatButton buttonVerify,
                                  @NonNull ProgressBar progress, @NonNull AppCompatTextView sendCode,
                                  @NonNull AppCompatTextView txtTerms) {
    this.rootView = rootView;
    this.ButtonLogin = ButtonLogin;
    this.EdtPwd = EdtPwd;
    this.bgImgLogins = bgImgLogins;
    this.buttonVerify = buttonVerify;
    this.progress = progress;
    this.sendCode = sendCode;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching would make inflate return the parent rather
    // than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each missing view breaks out of this labeled block to the error path below. Only the full
    // success path returns from inside it.
    missingId: {
      id = R.id.Button_Login;
      AppCompatTextView Button_Login = ViewBindings.findChildViewById(rootView, id);
      if (Button_Login == null) {
        break missingId;
      }

      id = R.id.Edt_pwd;
      AppCompatEditText Edt_pwd = ViewBindings.findChildViewById(rootView, id);
      if (Edt_pwd == null) {
        break missingId;
      }

      id = R.id.bg_img_logins;
      AppCompatImageView bg_img_logins = ViewBindings.findChildViewById(rootView, id);
      if (bg_img_logins == null) {
        break missingId;
      }

      id = R.id.button_verify;
      AppCompatButton button_verify = ViewBindings.findChildViewById(rootView, id);
      if (button_verify == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.send_code;
      AppCompatTextView send_code = ViewBindings.findChildViewById(rootView, id);
      if (send_code == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      AppCompatTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityLoginPwdBinding((FrameLayout) rootView, Button_Login, Edt_pwd, bg_img_logins,
              button_verify, progress, send_code, txtTerms);
    }
    // id still holds the lookup that failed. For example, if send_code is absent, id is
    // R.id.send_code and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
