/*
 * Binds the item_filter_goods_brand layout, a lone TextView root that serves both as getRoot's
 * result and as tvText.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevio.lcyy_android.R;

public final class ItemFilterGoodsBrandBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, kept under its own name for callers.
   */
  @NonNull
  public final TextView tvText;

  private ItemFilterGoodsBrandBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterGoodsBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterGoodsBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflate is told not to attach, it returns the TextView itself rather than parent;
    // addView then attaches it, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_filter_goods_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterGoodsBrandBinding bind(@NonNull View rootView) {
    // Throws with the message rootView before the cast, so a null argument is reported by name
    // rather than as a failed cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvText = (TextView) rootView;

    return new ItemFilterGoodsBrandBinding((TextView) rootView, tvText);
  }
}
