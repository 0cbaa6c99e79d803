/*
 * Wraps the view tree of the activity_online_pay layout, holding its eleven required children in
 * public final fields with fixed view classes. The inflate overloads inflate the layout,
 * optionally attach it, and hand the root to bind. bind looks every child up by id and constructs
 * the object only when none is missing; otherwise it throws a NullPointerException carrying the
 * missing id's resource name.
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

import com.ixlevio.common.view.itemview.MyTitleView;
import com.ixlevio.lcyy_android.R;

public final class ActivityOnlinePayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalGoods;

  /**
   * Reachable only from bind, which passes it references already checked for null.
   */
  private ActivityOnlinePayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWx,
      @NonNull ImageView ivZfb, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTips,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb, @NonNull MyTitleView myTitleView,
      @NonNull TextView tvCity, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvTotalGoods) {
    this.rootView = rootView;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llBottom = llBottom;
    this.llTips = llTips;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.myTitleView = myTitleView;
    this.tvCity = tvCity;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTotalGoods = tvTotalGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlinePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachment off, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_online_pay, parent, false);
    // A true flag with a null parent makes the addView call throw, so a parent is required
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlinePayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // After a break, id still holds the failed lookup's id; if the first eight views are found but
    // tvCity is absent, id equals R.id.tvCity when the exception is built.
    missingId: {
      id = R.id.ivWx;
      // The generic result is cast to ImageView on assignment, so a same-id view of another class
      // throws ClassCastException rather than being reported as missing.
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ivZfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.llZfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The id is taken from com.zalrerex.cloudlive.lifelive.R. The lookup only succeeds if the
      // layout's price view resolves to that same value.
      id = com.zalrerex.cloudlive.lifelive.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalGoods;
      TextView tvTotalGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoods == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException, and only after
      // all eleven lookups have passed.
      return new ActivityOnlinePayBinding((LinearLayout) rootView, ivWx, ivZfb, llBottom, llTips,
          llWx, llZfb, myTitleView, tvCity, tvPay, tvPrice, tvTotalGoods);
    }
    // The numeric id is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
