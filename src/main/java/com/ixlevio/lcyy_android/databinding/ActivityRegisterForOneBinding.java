/*
 * Declares the view fields and the view-model slot for bindings of activity_register_for_one,
 * leaving setViewModel to a subclass such as ActivityRegisterForOneBindingImpl. Callers get an
 * instance either from an inflate overload, which inflates the layout, or from bind, which
 * attaches to an already inflated view. The overloads without a component argument pass
 * DataBindingUtil's default component. The concrete class fills the fields through the protected
 * constructor and reads mViewModel when it rebinds.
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
import com.ixlevio.lcyy_android.ui.login.viewModel.RegisterForOneViewModel;

/**
 * Generated data binding of R.layout.activity_register_for_one (the registration screen).
 */
public abstract class ActivityRegisterForOneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etClinicName;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etNormalPhone;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.ImageView ivAgree;

  @NonNull
  public final android.widget.ImageView ivSeePassword;

  @NonNull
  public final android.widget.LinearLayout llAgree;

  @NonNull
  public final com.ixlevio.common.view.itemview.MyTitleView myTitleView;

  @NonNull
  public final android.widget.TextView tvFilePolicy;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final android.widget.TextView tvNest;

  @NonNull
  public final android.widget.TextView tvSendCode;

  @NonNull
  public final android.widget.TextView tvUserAgreement;

  @Bindable
  protected RegisterForOneViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityRegisterForOneBindingImpl passes 4, one per observed LiveData.
   */
  protected ActivityRegisterForOneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etClinicName, android.widget.EditText etCode, android.widget.EditText etNormalPhone, android.widget.EditText etPassword, android.widget.ImageView ivAgree, android.widget.ImageView ivSeePassword, android.widget.LinearLayout llAgree, com.ixlevio.common.view.itemview.MyTitleView myTitleView, android.widget.TextView tvFilePolicy, android.widget.TextView tvLogin, android.widget.TextView tvNest, android.widget.TextView tvSendCode, android.widget.TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etClinicName = etClinicName;
    this.etCode = etCode;
    this.etNormalPhone = etNormalPhone;
    this.etPassword = etPassword;
    this.ivAgree = ivAgree;
    this.ivSeePassword = ivSeePassword;
    this.llAgree = llAgree;
    this.myTitleView = myTitleView;
    this.tvFilePolicy = tvFilePolicy;
    this.tvLogin = tvLogin;
    this.tvNest = tvNest;
    this.tvSendCode = tvSendCode;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * In ActivityRegisterForOneBindingImpl this stores the view model, marks it dirty and requests a
   * rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable RegisterForOneViewModel viewModel);

  @Nullable
  public RegisterForOneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterForOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's rule: the new root is added to root only when the flag
    // is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterForOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterForOneBinding>inflateInternal(inflater, R.layout.activity_register_for_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterForOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterForOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterForOneBinding>inflateInternal(inflater, R.layout.activity_register_for_one, null, false, component);
  }

  public static ActivityRegisterForOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterForOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding and uses the layout id to choose which
    // binding to build, hence the cast.
    return (ActivityRegisterForOneBinding)bind(component, view, R.layout.activity_register_for_one);
  }
}
