/*
 * Holds typed references to the views of the item_home_menu layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each required child by id and either
 * returns a filled instance or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, and it also serves as llMenuGroup.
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

public final class ItemHomeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNewCoupon;

  /**
   * The root view itself, which bind reaches by a cast rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout llMenuGroup;

  @NonNull
  public final TextView tvCorner;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivNewCoupon, @NonNull ConstraintLayout llMenuGroup,
      @NonNull TextView tvCorner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivNewCoupon = ivNewCoupon;
    this.llMenuGroup = llMenuGroup;
    this.tvCorner = tvCorner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and uses parent only for layout params; addView below does the
    // attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the failed view; if only
      // tvCorner is absent, the message carries the resource name of R.id.tvCorner.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivNewCoupon;
      ImageView ivNewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCoupon == null) {
        break missingId;
      }

      // This field cannot be missing; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout llMenuGroup = (ConstraintLayout) rootView;

      id = R.id.tvCorner;
      TextView tvCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeMenuBinding((ConstraintLayout) rootView, ivImage, ivNewCoupon, llMenuGroup,
          tvCorner, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
