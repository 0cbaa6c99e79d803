/*
 * Declares the binding for the change-password screen: final references to three password
 * EditTexts, three ImageViews, the title view and tvNest, plus a nullable ChangePasswordViewModel
 * slot. The static inflate and bind overloads all route to the data binding library's lookup for
 * R.layout.activity_change_password, which builds the concrete subclass. That subclass receives
 * the view model through setViewModel and links the three fields to it.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.ixlevio.common.view.itemview.MyTitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.mine.setting.viewModel.ChangePasswordViewModel;

/**
 * Generated data binding of R.layout.activity_change_password (the change-password screen).
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etPasswordAgain2;

  @NonNull
  public final ImageView ivSeePassword;

  @NonNull
  public final ImageView ivSeePasswordAgain;

  @NonNull
  public final ImageView ivSeePasswordAgain2;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvNest;

  /**
   * Remains null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * Fields are assigned once, in the order the subclass passes them from the array it mapped from
   * the inflated layout.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPassword, EditText etPasswordAgain, EditText etPasswordAgain2, ImageView ivSeePassword, ImageView ivSeePasswordAgain, ImageView ivSeePasswordAgain2, MyTitleView myTitleView, TextView tvNest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etPasswordAgain2 = etPasswordAgain2;
    this.ivSeePassword = ivSeePassword;
    this.ivSeePasswordAgain = ivSeePasswordAgain;
    this.ivSeePasswordAgain2 = ivSeePasswordAgain2;
    this.myTitleView = myTitleView;
    this.tvNest = tvNest;
  }

  /**
   * Abstract so the implementation can also mark its bindings dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
