/*
 * Holds typed references to the 23 views of the fragment_profile layout: images, a button, text
 * views, the progress bar and the card containers. The inflate overloads produce the tree and
 * delegate to bind. bind looks up 22 children in a fixed order, takes maincard from the cast root
 * and passes everything to the private constructor in one long positional call. If any child is
 * missing, construction is abandoned and a NullPointerException names the first missing id.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.group.darsoone.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * This is the same object as maincard, and getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView basket;

  @NonNull
  public final AppCompatButton btnEdt;

  @NonNull
  public final ImageView igmore;

  @NonNull
  public final ShapeableImageView imgFav;

  @NonNull
  public final ShapeableImageView imgFav2;

  @NonNull
  public final ShapeableImageView imgFav3;

  @NonNull
  public final ShapeableImageView imgFav4;

  @NonNull
  public final AppCompatImageView imgRectangle;

  @NonNull
  public final ConstraintLayout itemCardDiscount;

  @NonNull
  public final ConstraintLayout itemCardExit;

  @NonNull
  public final ConstraintLayout itemCardFavo;

  @NonNull
  public final ConstraintLayout itemCardWallet;

  /**
   * This is the layout root itself, which bind assigns from the cast root because
   * findChildViewById searches only descendants.
   */
  @NonNull
  public final ConstraintLayout maincard;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView textHome;

  @NonNull
  public final AppCompatTextView txtCartCount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final TextView txtTitle4;

  @NonNull
  public final AppCompatTextView txtUserName;

  @NonNull
  public final AppCompatTextView txtUserNumber;

  @NonNull
  public final TextView txtWallet;

  /**
   * The 24 parameters are positional, and several share a type: four ShapeableImageViews, six
   * ConstraintLayouts counting the root, five TextViews and five AppCompatTextViews. Swapping two
   * of the same type would still compile, so the argument order in bind must match this list
   * exactly.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView basket, @NonNull AppCompatButton btnEdt,
      @NonNull ImageView igmore, @NonNull ShapeableImageView imgFav,
      @NonNull ShapeableImageView imgFav2, @NonNull ShapeableImageView imgFav3,
      @NonNull ShapeableImageView imgFav4, @NonNull AppCompatImageView imgRectangle,
      @NonNull ConstraintLayout itemCardDiscount, @NonNull ConstraintLayout itemCardExit,
      @NonNull ConstraintLayout itemCardFavo, @NonNull ConstraintLayout itemCardWallet,
      @NonNull ConstraintLayout maincard, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView textHome, @NonNull AppCompatTextView txtCartCount,
      @NonNull TextView txtTitle, @NonNull TextView txtTitle2, @NonNull TextView txtTitle3,
      @NonNull TextView txtTitle4, @NonNull AppCompatTextView txtUserName,
      @NonNull AppCompatTextView txtUserNumber, @NonNull TextView txtWallet) {
    this.rootView = rootView;
    this.basket = basket;
    this.btnEdt = btnEdt;
    this.igmore = igmore;
    this.imgFav = imgFav;
    this.imgFav2 = imgFav2;
    this.imgFav3 = imgFav3;
    this.imgFav4 = imgFav4;
    this.imgRectangle = imgRectangle;
    this.itemCardDiscount = itemCardDiscount;
    this.itemCardExit = itemCardExit;
    this.itemCardFavo = itemCardFavo;
    this.itemCardWallet = itemCardWallet;
    this.maincard = maincard;
    this.progress = progress;
    this.textHome = textHome;
    this.txtCartCount = txtCartCount;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtTitle4 = txtTitle4;
    this.txtUserName = txtUserName;
    this.txtUserNumber = txtUserNumber;
    this.txtWallet = txtWallet;
  }

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

/**
 * This inflates with no parent, so the returned tree is detached until the caller adds getRoot()
 * somewhere.
 */
public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and parent is used only for layout params. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it names the child that was not
    // found.
    int id;
    // Every break below skips the constructor and jumps to the single throw after this block.
    missingId: {
      // The lookup order defines which id is reported when several are missing, and basket is
      // checked first.
      id = R.id.basket;
      AppCompatImageView basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      id = R.id.btn_edt;
      AppCompatButton btnEdt = ViewBindings.findChildViewById(rootView, id);
      if (btnEdt == null) {
        break missingId;
      }

      id = R.id.igmore;
      ImageView igmore = ViewBindings.findChildViewById(rootView, id);
      if (igmore == null) {
        break missingId;
      }

      // These four lookups share the ShapeableImageView type and differ only by id, so an id mixed
      // up here would bind the wrong view without any error.
      id = R.id.img_fav;
      ShapeableImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_fav2;
      ShapeableImageView imgFav2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFav2 == null) {
        break missingId;
      }

      id = R.id.img_fav3;
      ShapeableImageView imgFav3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFav3 == null) {
        break missingId;
      }

      id = R.id.img_fav4;
      ShapeableImageView imgFav4 = ViewBindings.findChildViewById(rootView, id);
      if (imgFav4 == null) {
        break missingId;
      }

      id = R.id.img_rectangle;
      AppCompatImageView imgRectangle = ViewBindings.findChildViewById(rootView, id);
      if (imgRectangle == null) {
        break missingId;
      }

      // The four item_card lookups and the root all yield ConstraintLayout, so only the ids and
      // argument positions tell them apart.
      id = R.id.item_card_discount;
      ConstraintLayout itemCardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemCardDiscount == null) {
        break missingId;
      }

      id = R.id.item_card_exit;
      ConstraintLayout itemCardExit = ViewBindings.findChildViewById(rootView, id);
      if (itemCardExit == null) {
        break missingId;
      }

      id = R.id.item_card_favo;
      ConstraintLayout itemCardFavo = ViewBindings.findChildViewById(rootView, id);
      if (itemCardFavo == null) {
        break missingId;
      }

      id = R.id.item_card_wallet;
      ConstraintLayout itemCardWallet = ViewBindings.findChildViewById(rootView, id);
      if (itemCardWallet == null) {
        break missingId;
      }

      // The cast runs after the first twelve lookups. A missing child among them is reported
      // before a root of the wrong type could raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_home;
      AppCompatTextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.txt_cart_count;
      AppCompatTextView txtCartCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCartCount == null) {
        break missingId;
      }

      // The four txt_title lookups all return TextView, and their order must line up with txtTitle
      // through txtTitle4 in the constructor call.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_title3;
      TextView txtTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3 == null) {
        break missingId;
      }

      id = R.id.txt_title4;
      TextView txtTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle4 == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_number;
      AppCompatTextView txtUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNumber == null) {
        break missingId;
      }

      // This is the last of the 22 child lookups. Reaching the return means every child was found.
      id = R.id.txt_wallet;
      TextView txtWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtWallet == null) {
        break missingId;
      }

      // root fills the maincard slot. The positions here follow the constructor's parameter list
      // one for one.
      return new FragmentProfileBinding((ConstraintLayout) rootView, basket, btnEdt, igmore,
          imgFav, imgFav2, imgFav3, imgFav4, imgRectangle, itemCardDiscount, itemCardExit,
          itemCardFavo, itemCardWallet, root, progress, textHome, txtCartCount, txtTitle,
          txtTitle2, txtTitle3, txtTitle4, txtUserName, txtUserNumber, txtWallet);
    }
    // For example, if only txt_wallet is absent, id equals R.id.txt_wallet and the message ends in
    // id/txt_wallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
