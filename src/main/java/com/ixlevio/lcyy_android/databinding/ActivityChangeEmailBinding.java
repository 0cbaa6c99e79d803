/*
 * Declares the binding for the change-email screen: final references to its title view and save
 * text view, a nullable ChangeEmailViewModel slot, and static inflate and bind factories. Each
 * factory ends in the data binding library's lookup for R.layout.activity_change_email, which
 * returns the concrete subclass. The caller then passes a view model to setViewModel, which that
 * subclass implements to push values into the views.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ixlevio.common.view.itemview.MyTitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.mine.person_center.viewModel.ChangeEmailViewModel;

/**
 * Generated data binding of R.layout.activity_change_email (the 修改邮箱 screen).
 */
public abstract class ActivityChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvSave;

  /**
   * Read by getViewModel and by the subclass's binding code; in the shown code only setViewModel
   * assigns it, so it stays null until that call.
   */
  @Bindable
  protected ChangeEmailViewModel mViewModel;

  protected ActivityChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView myTitleView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitleView = myTitleView;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable ChangeEmailViewModel viewModel);

  @Nullable
  public ChangeEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component registered with DataBindingUtil, which is null when none has been
   * set.
   */
  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left unattached and its XML layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, null, false, component);
  }

  /**
   * Expects the root view of this layout, already inflated; the result is cast to this type.
   */
  public static ActivityChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeEmailBinding)bind(component, view, R.layout.activity_change_email);
  }
}
