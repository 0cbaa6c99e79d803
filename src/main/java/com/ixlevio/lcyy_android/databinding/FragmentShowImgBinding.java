/*
 * Wraps a layout whose single view is a SketchImageView acting as the root. inflate builds the
 * tree and passes it to bind, which casts the root and stores it in both rootView and
 * sketchImageView, so both refer to one object.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevio.lcyy_android.R;

import me.panpf.sketch.SketchImageView;

public final class FragmentShowImgBinding implements ViewBinding {
  private final SketchImageView rootView;

  public final SketchImageView sketchImageView;

  private FragmentShowImgBinding(SketchImageView rootView, SketchImageView sketchImageView) {
    this.rootView = rootView;
    this.sketchImageView = sketchImageView;
  }

  @Override
  public SketchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout params, and attaching happens separately below. Because
    // of that, a null parent combined with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.fragment_show_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the image view, so a layout with a different root type throws
    // ClassCastException here.
    SketchImageView sketchImageView = (SketchImageView) rootView;

    return new FragmentShowImgBinding((SketchImageView) rootView, sketchImageView);
  }
}
