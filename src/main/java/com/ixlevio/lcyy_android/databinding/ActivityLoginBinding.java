/*
 * Declares the typed view fields of the login layout and holds its LoginViewModel, leaving the
 * binding logic to a concrete subclass that implements setViewModel. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind keyed on R.layout.activity_login, and
 * the overloads without a component argument pass DataBindingUtil's default component. The cast in
 * bind works only on a view that came from this layout.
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
import com.ixlevio.lcyy_android.ui.login.viewModel.LoginViewModel;

/**
 * Generated data binding of R.layout.activity_login (the login screen).
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so callers can read it directly
   * without findViewById.
   */
  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etNormalPhone;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.ImageView ivAgree;

  @NonNull
  public final android.widget.ImageView ivPhone;

  @NonNull
  public final android.widget.ImageView ivSeePassword;

  @NonNull
  public final android.widget.ImageView ivWxLogin;

  @NonNull
  public final android.view.View lineForgetPassword;

  @NonNull
  public final android.widget.LinearLayout llAgree;

  @NonNull
  public final android.widget.LinearLayout llCodeRow;

  @NonNull
  public final android.widget.LinearLayout llPasswordRow;

  @NonNull
  public final com.ixlevio.common.view.itemview.MyTitleView myTitleView;

  @NonNull
  public final android.widget.TextView tvFilePolicy;

  @NonNull
  public final android.widget.TextView tvForgetPassword;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final android.widget.TextView tvRegister;

  @NonNull
  public final android.widget.TextView tvSendCode;

  @NonNull
  public final android.widget.TextView tvTypeCode;

  @NonNull
  public final android.widget.TextView tvTypePassword;

  @NonNull
  public final android.widget.TextView tvUserAgreement;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and each
   * view argument is stored unchanged in the matching public field.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etCode, android.widget.EditText etNormalPhone, android.widget.EditText etPassword, android.widget.ImageView ivAgree, android.widget.ImageView ivPhone, android.widget.ImageView ivSeePassword, android.widget.ImageView ivWxLogin, android.view.View lineForgetPassword, android.widget.LinearLayout llAgree, android.widget.LinearLayout llCodeRow, android.widget.LinearLayout llPasswordRow, com.ixlevio.common.view.itemview.MyTitleView myTitleView, android.widget.TextView tvFilePolicy, android.widget.TextView tvForgetPassword, android.widget.TextView tvLogin, android.widget.TextView tvRegister, android.widget.TextView tvSendCode, android.widget.TextView tvTypeCode, android.widget.TextView tvTypePassword, android.widget.TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etNormalPhone = etNormalPhone;
    this.etPassword = etPassword;
    this.ivAgree = ivAgree;
    this.ivPhone = ivPhone;
    this.ivSeePassword = ivSeePassword;
    this.ivWxLogin = ivWxLogin;
    this.lineForgetPassword = lineForgetPassword;
    this.llAgree = llAgree;
    this.llCodeRow = llCodeRow;
    this.llPasswordRow = llPasswordRow;
    this.myTitleView = myTitleView;
    this.tvFilePolicy = tvFilePolicy;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
    this.tvTypeCode = tvTypeCode;
    this.tvTypePassword = tvTypePassword;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Abstract so the concrete binding controls what storing a new model does, such as marking views
   * dirty and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point that fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login under root and returns the binding created
    // for the inflated view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id, so the cast succeeds only when view was
    // inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
