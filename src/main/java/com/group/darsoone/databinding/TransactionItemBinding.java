/*
 * Binds the transaction_item layout, a ConstraintLayout root with four required AppCompatTextView
 * children, to typed fields. Both inflate overloads route through bind, which finds each child by
 * ID and builds the binding only if all four exist. Otherwise it throws a NullPointerException
 * naming the first missing view's resource.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

public final class TransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtCourses;

  @NonNull
  public final AppCompatTextView txtPayDate;

  @NonNull
  public final AppCompatTextView txtTrackingCode;

  private TransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtCourses,
      @NonNull AppCompatTextView txtPayDate, @NonNull AppCompatTextView txtTrackingCode) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtCourses = txtCourses;
    this.txtPayDate = txtPayDate;
    this.txtTrackingCode = txtTrackingCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned root as the item layout itself while a
   * given parent still supplies layout params; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the failure path after the block can name the view.
    int id;
    // The first absent view wins: if txtPayDate is missing, txtAmount and txtCourses were found,
    // txtTrackingCode is never looked up, and the exception names txtPayDate.
    missingId: {
      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCourses;
      AppCompatTextView txtCourses = ViewBindings.findChildViewById(rootView, id);
      if (txtCourses == null) {
        break missingId;
      }

      id = R.id.txtPayDate;
      AppCompatTextView txtPayDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPayDate == null) {
        break missingId;
      }

      id = R.id.txtTrackingCode;
      AppCompatTextView txtTrackingCode = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackingCode == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TransactionItemBinding((ConstraintLayout) rootView, txtAmount, txtCourses,
          txtPayDate, txtTrackingCode);
    }
    // For an ID in the app's resources the name reads like com.group.darsoone:id/txtPayDate, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
