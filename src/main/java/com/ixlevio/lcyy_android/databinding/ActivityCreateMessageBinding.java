/*
 * Declares the typed view fields and the view model slot for the order remark editor layout,
 * leaving setViewModel to the subclass that owns the dirty flags. Every static inflate and bind
 * method goes through ViewDataBinding, which creates the matching implementation for
 * R.layout.activity_create_message. The overloads without a component use DataBindingUtil's
 * default one.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixlevio.common.view.itemview.MyTitleView;
import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.order.viewModel.CreateMessageViewModel;

/**
 * Generated data binding of R.layout.activity_create_message (the order remark editor).
 */
public abstract class ActivityCreateMessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected CreateMessageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ActivityCreateMessageBindingImpl passes 1, for the remark LiveData.
   */
  protected ActivityCreateMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etMessage, MyTitleView myTitleView, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.myTitleView = myTitleView;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable CreateMessageViewModel viewModel);

  @Nullable
  public CreateMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; the returned binding is the same either
    // way.
    return ViewDataBinding.<ActivityCreateMessageBinding>inflateInternal(inflater, R.layout.activity_create_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateMessageBinding>inflateInternal(inflater, R.layout.activity_create_message, null, false, component);
  }

  /**
   * Expects a view inflated from activity_create_message, because that layout id decides which
   * binding class is built.
   */
  public static ActivityCreateMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateMessageBinding)bind(component, view, R.layout.activity_create_message);
  }
}
