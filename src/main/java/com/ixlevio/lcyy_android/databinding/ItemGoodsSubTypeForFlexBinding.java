/*
 * Binds item_goods_sub_type_for_flex, whose root is itself a TextView, so no child lookup is
 * needed. bind casts the inflated root and uses the same object for both rootView and tvText.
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

public final class ItemGoodsSubTypeForFlexBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private ItemGoodsSubTypeForFlexBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSubTypeForFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSubTypeForFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_sub_type_for_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSubTypeForFlexBinding bind(@NonNull View rootView) {
    // With no ID lookup there is no missing-view case. The only explicit check is for a null root,
    // reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvText and getRoot return the same object. A root that is not a TextView throws
    // ClassCastException here.
    TextView tvText = (TextView) rootView;

    return new ItemGoodsSubTypeForFlexBinding((TextView) rootView, tvText);
  }
}
