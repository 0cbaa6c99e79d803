/*
 * Holds the typed view fields of R.layout.activity_maintenance and the MaintenanceViewModel
 * variable, leaving setViewModel abstract for ActivityMaintenanceBindingImpl to supply. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_maintenance. When no component is given, it passes
 * DataBindingUtil.getDefaultComponent(), and the data binding library picks the concrete binding
 * from the layout. Callers then set the view model and let the subclass move data between the
 * views and it.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixlevio.common.view.itemview.MyTitleView;
import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.maintenance.viewModel.MaintenanceViewModel;

/**
 * Generated data binding of R.layout.activity_maintenance (the repair work order form).
 */
public abstract class ActivityMaintenanceBinding extends ViewDataBinding {
  /**
   * etAddressDetail, etEstimatedWeight, etMobile, etQuantity, etSnNo and etUserName are filled
   * from and written back to view-model LiveData by ActivityMaintenanceBindingImpl, as are
   * tvAddress and tvMakeTime; tvProductName is only filled.
   */
  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etEstimatedWeight;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final EditText etSnNo;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final FrameLayout flToPre;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImageDelete1;

  @NonNull
  public final ImageView ivImageDelete2;

  @NonNull
  public final LinearLayout llAddImg;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llChoiceBank;

  @NonNull
  public final LinearLayout llChoiceGoods;

  @NonNull
  public final LinearLayout llMakeTime;

  @NonNull
  public final LinearLayout llOrderList;

  @NonNull
  public final LinearLayout llXy;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RelativeLayout rlImage1;

  @NonNull
  public final RelativeLayout rlImage2;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvMakeTime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSendType0;

  @NonNull
  public final TextView tvSendType1;

  /**
   * Current view model; the subclass setViewModel assigns it and also marks the binding dirty, so
   * assigning the field alone would not refresh the views.
   */
  @Bindable
  protected MaintenanceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses (9 in
   * ActivityMaintenanceBindingImpl, one per LiveData field); the views arrive already cast from
   * the subclass's bindings array.
   */
  protected ActivityMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddressDetail, EditText etEstimatedWeight, EditText etMobile, EditText etQuantity, EditText etSnNo, EditText etUserName, FrameLayout flToPre, ImageView ivImage1, ImageView ivImage2, ImageView ivImageDelete1, ImageView ivImageDelete2, LinearLayout llAddImg, LinearLayout llAddress, LinearLayout llChoiceBank, LinearLayout llChoiceGoods, LinearLayout llMakeTime, LinearLayout llOrderList, LinearLayout llXy, MyTitleView myTitleView, RelativeLayout rlImage1, RelativeLayout rlImage2, TextView tvAdd, TextView tvAddress, TextView tvBrandName, TextView tvInput, TextView tvMakeTime, TextView tvProductName, TextView tvReduce, TextView tvSendType0, TextView tvSendType1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressDetail = etAddressDetail;
    this.etEstimatedWeight = etEstimatedWeight;
    this.etMobile = etMobile;
    this.etQuantity = etQuantity;
    this.etSnNo = etSnNo;
    this.etUserName = etUserName;
    this.flToPre = flToPre;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImageDelete1 = ivImageDelete1;
    this.ivImageDelete2 = ivImageDelete2;
    this.llAddImg = llAddImg;
    this.llAddress = llAddress;
    this.llChoiceBank = llChoiceBank;
    this.llChoiceGoods = llChoiceGoods;
    this.llMakeTime = llMakeTime;
    this.llOrderList = llOrderList;
    this.llXy = llXy;
    this.myTitleView = myTitleView;
    this.rlImage1 = rlImage1;
    this.rlImage2 = rlImage2;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvBrandName = tvBrandName;
    this.tvInput = tvInput;
    this.tvMakeTime = tvMakeTime;
    this.tvProductName = tvProductName;
    this.tvReduce = tvReduce;
    this.tvSendType0 = tvSendType0;
    this.tvSendType1 = tvSendType1;
  }

  /**
   * The implementation stores the view model, marks every bound field dirty and requests a rebind;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable MaintenanceViewModel viewModel);

  /**
   * Returns what was last passed to setViewModel, or null before any call.
   */
  @Nullable
  public MaintenanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form with the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true the
    // layout is also added to root.
    return ViewDataBinding.<ActivityMaintenanceBinding>inflateInternal(inflater, R.layout.activity_maintenance, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to place getRoot() in a container.
   */
  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintenanceBinding>inflateInternal(inflater, R.layout.activity_maintenance, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the binding that matches the view's layout; the cast
    // expects that binding to be an ActivityMaintenanceBinding.
    return (ActivityMaintenanceBinding)bind(component, view, R.layout.activity_maintenance);
  }
}
