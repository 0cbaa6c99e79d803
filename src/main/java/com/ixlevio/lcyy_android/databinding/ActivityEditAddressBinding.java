/*
 * Declares typed references to the address editor's id-bearing views and a view model slot,
 * leaving setViewModel to an implementing subclass. Every inflate and bind path goes through
 * ViewDataBinding for R.layout.activity_edit_address. The overloads without a component fall back
 * to DataBindingUtil's default component.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixlevio.common.view.itemview.MyTitleView;
import com.ixlevio.lcyy_android.view.itemView.MySwitchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.mine.address.viewModel.EditAddressViewModel;

/**
 * Generated data binding of R.layout.activity_edit_address (adding or editing a delivery address).
 */
public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout despite its iv prefix, so the layout element with this id must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ivDelete;

  @NonNull
  public final MyTitleView myTitleView;

  /**
   * MySwitchView comes from this app's view.itemView package rather than the platform, so the
   * layout must declare that class.
   */
  @NonNull
  public final MySwitchView switchView;

  @NonNull
  public final TextView tvAddCity;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is assigned.
   */
  @Bindable
  protected EditAddressViewModel mViewModel;

  /**
   * The subclass supplies the views found by mapBindings and its count of observable slots.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ivDelete, MyTitleView myTitleView, MySwitchView switchView, TextView tvAddCity, TextView tvDelete, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.myTitleView = myTitleView;
    this.switchView = switchView;
    this.tvAddCity = tvAddCity;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable EditAddressViewModel viewModel);

  @Nullable
  public EditAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; the returned binding is the same either
    // way.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  /**
   * Expects a view inflated from activity_edit_address, because that layout id decides which
   * binding class is built.
   */
  public static ActivityEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
  }
}
