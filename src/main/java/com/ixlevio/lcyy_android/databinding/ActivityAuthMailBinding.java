/*
 * Exposes the mailing screen's ten views as public final fields and holds a
 * RegisterForOneViewModel, the same view model type that the qualification upload binding holds.
 * The constructor hands the root and observable count to ViewDataBinding and stores each view
 * argument in the field of the same name. Callers get an instance from inflate, which inflates
 * R.layout.activity_auth_mail through inflateInternal, or from bind on a view that is already
 * inflated. Overloads without a component fall back to DataBindingUtil's default component.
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
 * Generated data binding of R.layout.activity_auth_mail (where to post the paper qualification documents).
 */
public abstract class ActivityAuthMailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView expressDesc;

  @NonNull
  public final android.widget.TextView expressTitle;

  @NonNull
  public final com.ixlevio.common.view.itemview.MyTitleView myTitleView;

  @NonNull
  public final android.widget.TextView toAddress;

  @NonNull
  public final android.widget.TextView toName;

  @NonNull
  public final android.widget.TextView toTel;

  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvClinicName;

  @NonNull
  public final android.widget.TextView tvOrderCopy;

  @NonNull
  public final android.widget.TextView tvOrderCopy2;

  /**
   * Set through ActivityAuthMailBindingImpl.setViewModel, which stores it and schedules nothing.
   */
  @Bindable
  protected RegisterForOneViewModel mViewModel;

  /**
   * All arguments except myTitleView are TextViews, so a wrong order still compiles; the order
   * must match the slot order the subclass passes.
   */
  protected ActivityAuthMailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView expressDesc, android.widget.TextView expressTitle, com.ixlevio.common.view.itemview.MyTitleView myTitleView, android.widget.TextView toAddress, android.widget.TextView toName, android.widget.TextView toTel, android.widget.TextView tvAccount, android.widget.TextView tvClinicName, android.widget.TextView tvOrderCopy, android.widget.TextView tvOrderCopy2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressDesc = expressDesc;
    this.expressTitle = expressTitle;
    this.myTitleView = myTitleView;
    this.toAddress = toAddress;
    this.toName = toName;
    this.toTel = toTel;
    this.tvAccount = tvAccount;
    this.tvClinicName = tvClinicName;
    this.tvOrderCopy = tvOrderCopy;
    this.tvOrderCopy2 = tvOrderCopy2;
  }

  /**
   * Abstract; the subclass's version only stores the value.
   */
  public abstract void setViewModel(@Nullable RegisterForOneViewModel viewModel);

  @Nullable
  public RegisterForOneViewModel getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthMailBinding>inflateInternal(inflater, R.layout.activity_auth_mail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root element's layout_ attributes give no layout parameters.
    return ViewDataBinding.<ActivityAuthMailBinding>inflateInternal(inflater, R.layout.activity_auth_mail, null, false, component);
  }

  public static ActivityAuthMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthMailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an R.layout.activity_auth_mail inflation for the binding to be
    // built.
    return (ActivityAuthMailBinding)bind(component, view, R.layout.activity_auth_mail);
  }
}
