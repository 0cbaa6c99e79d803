/*
 * Binds the item_new_create_order_goods layout, a LinearLayout root with one ImageView. bind looks
 * up only the image. The root is exposed both as rootView and as llGoodsImg, so the two fields
 * refer to the same LinearLayout.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class ItemNewCreateOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * Filled by casting the root rather than by a lookup, since ViewBindings.findChildViewById
   * searches only below the root.
   */
  @NonNull
  public final LinearLayout llGoodsImg;

  private ItemNewCreateOrderGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull LinearLayout llGoodsImg) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.llGoodsImg = llGoodsImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCreateOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCreateOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_create_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCreateOrderGoodsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // This is the only lookup. If it fails, id still holds R.id.ivGoodsImg and the error names
      // that view.
      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException before the binding
      // is built.
      LinearLayout llGoodsImg = (LinearLayout) rootView;

      return new ItemNewCreateOrderGoodsBinding((LinearLayout) rootView, ivGoodsImg, llGoodsImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
