package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.ixlevio.common.view.itemview.MyTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.mine.after_order.viewModel.AfterOrderViewModel;

/**
 * Generated data binding of R.layout.activity_after_order (the after-sale order list).
 */
public abstract class ActivityAfterOrderBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected AfterOrderViewModel mViewModel;

  protected ActivityAfterOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView myTitleView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable AfterOrderViewModel viewModel);

  @Nullable
  public AfterOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAfterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterOrderBinding>inflateInternal(inflater, R.layout.activity_after_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterOrderBinding>inflateInternal(inflater, R.layout.activity_after_order, null, false, component);
  }

  public static ActivityAfterOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAfterOrderBinding)bind(component, view, R.layout.activity_after_order);
  }
}
