/*
 * Binds the activity_teacher layout to an object holding one non-null reference for each required
 * child view, with a NestedScrollView as its root. Callers either inflate the layout through
 * inflate, which always ends in bind, or pass an already inflated root straight to bind. bind
 * looks up all 25 ids in turn and builds an instance only once every view is found, so no instance
 * ever holds a partial set. The first absent id stops the process with a NullPointerException that
 * names it.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.group.darsoone.R;

public final class ActivityTeacherBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below holds the view that bind found for one id, for example courseCount for
   * R.id.course_count. None can be null, because bind refuses to construct the object unless every
   * lookup succeeded.
   */
  @NonNull
  public final CardView aboutmasterlay;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final AppCompatTextView courseCount;

  @NonNull
  public final TextView dec;

  @NonNull
  public final TextView duration;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final ShapeableImageView imgRectangle;

  @NonNull
  public final AppCompatImageView insta;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final ConstraintLayout lay;

  @NonNull
  public final LinearLayoutCompat lay1;

  @NonNull
  public final LinearLayoutCompat lay2;

  @NonNull
  public final AppCompatImageView linkin;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final LinearLayout morelay;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final AppCompatTextView studentCount;

  @NonNull
  public final TextView txtGrade;

  @NonNull
  public final TextView txtNone;

  @NonNull
  public final TextView txtUserCount;

  @NonNull
  public final TextView txtUserCount2;

  @NonNull
  public final AppCompatTextView txtUserCount3;

  @NonNull
  public final AppCompatTextView txtUserCount4;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView userCount2;

  private ActivityTeacherBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView aboutmasterlay, @NonNull AppCompatTextView btnMore,
      @NonNull AppCompatTextView courseCount, @NonNull TextView dec, @NonNull TextView duration,
      @NonNull AppCompatImageView headerIcon, @NonNull ShapeableImageView imgRectangle,
      @NonNull AppCompatImageView insta, @NonNull AppCompatTextView itemTitle,
      @NonNull ConstraintLayout lay, @NonNull LinearLayoutCompat lay1,
      @NonNull LinearLayoutCompat lay2, @NonNull AppCompatImageView linkin,
      @NonNull ConstraintLayout mainLay, @NonNull LinearLayout morelay,
      @NonNull RecyclerView recyclerViewList, @NonNull AppCompatTextView studentCount,
      @NonNull TextView txtGrade, @NonNull TextView txtNone, @NonNull TextView txtUserCount,
      @NonNull TextView txtUserCount2, @NonNull AppCompatTextView txtUserCount3,
      @NonNull AppCompatTextView txtUserCount4, @NonNull TextView txtUserName,
      @NonNull TextView userCount2) {
    this.rootView = rootView;
    this.aboutmasterlay = aboutmasterlay;
    this.btnMore = btnMore;
    this.courseCount = courseCount;
    this.dec = dec;
    this.duration = duration;
    this.headerIcon = headerIcon;
    this.imgRectangle = imgRectangle;
    this.insta = insta;
    this.itemTitle = itemTitle;
    this.lay = lay;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.linkin = linkin;
    this.mainLay = mainLay;
    this.morelay = morelay;
    this.recyclerViewList = recyclerViewList;
    this.studentCount = studentCount;
    this.txtGrade = txtGrade;
    this.txtNone = txtNone;
    this.txtUserCount = txtUserCount;
    this.txtUserCount2 = txtUserCount2;
    this.txtUserCount3 = txtUserCount3;
    this.txtUserCount4 = txtUserCount4;
    this.txtUserName = txtUserName;
    this.userCount2 = userCount2;
  }

  /**
   * Satisfies ViewBinding with a covariant NestedScrollView return, which holds because bind casts
   * the root to that type before constructing.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Covers callers with no container by delegating with a null parent and no attaching.
   */
  @NonNull
  public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested; passing parent here still lets
    // the inflater build layout params for the root from the layout's attributes.
    View root = inflater.inflate(R.layout.activity_teacher, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any root inflated from activity_teacher, including one inflated elsewhere; the root
   * itself must be a NestedScrollView or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so when a null result breaks out of the
    // labeled block, id still holds the id that failed. Lookups run in field declaration order, so
    // when several views are absent only the earliest is reported and later ids are never
    // searched.
    missingId: {
      id = R.id.aboutmasterlay;
      // findChildViewById returns the view already typed as the local's class; a view of a
      // different class under that id fails here with ClassCastException rather than yielding
      // null.
      CardView aboutmasterlay = ViewBindings.findChildViewById(rootView, id);
      if (aboutmasterlay == null) {
        break missingId;
      }

      id = R.id.btnMore;
      AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.course_count;
      AppCompatTextView courseCount = ViewBindings.findChildViewById(rootView, id);
      if (courseCount == null) {
        break missingId;
      }

      id = R.id.dec;
      TextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.header_icon;
      AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.img_rectangle;
      ShapeableImageView imgRectangle = ViewBindings.findChildViewById(rootView, id);
      if (imgRectangle == null) {
        break missingId;
      }

      id = R.id.insta;
      AppCompatImageView insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.lay;
      ConstraintLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayoutCompat lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayoutCompat lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.linkin;
      AppCompatImageView linkin = ViewBindings.findChildViewById(rootView, id);
      if (linkin == null) {
        break missingId;
      }

      id = R.id.main_lay;
      ConstraintLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.morelay;
      LinearLayout morelay = ViewBindings.findChildViewById(rootView, id);
      if (morelay == null) {
        break missingId;
      }

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.student_count;
      AppCompatTextView studentCount = ViewBindings.findChildViewById(rootView, id);
      if (studentCount == null) {
        break missingId;
      }

      id = R.id.txt_grade;
      TextView txtGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade == null) {
        break missingId;
      }

      id = R.id.txt_none;
      TextView txtNone = ViewBindings.findChildViewById(rootView, id);
      if (txtNone == null) {
        break missingId;
      }

      id = R.id.txt_user_count;
      TextView txtUserCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCount == null) {
        break missingId;
      }

      id = R.id.txt_user_count2;
      TextView txtUserCount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCount2 == null) {
        break missingId;
      }

      id = R.id.txt_user_count3;
      AppCompatTextView txtUserCount3 = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCount3 == null) {
        break missingId;
      }

      id = R.id.txt_user_count4;
      AppCompatTextView txtUserCount4 = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCount4 == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.user_count2;
      TextView userCount2 = ViewBindings.findChildViewById(rootView, id);
      if (userCount2 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The root is cast after the lookups, so a wrong
      // root type with every id present fails with ClassCastException, not with the missing-view
      // message.
      return new ActivityTeacherBinding((NestedScrollView) rootView, aboutmasterlay, btnMore,
          courseCount, dec, duration, headerIcon, imgRectangle, insta, itemTitle, lay, lay1, lay2,
          linkin, mainLay, morelay, recyclerViewList, studentCount, txtGrade, txtNone, txtUserCount,
          txtUserCount2, txtUserCount3, txtUserCount4, txtUserName, userCount2);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry name. For example, if aboutmasterlay is present but btnMore is not, id
    // holds R.id.btnMore and the message ends with id/btnMore.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at inflate or bind time instead of later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
