/*
 * Declares the settings screen's data-binding type: twenty view fields, a bindable
 * SettingViewModel slot and static factories. The factories go through
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_setting, and the data-binding
 * library turns that layout id into a concrete subclass. The subclass fills the fields through the
 * protected constructor and implements setViewModel, so getViewModel only reads what the subclass
 * stored.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixlevio.common.view.itemview.MyTitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.mine.setting.viewModel.SettingViewModel;

/**
 * Generated data binding of R.layout.activity_setting (the settings hub).
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAccountSecurity;

  @NonNull
  public final LinearLayout llBeianhao;

  @NonNull
  public final LinearLayout llCertificate;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llEmailInvoice;

  @NonNull
  public final LinearLayout llInviter;

  /**
   * Despite the ll prefix, this field is a TextView, so only text methods apply to it.
   */
  @NonNull
  public final TextView llInviterPhone;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llPushSetting;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvBeianhao;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailInvoice;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersionName;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive as
   * a fixed positional list that the subclass fills from its bindings array, so their order must
   * stay in step with that call.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, LinearLayout llAboutUs, LinearLayout llAccountSecurity, LinearLayout llBeianhao, LinearLayout llCertificate, LinearLayout llCheckUpdate, LinearLayout llEmail, LinearLayout llEmailInvoice, LinearLayout llInviter, TextView llInviterPhone, LinearLayout llPerson, LinearLayout llPushSetting, MyTitleView myTitleView, TextView tvBeianhao, TextView tvEmail, TextView tvEmailInvoice, TextView tvLoginOut, TextView tvUpdate, TextView tvUsername, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llAboutUs = llAboutUs;
    this.llAccountSecurity = llAccountSecurity;
    this.llBeianhao = llBeianhao;
    this.llCertificate = llCertificate;
    this.llCheckUpdate = llCheckUpdate;
    this.llEmail = llEmail;
    this.llEmailInvoice = llEmailInvoice;
    this.llInviter = llInviter;
    this.llInviterPhone = llInviterPhone;
    this.llPerson = llPerson;
    this.llPushSetting = llPushSetting;
    this.myTitleView = myTitleView;
    this.tvBeianhao = tvBeianhao;
    this.tvEmail = tvEmail;
    this.tvEmailInvoice = tvEmailInvoice;
    this.tvLoginOut = tvLoginOut;
    this.tvUpdate = tvUpdate;
    this.tvUsername = tvUsername;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Abstract, so the implementation can both store the model and mark the binding dirty for a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    // Returns null until setViewModel is called with a non-null model, and again after it is
    // called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the four-argument overload does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting into root, attaching it only when
    // attachToRoot is true, and returns the matching binding.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for the given layout id. The cast holds
    // because the id passed is this class's own layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
