/*
 * Exposes the stock-registration layout's views together with a StockRegistrationViewModel
 * variable. The views are a title bar, three image slots (each with a RelativeLayout, an ImageView
 * and a delete ImageView), an add-image row and a submit TextView. Callers get an instance through
 * the static inflate or bind methods. Each of these funnels into ViewDataBinding's layout-id based
 * machinery, with either the default component or a supplied one. The object returned is the
 * concrete implementation, which adds the text fields that are bound two-way to the view model.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ixlevio.common.view.itemview.MyTitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.goods.viewModel.StockRegistrationViewModel;

/**
 * Generated data binding of R.layout.activity_stock_registration (the 缺货登记 screen).
 */
public abstract class ActivityStockRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RelativeLayout rlImage1;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImageDelete1;

  @NonNull
  public final RelativeLayout rlImage2;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImageDelete2;

  @NonNull
  public final RelativeLayout rlImage3;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImageDelete3;

  @NonNull
  public final LinearLayout llAddImg;

  @NonNull
  public final TextView tvPut;

  /**
   * Null until setViewModel runs; the implementation reads this field both when rebinding and when
   * writing typed text back.
   */
  @Bindable
  protected StockRegistrationViewModel mViewModel;

  /**
   * The implementation passes these views from bindings indices 4 to 15 in this exact order.
   * Reordering the parameters without reordering its casts would put views into the wrong fields
   * or fail a cast.
   */
  protected ActivityStockRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView myTitleView, RelativeLayout rlImage1, ImageView ivImage1, ImageView ivImageDelete1, RelativeLayout rlImage2, ImageView ivImage2, ImageView ivImageDelete2, RelativeLayout rlImage3, ImageView ivImage3, ImageView ivImageDelete3, LinearLayout llAddImg, TextView tvPut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitleView = myTitleView;
    this.rlImage1 = rlImage1;
    this.ivImage1 = ivImage1;
    this.ivImageDelete1 = ivImageDelete1;
    this.rlImage2 = rlImage2;
    this.ivImage2 = ivImage2;
    this.ivImageDelete2 = ivImageDelete2;
    this.rlImage3 = rlImage3;
    this.ivImage3 = ivImage3;
    this.ivImageDelete3 = ivImageDelete3;
    this.llAddImg = llAddImg;
    this.tvPut = tvPut;
  }

  public abstract void setViewModel(@Nullable StockRegistrationViewModel viewModel);

  @Nullable
  public StockRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStockRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The layout root is inflated against root for
    // layout params and is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockRegistrationBinding>inflateInternal(inflater, R.layout.activity_stock_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no container layout params.
    return ViewDataBinding.<ActivityStockRegistrationBinding>inflateInternal(inflater, R.layout.activity_stock_registration, null, false, component);
  }

  public static ActivityStockRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind looks the binding up by this layout id, so view must be the root of
    // activity_stock_registration.
    return (ActivityStockRegistrationBinding)bind(component, view, R.layout.activity_stock_registration);
  }
}
