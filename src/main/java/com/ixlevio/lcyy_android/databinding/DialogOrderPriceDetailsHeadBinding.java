/*
 * Holds typed references to the root LinearLayout and the two TextViews of
 * R.layout.dialog_order_price_details_head. Both inflate overloads inflate that layout and hand
 * the result to bind. bind looks each child up by id once and builds the instance, so callers read
 * the fields directly instead of repeating findViewById.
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

import com.ixlevio.lcyy_android.R;

public final class DialogOrderPriceDetailsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvTips;

  private DialogOrderPriceDetailsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderPriceDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPriceDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, not the parent; the
    // parent only supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_order_price_details_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderPriceDetailsHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // The field tvTips is bound to the id tv_tips, unlike tvGoodsPrice, whose field and id names
      // match.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogOrderPriceDetailsHeadBinding((LinearLayout) rootView, tvGoodsPrice, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
