/*
 * Gives typed access to the views of the forgotten-password phone-check layout and holds a
 * bindable view-model slot. The constructor sets five view fields once. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_forget_password_one, and every
 * bind overload ends in ViewDataBinding.bind with the same layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Because setViewModel is abstract, the
 * object handed back is always a concrete subclass that pushes model values into the views.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.login.viewModel.ForgetPasswordOneViewModel;

/**
 * Generated data binding of R.layout.activity_forget_password_one (the forgotten-password phone check).
 */
public abstract class ActivityForgetPasswordOneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etNormalPhone;

  @NonNull
  public final com.ixlevio.common.view.itemview.MyTitleView myTitleView;

  @NonNull
  public final android.widget.TextView tvNest;

  @NonNull
  public final android.widget.TextView tvSendCode;

  @Bindable
  protected ForgetPasswordOneViewModel mViewModel;

  /**
   * The view arguments follow the order of the fields here, not layout order. The subclass casts
   * them out of its bindings array, so reordering these parameters means reordering that cast list
   * too. _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ActivityForgetPasswordOneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etCode, android.widget.EditText etNormalPhone, com.ixlevio.common.view.itemview.MyTitleView myTitleView, android.widget.TextView tvNest, android.widget.TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etNormalPhone = etNormalPhone;
    this.myTitleView = myTitleView;
    this.tvNest = tvNest;
    this.tvSendCode = tvSendCode;
  }

  public abstract void setViewModel(@Nullable ForgetPasswordOneViewModel viewModel);

  @Nullable
  public ForgetPasswordOneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordOneBinding>inflateInternal(inflater, R.layout.activity_forget_password_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityForgetPasswordOneBinding>inflateInternal(inflater, R.layout.activity_forget_password_one, null, false, component);
  }

  public static ActivityForgetPasswordOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.activity_forget_password_one, and the
    // result is cast to this type.
    return (ActivityForgetPasswordOneBinding)bind(component, view, R.layout.activity_forget_password_one);
  }
}
