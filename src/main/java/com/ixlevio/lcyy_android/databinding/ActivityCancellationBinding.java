/*
 * Abstract binding for the activity_cancellation layout, exposing the title view and a
 * CancellationViewModel slot. Its static methods inflate or bind that layout and return the
 * concrete binding the data binding library pairs with it. setViewModel is left to the concrete
 * class, which records the value and schedules a rebind.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.ixlevio.common.view.itemview.MyTitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.mine.setting.viewModel.CancellationViewModel;

/**
 * Generated data binding of R.layout.activity_cancellation (the account cancellation request screen).
 */
public abstract class ActivityCancellationBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the concrete class found in the inflated tree.
   */
  @NonNull
  public final MyTitleView myTitleView;

  /**
   * Bindable, so notifyPropertyChanged(BR.viewModel) from the setter reaches listeners on this
   * binding. It is null until set and is read through getViewModel.
   */
  @Bindable
  protected CancellationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete class tracks.
   */
  protected ActivityCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView myTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitleView = myTitleView;
  }

  public abstract void setViewModel(@Nullable CancellationViewModel viewModel);

  @Nullable
  public CancellationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which stays null unless the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, so the type
    // argument must be the binding of this layout.
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, null, false, component);
  }

  public static ActivityCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the view is expected to be the root of
    // activity_cancellation.
    return (ActivityCancellationBinding)bind(component, view, R.layout.activity_cancellation);
  }
}
