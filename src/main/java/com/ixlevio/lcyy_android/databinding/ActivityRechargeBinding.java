/*
 * Abstract holder for the recharge layout, keeping its eleven views with ids as public final
 * fields plus a bindable RechargeViewModel reference. The subclass supplies the views from the
 * mapped layout and implements setViewModel and the binding logic. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_recharge, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixlevio.common.view.itemview.MyTitleView;
import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.recharge.viewModel.RechargeViewModel;

/**
 * Generated data binding of R.layout.activity_recharge (recharging coins: packages, another amount, the agreement).
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtherPrice;

  @NonNull
  public final ImageView ivCheckAgreement;

  @NonNull
  public final ImageView ivOtherCheck;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llOtherPrice;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvPay;

  /**
   * Protected so the subclass setter can store it; getViewModel returns whatever was last stored,
   * or null before any set.
   */
  @Bindable
  protected RechargeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and is passed
   * straight to ViewDataBinding along with the root.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etOtherPrice, ImageView ivCheckAgreement, ImageView ivOtherCheck, LinearLayout ll, LinearLayout llCheck, LinearLayout llOtherPrice, MyTitleView myTitleView, RecyclerView recyclerView, TextView tvAgreement, TextView tvCoinNum, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtherPrice = etOtherPrice;
    this.ivCheckAgreement = ivCheckAgreement;
    this.ivOtherCheck = ivOtherCheck;
    this.ll = ll;
    this.llCheck = llCheck;
    this.llOtherPrice = llOtherPrice;
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.tvAgreement = tvAgreement;
    this.tvCoinNum = tvCoinNum;
    this.tvPay = tvPay;
  }

  public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

  @Nullable
  public RechargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, honouring attachToRoot, and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attachment.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from R.layout.activity_recharge; the cast
    // assumes the view came from that layout.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
