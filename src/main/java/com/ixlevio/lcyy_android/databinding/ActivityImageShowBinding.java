/*
 * Wraps the root LinearLayout of an image screen: a title view, a SketchImageView and three
 * TextViews. inflate builds the tree from R.layout.activity_image_show and passes it to bind. bind
 * finds each child under the root by id, in a fixed order. It returns the wrapper only if all five
 * are found, and otherwise throws a NullPointerException that names the first missing id.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.common.view.itemview.MyTitleView;
import com.ixlevio.lcyy_android.R;

import me.panpf.sketch.SketchImageView;

/**
 * Generated view binding of R.layout.activity_image_show (a certificate or invoice image with
 * save, share and download buttons).
 */
public final class ActivityImageShowBinding implements ViewBinding {
  /**
   * The cast result of bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final SketchImageView sketchImageView;

  @NonNull
  public final TextView tvDownLoad;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * Only bind calls this, after every lookup has succeeded, so all six references are non-null.
   */
  private ActivityImageShowBinding(@NonNull LinearLayout rootView, @NonNull MyTitleView myTitleView,
      @NonNull SketchImageView sketchImageView, @NonNull TextView tvDownLoad,
      @NonNull TextView tvSave, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.myTitleView = myTitleView;
    this.sketchImageView = sketchImageView;
    this.tvDownLoad = tvDownLoad;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. addView attaches the root afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageShowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order myTitleView, sketchImageView, tvDownLoad, tvSave, tvShare. If
    // several ids are absent, the exception names the first in that order. id is updated before
    // each search so a break leaves the failing one in it.
    missingId: {
      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.sketchImageView;
      SketchImageView sketchImageView = ViewBindings.findChildViewById(rootView, id);
      if (sketchImageView == null) {
        break missingId;
      }

      id = R.id.tvDownLoad;
      TextView tvDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoad == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The root must be a LinearLayout, or the
      // cast throws.
      return new ActivityImageShowBinding((LinearLayout) rootView, myTitleView, sketchImageView,
          tvDownLoad, tvSave, tvShare);
    }
    // Resolves the numeric id to its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
