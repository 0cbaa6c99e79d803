/*
 * Exposes the views of activity_choice_coupon, including two RecyclerViews, the rlGetCoupon and
 * rlNoUse rows, llInvalidation, tvUsePrice and tvConfirm, as public fields alongside a viewModel
 * slot. It also offers static inflate and bind factories. Overloads with no component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated versions, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. The subclass constructor fills every
 * view field and implements setViewModel.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixlevio.common.view.itemview.MyTitleView;
import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.order.viewModel.ChoiceCouponViewModel;

/**
 * Generated data binding of R.layout.activity_choice_coupon (choosing a coupon for an order).
 */
public abstract class ActivityChoiceCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGetCoupon;

  @NonNull
  public final LinearLayout llInvalidation;

  @NonNull
  public final MyTitleView myTitleView;

  /**
   * recycleView and recycleViewInvalid are separate lists; their adapters and data are set outside
   * this class.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewInvalid;

  @NonNull
  public final RelativeLayout rlGetCoupon;

  @NonNull
  public final RelativeLayout rlNoUse;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUsePrice;

  @Bindable
  protected ChoiceCouponViewModel mViewModel;

  /**
   * Each view argument must be the instance found in the inflated tree, because the fields are
   * final and are assigned only here.
   */
  protected ActivityChoiceCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGetCoupon, LinearLayout llInvalidation, MyTitleView myTitleView, RecyclerView recycleView, RecyclerView recycleViewInvalid, RelativeLayout rlGetCoupon, RelativeLayout rlNoUse, TextView tvConfirm, TextView tvUsePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGetCoupon = ivGetCoupon;
    this.llInvalidation = llInvalidation;
    this.myTitleView = myTitleView;
    this.recycleView = recycleView;
    this.recycleViewInvalid = recycleViewInvalid;
    this.rlGetCoupon = rlGetCoupon;
    this.rlNoUse = rlNoUse;
    this.tvConfirm = tvConfirm;
    this.tvUsePrice = tvUsePrice;
  }

  public abstract void setViewModel(@Nullable ChoiceCouponViewModel viewModel);

  @Nullable
  public ChoiceCouponViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityChoiceCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent for any binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<ActivityChoiceCouponBinding>inflateInternal(inflater, R.layout.activity_choice_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoiceCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller receives a detached root view.
    return ViewDataBinding.<ActivityChoiceCouponBinding>inflateInternal(inflater, R.layout.activity_choice_coupon, null, false, component);
  }

  public static ActivityChoiceCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the binding registered for activity_choice_coupon on view's tree and casts the result.
    return (ActivityChoiceCouponBinding)bind(component, view, R.layout.activity_choice_coupon);
  }
}
