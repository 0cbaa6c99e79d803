/*
 * Declares the data-binding contract for the footprint screen: the views that the bound
 * expressions and the activity touch, plus the FootPrintViewModel slot. Factories inflate or bind
 * R.layout.activity_foot_print through ViewDataBinding, which produces the concrete subclass. Once
 * setViewModel is called, that subclass keeps the edit label and the select-all/delete bar in step
 * with the model. The factories without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.mine.footprint.viewModel.FootPrintViewModel;

/**
 * Generated data binding of R.layout.activity_foot_print (the browsed-goods footprint list).
 */
public abstract class ActivityFootPrintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivManagementAllCheck;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llManagementAllCheck;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGoHome;

  /**
   * Written only by the subclass's setViewModel, which also marks the binding dirty; assigning it
   * elsewhere would leave the views stale.
   */
  @Bindable
  protected FootPrintViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots the subclass uses for LiveData. The views are stored
   * in parameter order, so the subclass must pass them in exactly this order.
   */
  protected ActivityFootPrintBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivManagementAllCheck, LinearLayout llEmptyView, LinearLayout llManagementAllCheck, MyTitleView myTitleView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvDelete, TextView tvEdit, TextView tvGoHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivManagementAllCheck = ivManagementAllCheck;
    this.llEmptyView = llEmptyView;
    this.llManagementAllCheck = llManagementAllCheck;
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvGoHome = tvGoHome;
  }

  /**
   * The subclass implements this; null is permitted and leaves the views in their non-editing
   * state.
   */
  public abstract void setViewModel(@Nullable FootPrintViewModel viewModel);

  @Nullable
  public FootPrintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed generic call makes the cast implicit. With attachToRoot false, root only provides
    // layout params.
    return ViewDataBinding.<ActivityFootPrintBinding>inflateInternal(inflater, R.layout.activity_foot_print, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned root is detached.
    return ViewDataBinding.<ActivityFootPrintBinding>inflateInternal(inflater, R.layout.activity_foot_print, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout using the default component, instead of inflating a
   * new one.
   */
  public static ActivityFootPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFootPrintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFootPrintBinding)bind(component, view, R.layout.activity_foot_print);
  }
}
