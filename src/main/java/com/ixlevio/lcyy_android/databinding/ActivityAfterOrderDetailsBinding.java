/*
 * Declares the after-sale details layout's view fields and the viewModel slot, plus static ways to
 * obtain an instance. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call inflateInternal with
 * R.layout.activity_after_order_details. bind wraps a view that is already inflated.
 * ActivityAfterOrderDetailsBindingImpl supplies setViewModel and the logic that fills the views.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixlevio.common.view.itemview.MyTitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.mine.after_order.viewModel.AfterOrderDetailsViewModel;

/**
 * Generated data binding of R.layout.activity_after_order_details (one after-sale application).
 */
public abstract class ActivityAfterOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAfterSaleStatus;

  @NonNull
  public final LinearLayout llExpressCompany;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llTrackNumber;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvAfterSaleStatus;

  @NonNull
  public final TextView tvReason;

  /**
   * Set only through the subclass's setViewModel, which also marks it dirty and fires
   * notifyPropertyChanged for BR.viewModel.
   */
  @Bindable
  protected AfterOrderDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register;
   * ActivityAfterOrderDetailsBindingImpl passes 1, for viewModel.result.
   */
  protected ActivityAfterOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAfterSaleStatus, LinearLayout llExpressCompany, LinearLayout llKefu, LinearLayout llTrackNumber, MyTitleView myTitleView, RecyclerView recyclerView, TextView tvAfterSale, TextView tvAfterSaleStatus, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAfterSaleStatus = ivAfterSaleStatus;
    this.llExpressCompany = llExpressCompany;
    this.llKefu = llKefu;
    this.llTrackNumber = llTrackNumber;
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.tvAfterSale = tvAfterSale;
    this.tvAfterSaleStatus = tvAfterSaleStatus;
    this.tvReason = tvReason;
  }

  /**
   * Implemented in ActivityAfterOrderDetailsBindingImpl, where the call also schedules a rebind of
   * the application number text.
   */
  public abstract void setViewModel(@Nullable AfterOrderDetailsViewModel viewModel);

  @Nullable
  public AfterOrderDetailsViewModel getViewModel() {
    // Null until setViewModel has run, and null again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityAfterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_after_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the root element's layout_ attributes are not turned
    // into layout parameters.
    return ViewDataBinding.<ActivityAfterOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_after_order_details, null, false, component);
  }

  public static ActivityAfterOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.activity_after_order_details for this binding
    // to be built.
    return (ActivityAfterOrderDetailsBinding)bind(component, view, R.layout.activity_after_order_details);
  }
}
