/*
 * Binds the activity_video_player layout, rooted at a ConstraintLayout, to three required views:
 * imgRotateScreen, a ProgressBar and a VideoView. inflate inflates detached, optionally adds the
 * root to the given parent, then calls bind. bind returns an instance only when all three ids
 * resolve, and otherwise throws a NullPointerException naming the first absent one.
 */
package com.group.darsoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.group.darsoone.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRotateScreen;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Only bind calls this, so each field is non-null on every instance.
   */
  private ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRotateScreen, @NonNull ProgressBar progress,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.imgRotateScreen = imgRotateScreen;
    this.progress = progress;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the adding happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is imgRotateScreen, progress, videoPlayer. A missing progress is reported as
    // progress even if videoPlayer is also missing, because the search stops at the first failure.
    missingId: {
      id = R.id.imgRotateScreen;
      AppCompatImageView imgRotateScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgRotateScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, imgRotateScreen, progress,
          videoPlayer);
    }
    // id still holds the failed lookup's id, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
