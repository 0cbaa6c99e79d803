/*
 * Declares the qualification upload screen's views as public final fields and holds a
 * RegisterForOneViewModel for the screen. The constructor passes the component, root and
 * observable count to ViewDataBinding and then stores the views it is handed. Instances come from
 * the inflate overloads, which inflate R.layout.activity_auth through inflateInternal, or from
 * bind for a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default component, and ActivityAuthBindingImpl supplies setViewModel and the
 * view slot mapping.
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
 * Generated data binding of R.layout.activity_auth (the qualification upload screen).
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etStaffName;

  @NonNull
  public final android.widget.EditText etStaffPhone;

  @NonNull
  public final android.widget.ImageView ivAgree;

  @NonNull
  public final android.widget.ImageView ivYingYeBg;

  @NonNull
  public final android.widget.ImageView ivYingYeClose;

  @NonNull
  public final android.widget.ImageView ivYingYeUp;

  @NonNull
  public final android.widget.ImageView ivZhiYeBg;

  @NonNull
  public final android.widget.ImageView ivZhiYeClose;

  @NonNull
  public final android.widget.ImageView ivZhiYeUp;

  @NonNull
  public final android.widget.RelativeLayout llAgree;

  @NonNull
  public final android.widget.LinearLayout llAuthBtn;

  @NonNull
  public final android.widget.LinearLayout llAuthSuccess;

  @NonNull
  public final com.ixlevio.common.view.itemview.MyTitleView myTitleView;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvAgreeTip;

  /**
   * tvGoAuth and tvPost are typed as SuperTextView, not TextView, so the layout's views at those
   * ids must be that class or the subclass's cast fails.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView tvGoAuth;

  @NonNull
  public final android.widget.TextView tvKefu;

  @NonNull
  public final android.widget.TextView tvOneInfo;

  @NonNull
  public final android.widget.TextView tvPassTip;

  @NonNull
  public final com.coorchice.library.SuperTextView tvPost;

  @NonNull
  public final android.widget.TextView tvStaffTitle;

  /**
   * Holds whatever setViewModel last received.
   */
  @Bindable
  protected RegisterForOneViewModel mViewModel;

  /**
   * Parameters are positional, so swapping two of the same type, such as the two EditTexts, would
   * compile but wire the fields to the wrong views.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etStaffName, android.widget.EditText etStaffPhone, android.widget.ImageView ivAgree, android.widget.ImageView ivYingYeBg, android.widget.ImageView ivYingYeClose, android.widget.ImageView ivYingYeUp, android.widget.ImageView ivZhiYeBg, android.widget.ImageView ivZhiYeClose, android.widget.ImageView ivZhiYeUp, android.widget.RelativeLayout llAgree, android.widget.LinearLayout llAuthBtn, android.widget.LinearLayout llAuthSuccess, com.ixlevio.common.view.itemview.MyTitleView myTitleView, android.widget.TextView tvAgree, android.widget.TextView tvAgreeTip, com.coorchice.library.SuperTextView tvGoAuth, android.widget.TextView tvKefu, android.widget.TextView tvOneInfo, android.widget.TextView tvPassTip, com.coorchice.library.SuperTextView tvPost, android.widget.TextView tvStaffTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStaffName = etStaffName;
    this.etStaffPhone = etStaffPhone;
    this.ivAgree = ivAgree;
    this.ivYingYeBg = ivYingYeBg;
    this.ivYingYeClose = ivYingYeClose;
    this.ivYingYeUp = ivYingYeUp;
    this.ivZhiYeBg = ivZhiYeBg;
    this.ivZhiYeClose = ivZhiYeClose;
    this.ivZhiYeUp = ivZhiYeUp;
    this.llAgree = llAgree;
    this.llAuthBtn = llAuthBtn;
    this.llAuthSuccess = llAuthSuccess;
    this.myTitleView = myTitleView;
    this.tvAgree = tvAgree;
    this.tvAgreeTip = tvAgreeTip;
    this.tvGoAuth = tvGoAuth;
    this.tvKefu = tvKefu;
    this.tvOneInfo = tvOneInfo;
    this.tvPassTip = tvPassTip;
    this.tvPost = tvPost;
    this.tvStaffTitle = tvStaffTitle;
  }

  /**
   * Declared abstract so that the layout-specific subclass decides whether a new value triggers a
   * rebind; ActivityAuthBindingImpl only stores it.
   */
  public abstract void setViewModel(@Nullable RegisterForOneViewModel viewModel);

  @Nullable
  public RegisterForOneViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot true also adds the inflated
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach mean the root's layout_ attributes produce no layout
    // parameters until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an R.layout.activity_auth inflation; the result is cast to
    // this type.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
