/*
 * Gives typed access to the invoice form's six text fields, its surrounding containers, the list
 * and the cancel, confirm and tips text views. It also holds the view model that a subclass binds
 * to the form. The form is obtained through the inflate overloads, or through bind on a view that
 * is already inflated, and the overloads without a component argument forward DataBindingUtil's
 * default component. setViewModel is left to the subclass, which stores the model in the shared
 * mViewModel field that getViewModel reads.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixlevio.common.view.itemview.MyTitleView;
import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.order.viewModel.NewAndEditInvoiceViewModel;

/**
 * Generated data binding of R.layout.activity_new_and_edit_invoice (adding or editing an invoice title).
 */
public abstract class ActivityNewAndEditInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etOpeningBank;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTaxNumber;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  /**
   * Null until the subclass's setViewModel runs. The subclass's text listeners also read it at
   * call time to decide where typed text goes.
   */
  @Bindable
  protected NewAndEditInvoiceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the view
   * model's fields. Every view argument must already be located in the inflated layout.
   */
  protected ActivityNewAndEditInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, EditText etAddress, EditText etBankAccount, EditText etCompany, EditText etOpeningBank, EditText etPhone, EditText etTaxNumber, LinearLayout llContent, MyTitleView myTitleView, RecyclerView recyclerView, TextView tvCancel, TextView tvConfirm, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.etAddress = etAddress;
    this.etBankAccount = etBankAccount;
    this.etCompany = etCompany;
    this.etOpeningBank = etOpeningBank;
    this.etPhone = etPhone;
    this.etTaxNumber = etTaxNumber;
    this.llContent = llContent;
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  /**
   * Declared here so that callers holding only this type can hand over the model; the subclass
   * stores it and schedules an update of the form.
   */
  public abstract void setViewModel(@Nullable NewAndEditInvoiceViewModel viewModel);

  @Nullable
  public NewAndEditInvoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewAndEditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAndEditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets the binding library construct the concrete subclass for it.
    return ViewDataBinding.<ActivityNewAndEditInvoiceBinding>inflateInternal(inflater, R.layout.activity_new_and_edit_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAndEditInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAndEditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root is unattached.
    return ViewDataBinding.<ActivityNewAndEditInvoiceBinding>inflateInternal(inflater, R.layout.activity_new_and_edit_invoice, null, false, component);
  }

  public static ActivityNewAndEditInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAndEditInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_new_and_edit_invoice.
    return (ActivityNewAndEditInvoiceBinding)bind(component, view, R.layout.activity_new_and_edit_invoice);
  }
}
