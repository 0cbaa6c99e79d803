/*
 * Abstract binding for activity_change_clinic_name, exposing the title view, the tvSave text view
 * and a ChangeClinicNameViewModel slot whose setter the concrete class implements. The static
 * inflate and bind methods all end in the library's inflateInternal or bind for this layout. They
 * use the default component unless one is passed in.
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
import com.ixlevio.lcyy_android.ui.mine.person_center.viewModel.ChangeClinicNameViewModel;

/**
 * Generated data binding of R.layout.activity_change_clinic_name (the 修改诊所名称 screen).
 */
public abstract class ActivityChangeClinicNameBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView myTitleView;

  /**
   * The concrete class attaches the view model's click handler to this view.
   */
  @NonNull
  public final TextView tvSave;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected ChangeClinicNameViewModel mViewModel;

  /**
   * The views arrive already cast by the concrete constructor.
   */
  protected ActivityChangeClinicNameBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView myTitleView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitleView = myTitleView;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable ChangeClinicNameViewModel viewModel);

  @Nullable
  public ChangeClinicNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeClinicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeClinicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeClinicNameBinding>inflateInternal(inflater, R.layout.activity_change_clinic_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeClinicNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeClinicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeClinicNameBinding>inflateInternal(inflater, R.layout.activity_change_clinic_name, null, false, component);
  }

  public static ActivityChangeClinicNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeClinicNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_change_clinic_name.
    return (ActivityChangeClinicNameBinding)bind(component, view, R.layout.activity_change_clinic_name);
  }
}
