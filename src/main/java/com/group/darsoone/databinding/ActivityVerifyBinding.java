/*
 * Binds the activity_verify layout, rooted at a FrameLayout, to seven required child views, one of
 * them an OTPTextView from the com.otpview package. inflate always hands its inflated root to
 * bind. bind looks up each id in turn and returns an instance only when every view is present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;
import com.otpview.OTPTextView;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView bgImgLogins;

  @NonNull
  public final AppCompatButton buttonVerify;

  @NonNull
  public final AppCompatTextView headerPhonePlaceholder;

  /**
   * Typed as OTPTextView, so the view with id otpInput must be of that class or the lookup in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final OTPTextView otpInput;

  @NonNull
  public final AppCompatTextView resendTimer;

  @NonNull
  public final AppCompatTextView txtTerms;

  @NonNull
  public final AppCompatTextView txtWrongPhoneNumber;

  /**
   * Private: instances come only from bind, after all seven lookups succeeded.
   */
  private ActivityVerifyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView bgImgLogins, @NonNull AppCompatButton buttonVerify,
      @NonNull AppCompatTextView headerPhonePlaceholder, @NonNull OTPTextView otpInput,
      @NonNull AppCompatTextView resendTimer, @NonNull AppCompatTextView txtTerms,
      @NonNull AppCompatTextView txtWrongPhoneNumber) {
    this.rootView = rootView;
    this.bgImgLogins = bgImgLogins;
    this.buttonVerify = buttonVerify;
    this.headerPhonePlaceholder = headerPhonePlaceholder;
    this.otpInput = otpInput;
    this.resendTimer = resendTimer;
    this.txtTerms = txtTerms;
    this.txtWrongPhoneNumber = txtWrongPhoneNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked, while the parent still supplies layout
    // params for the root. A true attachToParent with a null parent ends in a NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup just attempted, so after a break it identifies the
    // failed view. With both bg_img_logins and otpInput missing, only bg_img_logins is reported,
    // because it is tried first.
    missingId: {
      id = R.id.bg_img_logins;
      AppCompatImageView bgImgLogins = ViewBindings.findChildViewById(rootView, id);
      if (bgImgLogins == null) {
        break missingId;
      }

      id = R.id.button_verify;
      AppCompatButton buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      id = R.id.header_phone_placeholder;
      AppCompatTextView headerPhonePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (headerPhonePlaceholder == null) {
        break missingId;
      }

      id = R.id.otpInput;
      OTPTextView otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.resend_timer;
      AppCompatTextView resendTimer = ViewBindings.findChildViewById(rootView, id);
      if (resendTimer == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      AppCompatTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txtWrongPhoneNumber;
      AppCompatTextView txtWrongPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongPhoneNumber == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a FrameLayout throws
      // ClassCastException even though every child was found.
      return new ActivityVerifyBinding((FrameLayout) rootView, bgImgLogins, buttonVerify,
          headerPhonePlaceholder, otpInput, resendTimer, txtTerms, txtWrongPhoneNumber);
    }
    // Converts the numeric id to its resource name for the exception message; for example, the
    // message ends in id/resend_timer when that is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
