/*
 * Gives typed access to the views of the new-password layout and holds a bindable slot named
 * viewModel2, typed as ForgetPasswordOneViewModel. The constructor sets six view fields once.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_forget_password_two, and every bind overload ends in ViewDataBinding.bind with
 * that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * setViewModel2 is abstract, so a concrete subclass does the binding work.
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
 * Generated data binding of R.layout.activity_forget_password_two (setting the new password).
 */
public abstract class ActivityForgetPasswordTwoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.EditText etPasswordAgain;

  @NonNull
  public final android.widget.ImageView ivSeePassword;

  @NonNull
  public final android.widget.ImageView ivSeePasswordAgain;

  @NonNull
  public final com.ixlevio.common.view.itemview.MyTitleView myTitleView;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Set only through setViewModel2. Its variable id is BR.viewModel2, not BR.viewModel, so a
   * caller using setVariable must pass that id. It may be null.
   */
  @Bindable
  protected ForgetPasswordOneViewModel mViewModel2;

  /**
   * The parameters follow the order of the fields. The subclass supplies them by casting slots of
   * its bindings array, and the two lists must stay aligned. _localFieldCount tells the base class
   * how many observable slots to track.
   */
  protected ActivityForgetPasswordTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etPassword, android.widget.EditText etPasswordAgain, android.widget.ImageView ivSeePassword, android.widget.ImageView ivSeePasswordAgain, com.ixlevio.common.view.itemview.MyTitleView myTitleView, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivSeePassword = ivSeePassword;
    this.ivSeePasswordAgain = ivSeePasswordAgain;
    this.myTitleView = myTitleView;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Implementations store the model and schedule a rebind. null is accepted.
   */
  public abstract void setViewModel2(@Nullable ForgetPasswordOneViewModel viewModel2);

  @Nullable
  public ForgetPasswordOneViewModel getViewModel2() {
    return mViewModel2;
  }

  @NonNull
  public static ActivityForgetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // parent-based inflation: root may be null, and attachToRoot decides whether the tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordTwoBinding>inflateInternal(inflater, R.layout.activity_forget_password_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params come from one.
    return ViewDataBinding.<ActivityForgetPasswordTwoBinding>inflateInternal(inflater, R.layout.activity_forget_password_two, null, false, component);
  }

  public static ActivityForgetPasswordTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated R.layout.activity_forget_password_two. The looked-up
    // binding is cast to this type.
    return (ActivityForgetPasswordTwoBinding)bind(component, view, R.layout.activity_forget_password_two);
  }
}
