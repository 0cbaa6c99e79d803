/*
 * Binds the item_main_order_tab layout, whose ConstraintLayout root holds a tag image, a nested
 * ConstraintLayout and a title, to typed fields. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, and call bind. bind takes the root as one field and looks
 * up the other three by id, throwing on the first that is missing.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class ItemMainOrderTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ConstraintLayout llChangeLocation;

  @NonNull
  public final TextView tvTitle;

  private ItemMainOrderTabBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView ivTag, @NonNull ConstraintLayout llChangeLocation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivTag = ivTag;
    this.llChangeLocation = llChangeLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainOrderTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root view itself is cast here, not found by id, so it needs no null check. A
      // non-ConstraintLayout root throws ClassCastException before any child id is tried.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.llChangeLocation;
      // Typed ConstraintLayout, so the view with this id must be a ConstraintLayout or a subclass,
      // or the assignment throws ClassCastException.
      ConstraintLayout llChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the private root and once as cl.
      return new ItemMainOrderTabBinding((ConstraintLayout) rootView, cl, ivTag, llChangeLocation,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If several ids are absent, only the first in the order ivTag, llChangeLocation, tvTitle is
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
