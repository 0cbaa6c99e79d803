/*
 * Wraps item_card_zh_goods_image, whose root view is itself a SquareImageView, so binding needs no
 * child lookup and the image field simply refers to the root.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevio.common.view.itemview.SquareImageView;
import com.ixlevio.lcyy_android.R;

/**
 * View binding for item_card_zh_goods_image.
 */
public final class ItemCardZhGoodsImageBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  @NonNull
  public final SquareImageView ivImage;

  private ItemCardZhGoodsImageBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardZhGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardZhGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done separately so inflate
    // returns the image view rather than the parent.
    View root = inflater.inflate(R.layout.item_card_zh_goods_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardZhGoodsImageBinding bind(@NonNull View rootView) {
    // No lookup runs on rootView here, so this explicit check reports a null argument with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image, so ivImage and rootView end up as the same object. A view of any
    // other type throws ClassCastException.
    SquareImageView ivImage = (SquareImageView) rootView;

    return new ItemCardZhGoodsImageBinding((SquareImageView) rootView, ivImage);
  }
}
