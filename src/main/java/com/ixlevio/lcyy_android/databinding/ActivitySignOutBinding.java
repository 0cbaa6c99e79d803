/*
 * Holds the views of the account-closing layout (a MyTitleView, a RecyclerView and two TextViews)
 * together with a SignOutViewModel variable, and provides static methods that either inflate that
 * layout or bind a view that is already inflated. Each inflate or bind overload without a
 * component argument delegates to its deprecated twin, passing DataBindingUtil's default
 * component. That twin hands the layout id to ViewDataBinding's inflate or bind machinery. The
 * object that comes back is a concrete subclass, which supplies setViewModel.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixlevio.common.view.itemview.MyTitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.mine.person_center.viewModel.SignOutViewModel;

/**
 * Generated data binding of R.layout.activity_sign_out (closing the account).
 */
public abstract class ActivitySignOutBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns whatever was last set, and
   * null before any call.
   */
  @Bindable
  protected SignOutViewModel mViewModel;

  protected ActivitySignOutBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView myTitleView, RecyclerView recyclerView, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable SignOutViewModel viewModel);

  @Nullable
  public SignOutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id is passed on through the four-argument overload. As with LayoutInflater, root
    // can supply layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignOutBinding>inflateInternal(inflater, R.layout.activity_sign_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view gets no container layout params and stays detached until
    // the caller adds it.
    return ViewDataBinding.<ActivitySignOutBinding>inflateInternal(inflater, R.layout.activity_sign_out, null, false, component);
  }

  public static ActivitySignOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignOutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind resolves the binding from this layout id, so view must be the root of
    // activity_sign_out for the cast to hold.
    return (ActivitySignOutBinding)bind(component, view, R.layout.activity_sign_out);
  }
}
