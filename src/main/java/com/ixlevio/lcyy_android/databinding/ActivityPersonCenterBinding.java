/*
 * Provides the data binding base for the person center layout: typed references to five
 * LinearLayout rows and a MyTitleView, plus a bindable PersonCenterViewModel slot. The class is
 * abstract, so setViewModel and the binding work come from a concrete subclass that
 * ViewDataBinding creates through inflateInternal or bind. Every overload that takes no component
 * fills in DataBindingUtil.getDefaultComponent() and then falls through to one of the
 * component-taking overloads.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.common.view.itemview.MyTitleView;
import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.mine.person_center.viewModel.PersonCenterViewModel;

public abstract class ActivityPersonCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClinicName;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final MyTitleView myTitleView;

  /**
   * Null until setViewModel stores a model; getViewModel simply returns this field.
   */
  @Bindable
  protected PersonCenterViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which uses it to size the fields it
   * observes for changes.
   */
  protected ActivityPersonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClinicName, LinearLayout llEmail, LinearLayout llLoginPhone,
      LinearLayout llPhone, LinearLayout llUserName, MyTitleView myTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClinicName = llClinicName;
    this.llEmail = llEmail;
    this.llLoginPhone = llLoginPhone;
    this.llPhone = llPhone;
    this.llUserName = llUserName;
    this.myTitleView = myTitleView;
  }

  public abstract void setViewModel(@Nullable PersonCenterViewModel viewModel);

  @Nullable
  public PersonCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding both inflates the layout and builds the concrete binding, and attaches the
    // result to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPersonCenterBinding>inflateInternal(inflater, R.layout.activity_person_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonCenterBinding>inflateInternal(inflater, R.layout.activity_person_center, null, false, component);
  }

  public static ActivityPersonCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_person_center, the layout id passed
    // here.
    return (ActivityPersonCenterBinding)bind(component, view, R.layout.activity_person_center);
  }
}
