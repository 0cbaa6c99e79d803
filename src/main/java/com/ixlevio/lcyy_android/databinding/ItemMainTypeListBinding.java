/*
 * Binds the item_main_type_list layout, a RelativeLayout root holding an image and a text, to
 * typed fields. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, and call bind. bind takes the root as one field, looks up the two children by id, and
 * throws naming the first missing one.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class ItemMainTypeListBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as rlContent, so both refer to the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvText;

  private ItemMainTypeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.rlContent = rlContent;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the root's layout params while attachToRoot stays false. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_main_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTypeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // The root itself fills rlContent, so it needs no lookup. A root that is not a
      // RelativeLayout throws ClassCastException here, not the missing-view exception.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemMainTypeListBinding((RelativeLayout) rootView, ivLeft, rlContent, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both children are absent, the message names ivLeft, because it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
