/*
 * Declares the typed view fields of the code-login layout and holds its LoginForCodeViewModel,
 * leaving the binding logic to a concrete subclass that implements setViewModel. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind keyed on
 * R.layout.activity_login_for_code, and the overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.ixlevio.lcyy_android.ui.login.viewModel.LoginForCodeViewModel;

/**
 * Generated data binding of R.layout.activity_login_for_code (the code-login screen).
 */
public abstract class ActivityLoginForCodeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so callers read it directly instead
   * of searching the view tree.
   */
  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivQA;

  @NonNull
  public final android.widget.ImageView ivWxLogin;

  @NonNull
  public final android.widget.LinearLayout llChangeCity;

  @NonNull
  public final android.widget.RelativeLayout rlContent;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvForgetPassword;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final android.widget.TextView tvLoginForPassword;

  @NonNull
  public final android.widget.TextView tvRegister;

  @NonNull
  public final android.widget.TextView tvSendCode;

  @NonNull
  public final android.widget.TextView tvSetting;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected LoginForCodeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and each
   * view argument is stored unchanged in the matching field.
   */
  protected ActivityLoginForCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etCode, android.widget.EditText etPhone, android.widget.ImageView ivClose, android.widget.ImageView ivQA, android.widget.ImageView ivWxLogin, android.widget.LinearLayout llChangeCity, android.widget.RelativeLayout rlContent, android.widget.TextView tvCity, android.widget.TextView tvForgetPassword, android.widget.TextView tvLogin, android.widget.TextView tvLoginForPassword, android.widget.TextView tvRegister, android.widget.TextView tvSendCode, android.widget.TextView tvSetting, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.ivQA = ivQA;
    this.ivWxLogin = ivWxLogin;
    this.llChangeCity = llChangeCity;
    this.rlContent = rlContent;
    this.tvCity = tvCity;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvLoginForPassword = tvLoginForPassword;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding decides how a new model is applied to the views.
   */
  public abstract void setViewModel(@Nullable LoginForCodeViewModel viewModel);

  @Nullable
  public LoginForCodeViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginForCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginForCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login_for_code under root and returns the binding
    // created for that view.
    return ViewDataBinding.<ActivityLoginForCodeBinding>inflateInternal(inflater, R.layout.activity_login_for_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginForCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginForCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view has no parent and gets no layout params from one.
    return ViewDataBinding.<ActivityLoginForCodeBinding>inflateInternal(inflater, R.layout.activity_login_for_code, null, false, component);
  }

  public static ActivityLoginForCodeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginForCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id, so the cast succeeds only for a view
    // inflated from activity_login_for_code.
    return (ActivityLoginForCodeBinding)bind(component, view, R.layout.activity_login_for_code);
  }
}
