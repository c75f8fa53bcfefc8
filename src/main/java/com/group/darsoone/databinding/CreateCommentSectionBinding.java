/*
 * Binds the create_comment_section layout, rooted at a ConstraintLayout, to four required views:
 * the AppCompatButton btnSubmit, the AppCompatEditText edtComment, a CardView and a TextView.
 * inflate produces a root and passes it to bind. bind resolves every id and returns an instance
 * only if all four are present; otherwise it throws a NullPointerException with the first missing
 * id's name.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

public final class CreateCommentSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText edtComment;

  @NonNull
  public final CardView layCom;

  @NonNull
  public final TextView txt2;

  /**
   * Only reachable from bind, after each view was found, so no field is ever null.
   */
  private CreateCommentSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText edtComment,
      @NonNull CardView layCom, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtComment = edtComment;
    this.layCom = layCom;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCommentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCommentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the root is added manually below, so parent must be non-null
    // when attachToParent is true; it may be null otherwise.
    View root = inflater.inflate(R.layout.create_comment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCommentSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is btnSubmit, edtComment, lay_com, txt2. With edtComment missing, the message names
    // edtComment and the later ids are never looked up.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtComment;
      AppCompatEditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.lay_com;
      CardView layCom = ViewBindings.findChildViewById(rootView, id);
      if (layCom == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      return new CreateCommentSectionBinding((ConstraintLayout) rootView, btnSubmit, edtComment,
          layCom, txt2);
    }
    // id is declared outside the labeled block, so it still holds the failed lookup's id when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
