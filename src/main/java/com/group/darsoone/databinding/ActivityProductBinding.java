/*
 * Binds the views of the activity_product layout to typed fields behind a ConstraintLayout root.
 * Either inflate overload builds the view tree and hands it to bind. bind searches the tree once
 * per ID and passes every result to the private constructor. Only the videoView lookup is checked:
 * if it finds nothing, binding ends with a NullPointerException naming that resource. Any other
 * lookup that finds nothing leaves its field null. The root is cast once and exposed both through
 * getRoot and through the constraintLayout field.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.group.darsoone.R;

public final class ActivityProductBinding implements ViewBinding {
  /**
   * Same object as constraintLayout, since both come from the one cast of the root view in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field marked Nullable here, this is null when bind's lookup finds no view with the
   * matching ID, so callers must check before use.
   */
  @Nullable
  public final AppCompatImageView basket;

  @Nullable
  public final Button btnAddToCart;

  @Nullable
  public final TextView category;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @Nullable
  public final ConstraintLayout containerAddToCart;

  @Nullable
  public final ConstraintLayout containerDemo;

  @Nullable
  public final RelativeLayout containerHeaderController;

  @Nullable
  public final ConstraintLayout containerLead;

  @Nullable
  public final LinearLayout containerTabs;

  @Nullable
  public final NestedScrollView contentScrollView;

  @Nullable
  public final AppCompatTextView courseTitle;

  @Nullable
  public final TextView ctg;

  @Nullable
  public final AppCompatImageView heart;

  @Nullable
  public final AppCompatImageView imageView;

  @Nullable
  public final AppCompatImageView imgFullScreen;

  @Nullable
  public final AppCompatImageView imgPauseDownload;

  @Nullable
  public final ProgressBar percentProgressBar;

  @Nullable
  public final AppCompatImageView play;

  @Nullable
  public final ProgressBar progress;

  @Nullable
  public final ProgressBar progressBar;

  @Nullable
  public final TabLayout tabs;

  @Nullable
  public final AppCompatTextView txtCartCount;

  @Nullable
  public final TextView txtDiscount;

  @Nullable
  public final TextView txtDiscountPercent;

  @Nullable
  public final AppCompatTextView txtPercent;

  @Nullable
  public final TextView txtPrice;

  @Nullable
  public final AppCompatTextView videoName;

  /**
   * Non-null because bind refuses to build a binding without it. It is typed as plain View, so any
   * view class under this ID is accepted.
   */
  @NonNull
  public final View videoView;

  @Nullable
  public final ViewPager viewPager;

  /**
   * Only bind calls this constructor. It copies each argument into the like-named field without
   * checks, so the nullness of every field rests on bind.
   */
  private ActivityProductBinding(@NonNull ConstraintLayout rootView,
      @Nullable AppCompatImageView basket, @Nullable Button btnAddToCart, @Nullable TextView category,
      @NonNull ConstraintLayout constraintLayout, @Nullable ConstraintLayout containerAddToCart,
      @Nullable ConstraintLayout containerDemo, @Nullable RelativeLayout containerHeaderController,
      @Nullable ConstraintLayout containerLead, @Nullable LinearLayout containerTabs,
      @Nullable NestedScrollView contentScrollView, @Nullable AppCompatTextView courseTitle,
      @Nullable TextView ctg, @Nullable AppCompatImageView heart, @Nullable AppCompatImageView imageView,
      @Nullable AppCompatImageView imgFullScreen, @Nullable AppCompatImageView imgPauseDownload,
      @Nullable ProgressBar percentProgressBar, @Nullable AppCompatImageView play,
      @Nullable ProgressBar progress, @Nullable ProgressBar progressBar, @Nullable TabLayout tabs,
      @Nullable AppCompatTextView txtCartCount, @Nullable TextView txtDiscount,
      @Nullable TextView txtDiscountPercent, @Nullable AppCompatTextView txtPercent,
      @Nullable TextView txtPrice, @Nullable AppCompatTextView videoName, @NonNull View videoView,
      @Nullable ViewPager viewPager) {
    this.rootView = rootView;
    this.basket = basket;
    this.btnAddToCart = btnAddToCart;
    this.category = category;
    this.constraintLayout = constraintLayout;
    this.containerAddToCart = containerAddToCart;
    this.containerDemo = containerDemo;
    this.containerHeaderController = containerHeaderController;
    this.containerLead = containerLead;
    this.containerTabs = containerTabs;
    this.contentScrollView = contentScrollView;
    this.courseTitle = courseTitle;
    this.ctg = ctg;
    this.heart = heart;
    this.imageView = imageView;
    this.imgFullScreen = imgFullScreen;
    this.imgPauseDownload = imgPauseDownload;
    this.percentProgressBar = percentProgressBar;
    this.play = play;
    this.progress = progress;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.txtCartCount = txtCartCount;
    this.txtDiscount = txtDiscount;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtPercent = txtPercent;
    this.txtPrice = txtPrice;
    this.videoName = videoName;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root, the same object held in constraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent while keeping attach off, so the parent can supply LayoutParams while
    // attaching is done separately below. bind then always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_product, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View rootView) {
    // Set just before the checked lookup, so after a break it still holds the ID of the view that
    // was missing.
    int id;
    // Only videoView is required; every other view may be absent in some layout variants.
    missingId: {
      AppCompatImageView basket = ViewBindings.findChildViewById(rootView, R.id.basket);

      Button btnAddToCart = ViewBindings.findChildViewById(rootView, R.id.btnAddToCart);

      TextView category = ViewBindings.findChildViewById(rootView, R.id.category);

      // The root itself is taken as this field rather than searched for. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      ConstraintLayout containerAddToCart = ViewBindings.findChildViewById(rootView, R.id.containerAddToCart);

      ConstraintLayout containerDemo = ViewBindings.findChildViewById(rootView, R.id.containerDemo);

      RelativeLayout containerHeaderController = ViewBindings.findChildViewById(rootView,
          R.id.containerHeaderController);

      ConstraintLayout containerLead = ViewBindings.findChildViewById(rootView, R.id.containerLead);

      LinearLayout containerTabs = ViewBindings.findChildViewById(rootView, R.id.containerTabs);

      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, R.id.contentScrollView);

      AppCompatTextView courseTitle = ViewBindings.findChildViewById(rootView, R.id.courseTitle);

      TextView ctg = ViewBindings.findChildViewById(rootView, R.id.ctg);

      AppCompatImageView heart = ViewBindings.findChildViewById(rootView, R.id.heart);

      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);

      AppCompatImageView imgFullScreen = ViewBindings.findChildViewById(rootView, R.id.imgFullScreen);

      AppCompatImageView imgPauseDownload = ViewBindings.findChildViewById(rootView, R.id.imgPauseDownload);

      ProgressBar percentProgressBar = ViewBindings.findChildViewById(rootView, R.id.percentProgressBar);

      AppCompatImageView play = ViewBindings.findChildViewById(rootView, R.id.play);

      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);

      TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);

      AppCompatTextView txtCartCount = ViewBindings.findChildViewById(rootView, R.id.txt_cart_count);

      TextView txtDiscount = ViewBindings.findChildViewById(rootView, R.id.txt_discount);

      TextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, R.id.txtDiscountPercent);

      AppCompatTextView txtPercent = ViewBindings.findChildViewById(rootView, R.id.txtPercent);

      TextView txtPrice = ViewBindings.findChildViewById(rootView, R.id.txt_price);

      AppCompatTextView videoName = ViewBindings.findChildViewById(rootView, R.id.videoName);

      id = R.id.videoView;
      // Example: if the layout has no videoView, this returns null, and the break skips the
      // viewPager lookup and the constructor, going straight to the exception below.
      View videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Looked up only after videoView has passed its check, and it may still be null.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);

      return new ActivityProductBinding((ConstraintLayout) rootView, basket, btnAddToCart,
          category, constraintLayout, containerAddToCart, containerDemo, containerHeaderController,
          containerLead, containerTabs, contentScrollView, courseTitle, ctg, heart, imageView,
          imgFullScreen, imgPauseDownload, percentProgressBar, play, progress, progressBar, tabs,
          txtCartCount, txtDiscount, txtDiscountPercent, txtPercent, txtPrice, videoName, videoView,
          viewPager);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing required view as a NullPointerException at bind time, rather than as a
    // null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
