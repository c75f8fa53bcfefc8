/*
 * Binds the activity_set_pwd layout's two EditTexts, one ImageView and one Button to non-null
 * fields under a FrameLayout root. inflate builds the tree and passes it to bind. bind checks the
 * four IDs in order and throws a NullPointerException naming the first one missing, so a returned
 * binding always holds all four views.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText EdtPwd;

  @NonNull
  public final EditText EdtRepwd;

  @NonNull
  public final ImageView bgImgLogins;

  @NonNull
  public final Button buttonVerify;

  /**
   * Only bind calls this, after checking every view, so no argument here is null.
   */
  private ActivitySetPwdBinding(@NonNull FrameLayout rootView, @NonNull EditText EdtPwd,
      @NonNull EditText EdtRepwd, @NonNull ImageView bgImgLogins, @NonNull Button buttonVerify) {
    this.rootView = rootView;
    this.EdtPwd = EdtPwd;
    this.EdtRepwd = EdtRepwd;
    this.bgImgLogins = bgImgLogins;
    this.buttonVerify = buttonVerify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so the root given to bind is the layout's own
    // FrameLayout. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Edt_pwd is checked first, so when several views are missing, the error names this one.
      id = R.id.Edt_pwd;
      EditText EdtPwd = ViewBindings.findChildViewById(rootView, id);
      if (EdtPwd == null) {
        break missingId;
      }

      id = R.id.Edt_repwd;
      EditText EdtRepwd = ViewBindings.findChildViewById(rootView, id);
      if (EdtRepwd == null) {
        break missingId;
      }

      id = R.id.bg_img_logins;
      ImageView bgImgLogins = ViewBindings.findChildViewById(rootView, id);
      if (bgImgLogins == null) {
        break missingId;
      }

      id = R.id.button_verify;
      Button buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivitySetPwdBinding((FrameLayout) rootView, EdtPwd, EdtRepwd, bgImgLogins,
          buttonVerify);
    }
    // Converts the failed ID held in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
