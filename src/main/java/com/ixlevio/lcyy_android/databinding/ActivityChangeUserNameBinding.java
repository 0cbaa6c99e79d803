/*
 * Declares the public view handles and the viewModel slot for activity_change_user_name, and
 * provides static factories that inflate that layout or bind it onto an existing view. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. Those twins call ViewDataBinding.inflateInternal or bind with the layout id. A subclass
 * supplies the found views through the constructor, implements setViewModel and decides when the
 * views refresh.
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
import com.ixlevio.lcyy_android.ui.mine.person_center.viewModel.ChangeUserNameViewModel;

/**
 * Generated data binding of R.layout.activity_change_user_name (the 修改用户名 screen).
 */
public abstract class ActivityChangeUserNameBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected ChangeUserNameViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the two views arrive
   * already located in the inflated tree.
   */
  protected ActivityChangeUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView myTitleView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitleView = myTitleView;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable ChangeUserNameViewModel viewModel);

  @Nullable
  public ChangeUserNameViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so any custom binding adapters come from
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeUserNameBinding>inflateInternal(inflater, R.layout.activity_change_user_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityChangeUserNameBinding>inflateInternal(inflater, R.layout.activity_change_user_name, null, false, component);
  }

  public static ActivityChangeUserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeUserNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps view's tree using the binding class registered for activity_change_user_name and casts
    // the result to this type.
    return (ActivityChangeUserNameBinding)bind(component, view, R.layout.activity_change_user_name);
  }
}
