/*
 * Holds typed references to the views of the activity_new_create_order layout and a bindable
 * CreateOrderViewModel slot for an order-creation screen. Callers get an instance from one of the
 * static inflate or bind factories, each of which hands the layout resource and a binding
 * component to ViewDataBinding. ViewDataBinding then builds a concrete subclass that runs the
 * protected constructor with every view it found. After that, the screen reads the public final
 * view fields directly and attaches state through setViewModel, which a concrete subclass
 * implements and which getViewModel reads back through mViewModel.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.ielse.view.SwitchView;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.order.viewModel.CreateOrderViewModel;
import com.ixlevio.lcyy_android.view.widget.OrderMoreGoodsView;
import com.ixlevio.lcyy_android.view.widget.OrderOneGoodsView;

/**
 * Abstract so that only the concrete subclass chosen by ViewDataBinding can be created; code
 * outside the hierarchy should obtain instances only through the static inflate and bind methods,
 * never by subclassing.
 */
public abstract class ActivityNewCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIsDefault;

  @NonNull
  public final ImageView ivPayType;

  /**
   * Go by the declared type rather than the prefix: ivTipsClose is a TextView, so image-specific
   * calls such as setImageResource are not available on it.
   */
  @NonNull
  public final TextView ivTipsClose;

  /**
   * Unlike the other ll-prefixed fields, llAddress is declared as a FrameLayout, so
   * LinearLayout-only settings such as orientation cannot be applied to it.
   */
  @NonNull
  public final FrameLayout llAddress;

  @NonNull
  public final LinearLayout llAddressAll;

  @NonNull
  public final LinearLayout llAddressPro;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llAutoCoupon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomPrice;

  @NonNull
  public final LinearLayout llChoiceCoupon;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llGoods2;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llIsDefault;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llNoAddress;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llSalePrice;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RelativeLayout myTitleView;

  /**
   * The screen holds two OrderMoreGoodsView and two OrderOneGoodsView instances, and all four are
   * non-null fields; choosing which of them to show is left to the code that uses this binding.
   */
  @NonNull
  public final OrderMoreGoodsView orderMoreGoodsView1;

  @NonNull
  public final OrderMoreGoodsView orderMoreGoodsView2;

  @NonNull
  public final OrderOneGoodsView orderOneGoodsView1;

  @NonNull
  public final OrderOneGoodsView orderOneGoodsView2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchView switchLayout;

  @NonNull
  public final TextView toAuth;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddrDesc;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAutoCoupon;

  @NonNull
  public final TextView tvChang;

  @NonNull
  public final TextView tvChoiceCoupon;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvGetMySelf;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvInvoiceTips;

  @NonNull
  public final TextView tvInvoiceTipsText;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLicenseAddr;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleAllPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSubAccount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYsTitle1;

  @NonNull
  public final TextView tvYsTitle2;

  /**
   * Backing field for getViewModel; the Bindable annotation lets the data binding library raise a
   * change for this property, and the concrete setViewModel is what writes it, so it stays null
   * until that setter runs.
   */
  @Bindable
  protected CreateOrderViewModel mViewModel;

  /**
   * Receives every view already located by the caller inside the inflated layout and stores each
   * one in its matching final field, so after construction the fields never change and no lookup
   * by id is needed.
   */
  protected ActivityNewCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivIsDefault, ImageView ivPayType, TextView ivTipsClose,
      FrameLayout llAddress, LinearLayout llAddressAll, LinearLayout llAddressPro,
      LinearLayout llAuth, LinearLayout llAutoCoupon, LinearLayout llBottom,
      LinearLayout llBottomPrice, LinearLayout llChoiceCoupon, LinearLayout llGoods,
      LinearLayout llGoods2, LinearLayout llInvoice, LinearLayout llIsDefault,
      LinearLayout llMessage, LinearLayout llNoAddress, LinearLayout llPayType,
      LinearLayout llSalePrice, LinearLayout llTips, RelativeLayout myTitleView,
      OrderMoreGoodsView orderMoreGoodsView1, OrderMoreGoodsView orderMoreGoodsView2,
      OrderOneGoodsView orderOneGoodsView1, OrderOneGoodsView orderOneGoodsView2,
      NestedScrollView scrollView, SwitchView switchLayout, TextView toAuth, TextView tvAdd,
      TextView tvAddrDesc, TextView tvAddress, TextView tvAllPrice, TextView tvArea,
      TextView tvAutoCoupon, TextView tvChang, TextView tvChoiceCoupon, TextView tvExpressFee,
      TextView tvGetMySelf, TextView tvInvoice, TextView tvInvoiceTips, TextView tvInvoiceTipsText,
      TextView tvKefu, TextView tvLicenseAddr, TextView tvMessage, TextView tvName,
      TextView tvPayType, TextView tvPhone, TextView tvPrice, TextView tvSaleAllPrice,
      TextView tvSalePrice, TextView tvSubAccount, TextView tvTips, TextView tvTitle,
      TextView tvYsTitle1, TextView tvYsTitle2) {
    // The base class takes the binding component, the root view and the local field count first,
    // and the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIsDefault = ivIsDefault;
    this.ivPayType = ivPayType;
    this.ivTipsClose = ivTipsClose;
    this.llAddress = llAddress;
    this.llAddressAll = llAddressAll;
    this.llAddressPro = llAddressPro;
    this.llAuth = llAuth;
    this.llAutoCoupon = llAutoCoupon;
    this.llBottom = llBottom;
    this.llBottomPrice = llBottomPrice;
    this.llChoiceCoupon = llChoiceCoupon;
    this.llGoods = llGoods;
    this.llGoods2 = llGoods2;
    this.llInvoice = llInvoice;
    this.llIsDefault = llIsDefault;
    this.llMessage = llMessage;
    this.llNoAddress = llNoAddress;
    this.llPayType = llPayType;
    this.llSalePrice = llSalePrice;
    this.llTips = llTips;
    this.myTitleView = myTitleView;
    this.orderMoreGoodsView1 = orderMoreGoodsView1;
    this.orderMoreGoodsView2 = orderMoreGoodsView2;
    this.orderOneGoodsView1 = orderOneGoodsView1;
    this.orderOneGoodsView2 = orderOneGoodsView2;
    this.scrollView = scrollView;
    this.switchLayout = switchLayout;
    this.toAuth = toAuth;
    this.tvAdd = tvAdd;
    this.tvAddrDesc = tvAddrDesc;
    this.tvAddress = tvAddress;
    this.tvAllPrice = tvAllPrice;
    this.tvArea = tvArea;
    this.tvAutoCoupon = tvAutoCoupon;
    this.tvChang = tvChang;
    this.tvChoiceCoupon = tvChoiceCoupon;
    this.tvExpressFee = tvExpressFee;
    this.tvGetMySelf = tvGetMySelf;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceTips = tvInvoiceTips;
    this.tvInvoiceTipsText = tvInvoiceTipsText;
    this.tvKefu = tvKefu;
    this.tvLicenseAddr = tvLicenseAddr;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvSaleAllPrice = tvSaleAllPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvSubAccount = tvSubAccount;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvYsTitle1 = tvYsTitle1;
    this.tvYsTitle2 = tvYsTitle2;
  }

  /**
   * Declared abstract because storing mViewModel and refreshing the bound views is done by the
   * concrete subclass; passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable CreateOrderViewModel viewModel);

  /**
   * Returns whatever the last setViewModel call stored, or null if none has been made yet.
   */
  @Nullable
  public CreateOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into the given parent using the default binding component; with attachToRoot false,
   * root only supplies layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityNewCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All the inflate overloads end up calling inflateInternal with the same layout resource, and
   * they differ only in the parent, the attach flag and the binding component they pass.
   */
  @NonNull
  @Deprecated
  public static ActivityNewCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewCreateOrderBinding>inflateInternal(inflater, R.layout.activity_new_create_order, root, attachToRoot, component);
  }

  /**
   * Without a parent, this inflates a detached view tree with the default component, which suits
   * an activity that passes the binding's root view to setContentView.
   */
  @NonNull
  public static ActivityNewCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as parent and false for attaching, so the inflated tree is never added to any
   * container here.
   */
  @NonNull
  @Deprecated
  public static ActivityNewCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewCreateOrderBinding>inflateInternal(inflater, R.layout.activity_new_create_order, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component, instead of inflating
   * the layout again.
   */
  public static ActivityNewCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the layout resource so it can build the matching binding type,
    // and its general result is cast back to this class.
    return (ActivityNewCreateOrderBinding)bind(component, view, R.layout.activity_new_create_order);
  }
}
