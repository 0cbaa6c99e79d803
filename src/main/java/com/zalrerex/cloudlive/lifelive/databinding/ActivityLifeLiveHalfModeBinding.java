/*
 * Holds the views of the half-screen live room's layout: the LinearLayout root, the flVideo
 * container for the SDK video view, the ivClose icon and viewTop, the upper area whose tap closes
 * LifeLiveHalfModeActivity. inflate builds the layout and passes it to bind. bind looks the three
 * child views up by id in a fixed order and returns the binding, or throws naming the first view
 * it cannot find.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrerex.cloudlive.lifelive.R;

/**
 * Generated view binding of R.layout.activity_life_live_half_mode (the live room in the lower half).
 */
public final class ActivityLifeLiveHalfModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View viewTop;

  private ActivityLifeLiveHalfModeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull ImageView ivClose, @NonNull View viewTop) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivClose = ivClose;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeLiveHalfModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeLiveHalfModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root, then attaches by hand
    // when asked; parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_life_live_half_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeLiveHalfModeBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order flVideo, ivClose, viewTop. The first missing view breaks out
    // with id still holding its id, so only that view's name reaches the exception, even when
    // several are missing.
    missingId: {
      id = R.id.flVideo;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // viewTop is typed as a plain View, so any kind of view with that id passes.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLifeLiveHalfModeBinding((LinearLayout) rootView, flVideo, ivClose, viewTop);
    }
    // getResourceName gives the id's full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
