/*
 * Exposes six typed children of a view tree, one ImageView and five TextView, through final fields
 * that bind fills. Callers either inflate the layout with one of the two inflate methods, both of
 * which funnel into bind, or pass an existing root to bind directly. In every path, a child
 * missing from the tree ends in a NullPointerException and no instance is built.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.view_order_list_one_goods (an order list row with one goods).
 */
public final class ViewOrderListOneGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvOnlyNum;

  @NonNull
  public final TextView tvOnlyPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductModel;

  /**
   * Private; every argument comes from bind's checked lookups.
   */
  private ViewOrderListOneGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsImg, @NonNull TextView tvGoodsTitle, @NonNull TextView tvOnlyNum, @NonNull TextView tvOnlyPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvProductModel) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvOnlyNum = tvOnlyNum;
    this.tvOnlyPrice = tvOnlyPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductModel = tvProductModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderListOneGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so attaching is done here by addView only
   * when asked. Passing parent still lets the root's layout_ attributes resolve to that parent's
   * LayoutParams.
   */
  @NonNull
  public static ViewOrderListOneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_list_one_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderListOneGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order ivGoodsImg, tvGoodsTitle, tvOnlyNum, tvOnlyPrice, tvPriceUnit,
    // tvProductModel. id is updated before each one, so the first null stops the sequence and
    // leaves id on that view. For example, a tree lacking only tvOnlyPrice reports tvOnlyPrice
    // after three successful lookups.
    missingId: {
      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvOnlyNum;
      TextView tvOnlyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyNum == null) {
        break missingId;
      }

      id = R.id.tvOnlyPrice;
      TextView tvOnlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvProductModel;
      TextView tvProductModel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductModel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewOrderListOneGoodsBinding((LinearLayout) rootView, ivGoodsImg, tvGoodsTitle, tvOnlyNum, tvOnlyPrice, tvPriceUnit, tvProductModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
