/*
 * Holds the views of the full-screen live room's layout: the FrameLayout root, the flVideo
 * container that LifeLiveActivity puts the SDK video view into, and the ivClose icon. inflate
 * builds the layout and passes it to bind. bind looks each view up by id and returns the binding,
 * or throws naming the view it could not find.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrerex.cloudlive.lifelive.R;

/**
 * Generated view binding of R.layout.activity_life_live (the full-screen live room).
 */
public final class ActivityLifeLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivClose;

  private ActivityLifeLiveBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root, then attaches by hand
    // when asked; parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_life_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view's
    // id. For example, a layout without ivClose throws a message that ends in ivClose's resource
    // name.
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

      // The cast holds only while the layout's root is a FrameLayout.
      return new ActivityLifeLiveBinding((FrameLayout) rootView, flVideo, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
