/*
 * Gives typed access to the three views of the invoice title layout and holds the view model that
 * a subclass binds to it. Callers get an instance through one of the inflate overloads, or through
 * bind on a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. The view model goes in
 * through the abstract setViewModel and comes back out through getViewModel, which reads the
 * shared mViewModel field.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixlevio.common.view.itemview.MyTitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.mine.make_invoice.viewModel.MakeInvoiceViewModel;

/**
 * Generated data binding of R.layout.activity_make_invoice (the invoice title list).
 */
public abstract class ActivityMakeInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInvoice;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until that
   * has been called.
   */
  @Bindable
  protected MakeInvoiceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch. The view
   * references come from the subclass's mapped bindings array.
   */
  protected ActivityMakeInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView myTitleView, RecyclerView recyclerView, TextView tvInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.tvInvoice = tvInvoice;
  }

  public abstract void setViewModel(@Nullable MakeInvoiceViewModel viewModel);

  @Nullable
  public MakeInvoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets the binding library build the concrete subclass; attachToRoot
    // has the usual LayoutInflater meaning for root.
    return ViewDataBinding.<ActivityMakeInvoiceBinding>inflateInternal(inflater, R.layout.activity_make_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityMakeInvoiceBinding>inflateInternal(inflater, R.layout.activity_make_invoice, null, false, component);
  }

  public static ActivityMakeInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding registered for this layout id, and the cast holds only when the
    // view was inflated from activity_make_invoice.
    return (ActivityMakeInvoiceBinding)bind(component, view, R.layout.activity_make_invoice);
  }
}
