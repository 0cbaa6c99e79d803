/*
 * Collects fifteen typed children of one view tree into public final fields: two ImageView, three
 * LinearLayout, one RecyclerView and nine TextView. bind is the only place an instance is built.
 * It looks each child up by ID, stops and throws at the first one missing, and otherwise passes
 * all fifteen to the private constructor. The inflate overloads add only the inflation step, and
 * optional attaching to a parent, before delegating to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.view_order_one_goods (one goods of the confirm-order page).
 */
public final class ViewOrderOneGoodsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout: the same root bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBuyPointGiveMore;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llBuyPointGive;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llZh;

  /**
   * Only the RecyclerView widget is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerZh;

  @NonNull
  public final TextView tvBuyPointGive;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvNoUseCoupon;

  @NonNull
  public final TextView tvOnlyNum;

  @NonNull
  public final TextView tvOnlyPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvZh;

  @NonNull
  public final TextView tvZhGoodsNum;

  /**
   * Stores the arguments without checks of its own. The values are non-null because bind found
   * each view first.
   */
  private ViewOrderOneGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBuyPointGiveMore, @NonNull ImageView ivGoodsImg, @NonNull LinearLayout llBuyPointGive, @NonNull LinearLayout llPrice, @NonNull LinearLayout llZh, @NonNull RecyclerView recyclerZh, @NonNull TextView tvBuyPointGive, @NonNull TextView tvGoodsTitle, @NonNull TextView tvNoUseCoupon, @NonNull TextView tvOnlyNum, @NonNull TextView tvOnlyPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvProductModel, @NonNull TextView tvZh, @NonNull TextView tvZhGoodsNum) {
    this.rootView = rootView;
    this.ivBuyPointGiveMore = ivBuyPointGiveMore;
    this.ivGoodsImg = ivGoodsImg;
    this.llBuyPointGive = llBuyPointGive;
    this.llPrice = llPrice;
    this.llZh = llZh;
    this.recyclerZh = recyclerZh;
    this.tvBuyPointGive = tvBuyPointGive;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNoUseCoupon = tvNoUseCoupon;
    this.tvOnlyNum = tvOnlyNum;
    this.tvOnlyPrice = tvOnlyPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductModel = tvProductModel;
    this.tvZh = tvZh;
    this.tvZhGoodsNum = tvZhGoodsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a parent
   * at inflation.
   */
  @NonNull
  public static ViewOrderOneGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. When attachToParent is true the root is added
   * with addView, which requires parent to be non-null.
   */
  @NonNull
  public static ViewOrderOneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_one_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderOneGoodsBinding bind(@NonNull View rootView) {
    int id;
    // All fifteen lookups share this block: a null result breaks out, skipping the return, and id
    // keeps the ID of the view that was not found. For example, with ivBuyPointGiveMore and
    // ivGoodsImg present but llBuyPointGive absent, the third lookup breaks, the twelve after it
    // do not run, and the message names llBuyPointGive.
    missingId: {
      id = R.id.ivBuyPointGiveMore;
      ImageView ivBuyPointGiveMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyPointGiveMore == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.llBuyPointGive;
      LinearLayout llBuyPointGive = ViewBindings.findChildViewById(rootView, id);
      if (llBuyPointGive == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llZh;
      LinearLayout llZh = ViewBindings.findChildViewById(rootView, id);
      if (llZh == null) {
        break missingId;
      }

      id = R.id.recyclerZh;
      // The generic lookup casts to RecyclerView at this assignment. A different view class under
      // recyclerZh therefore throws ClassCastException rather than breaking out.
      RecyclerView recyclerZh = ViewBindings.findChildViewById(rootView, id);
      if (recyclerZh == null) {
        break missingId;
      }

      id = R.id.tvBuyPointGive;
      TextView tvBuyPointGive = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPointGive == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvNoUseCoupon;
      TextView tvNoUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUseCoupon == null) {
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

      id = R.id.tvZh;
      TextView tvZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZh == null) {
        break missingId;
      }

      id = R.id.tvZhGoodsNum;
      TextView tvZhGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZhGoodsNum == null) {
        break missingId;
      }

      // Reached only after all fifteen views were found. The cast needs the layout root to be a
      // LinearLayout.
      return new ViewOrderOneGoodsBinding((LinearLayout) rootView, ivBuyPointGiveMore, ivGoodsImg, llBuyPointGive, llPrice, llZh, recyclerZh, tvBuyPointGive, tvGoodsTitle, tvNoUseCoupon, tvOnlyNum, tvOnlyPrice, tvPriceUnit, tvProductModel, tvZh, tvZhGoodsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name, of the form package:id/llBuyPointGive, not the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
