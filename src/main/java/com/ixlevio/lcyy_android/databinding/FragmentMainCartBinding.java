/*
 * Declares the data-binding base for the cart tab: the title bar, search and often-buy widgets,
 * goods list with refresh container, totals and discount rows, management bar and empty state,
 * plus the cart view model. A subclass supplies the views through the constructor in a fixed order
 * and implements setViewModel. Callers get an instance from inflate or bind, which hand the layout
 * ID to ViewDataBinding so the library constructs that subclass.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.main.cart.viewModel.MainCartViewModel;

/**
 * Generated data binding of R.layout.fragment_main_cart (the cart tab). The fields in the second
 * group belong to other configurations of the layout and are null in this one.
 */
public abstract class FragmentMainCartBinding extends ViewDataBinding {
  /**
   * Field types follow the views in the layout, not their names: frameLayout is a LinearLayout,
   * llCart a FrameLayout and llDelete a TextView, so check the declared type before calling
   * type-specific methods.
   */
  @NonNull
  public final android.widget.LinearLayout frameLayout;

  @NonNull
  public final android.widget.ImageView ivAllCheck;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivManagementAllCheck;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivScrollTop;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final android.widget.LinearLayout llAllCheck;

  @NonNull
  public final android.widget.LinearLayout llAllGroup;

  @NonNull
  public final android.widget.FrameLayout llCart;

  @NonNull
  public final android.widget.LinearLayout llWxLayout;

  @NonNull
  public final android.widget.TextView llDelete;

  @NonNull
  public final android.widget.LinearLayout llDiscountAmount;

  @NonNull
  public final android.widget.LinearLayout llDiscountAmountList;

  /**
   * llEmptyView is a plain non-null LinearLayout, separate from the nullable layoutEmptyState
   * below.
   */
  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final android.widget.LinearLayout llExpressFee;

  @NonNull
  public final android.widget.LinearLayout llManagement;

  @NonNull
  public final android.widget.LinearLayout llManagementAllCheck;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleViewGoods;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout rlTitle;

  /**
   * titleWidget, widgetCartSearch and widgetOftenBuy are app widget classes from the cart package,
   * so the binding holds them with their own types rather than as generic views.
   */
  @NonNull
  public final com.ixlevio.lcyy_android.ui.main.cart.widget.CartTitleWidget titleWidget;

  @NonNull
  public final android.widget.TextView tvCartTitle;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvCreateOrder;

  @NonNull
  public final android.widget.TextView tvDiscountAmount;

  @NonNull
  public final android.widget.TextView tvDiscountAmountList;

  @NonNull
  public final android.widget.TextView tvDiscountIng;

  @NonNull
  public final android.widget.TextView tvExpressFee;

  @NonNull
  public final android.widget.TextView tvGoHome;

  @NonNull
  public final android.widget.TextView tvGroup;

  @NonNull
  public final android.widget.TextView tvGroupContent;

  @NonNull
  public final android.widget.TextView tvGroupNum;

  @NonNull
  public final android.widget.TextView tvGroupTitle;

  @NonNull
  public final android.widget.TextView tvManagement;

  @NonNull
  public final android.widget.TextView tvOrderTotal;

  @NonNull
  public final android.widget.TextView tvOrderTotalUnit;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final com.ixlevio.lcyy_android.ui.main.cart.widget.CartSearchWidget widgetCartSearch;

  @NonNull
  public final com.ixlevio.lcyy_android.ui.main.cart.widget.OftenBuyWidget widgetOftenBuy;

  @Nullable
  public final android.view.View clPriceDetails;

  @Nullable
  public final android.view.View constraintlayoutManagement;

  @Nullable
  public final android.view.View constraintlayoutShopCart;

  @Nullable
  public final android.view.View layoutBg;

  @Nullable
  public final android.view.View layoutEmptyState;

  @Nullable
  public final android.view.View layoutOftenBuyData;

  /**
   * tvCartState is typed as a TextView, while the others in this group are plain View and need a
   * cast to reach their specific API.
   */
  @Nullable
  public final android.widget.TextView tvCartState;

  @Bindable
  protected MainCartViewModel mViewModel;

  /**
   * Every parameter is positional and many share a type, so views must be passed in this exact
   * order; a swap between two TextViews compiles and silently binds the wrong view.
   */
  protected FragmentMainCartBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout frameLayout, android.widget.ImageView ivAllCheck, android.widget.ImageView ivBack, android.widget.ImageView ivManagementAllCheck, android.widget.ImageView ivMore, android.widget.ImageView ivScrollTop, android.widget.ImageView ivSearch, android.widget.LinearLayout llAllCheck, android.widget.LinearLayout llAllGroup, android.widget.FrameLayout llCart, android.widget.LinearLayout llWxLayout, android.widget.TextView llDelete, android.widget.LinearLayout llDiscountAmount, android.widget.LinearLayout llDiscountAmountList, android.widget.LinearLayout llEmptyView, android.widget.LinearLayout llExpressFee, android.widget.LinearLayout llManagement, android.widget.LinearLayout llManagementAllCheck, androidx.recyclerview.widget.RecyclerView recycleViewGoods, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.RelativeLayout rlTitle, com.ixlevio.lcyy_android.ui.main.cart.widget.CartTitleWidget titleWidget, android.widget.TextView tvCartTitle, android.widget.TextView tvCollect, android.widget.TextView tvCreateOrder, android.widget.TextView tvDiscountAmount, android.widget.TextView tvDiscountAmountList, android.widget.TextView tvDiscountIng, android.widget.TextView tvExpressFee, android.widget.TextView tvGoHome, android.widget.TextView tvGroup, android.widget.TextView tvGroupContent, android.widget.TextView tvGroupNum, android.widget.TextView tvGroupTitle, android.widget.TextView tvManagement, android.widget.TextView tvOrderTotal, android.widget.TextView tvOrderTotalUnit, android.widget.TextView tvTips, com.ixlevio.lcyy_android.ui.main.cart.widget.CartSearchWidget widgetCartSearch, com.ixlevio.lcyy_android.ui.main.cart.widget.OftenBuyWidget widgetOftenBuy) {
    // _localFieldCount goes to ViewDataBinding, which keeps that many slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivAllCheck = ivAllCheck;
    this.ivBack = ivBack;
    this.ivManagementAllCheck = ivManagementAllCheck;
    this.ivMore = ivMore;
    this.ivScrollTop = ivScrollTop;
    this.ivSearch = ivSearch;
    this.llAllCheck = llAllCheck;
    this.llAllGroup = llAllGroup;
    this.llCart = llCart;
    this.llWxLayout = llWxLayout;
    this.llDelete = llDelete;
    this.llDiscountAmount = llDiscountAmount;
    this.llDiscountAmountList = llDiscountAmountList;
    this.llEmptyView = llEmptyView;
    this.llExpressFee = llExpressFee;
    this.llManagement = llManagement;
    this.llManagementAllCheck = llManagementAllCheck;
    this.recycleViewGoods = recycleViewGoods;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.titleWidget = titleWidget;
    this.tvCartTitle = tvCartTitle;
    this.tvCollect = tvCollect;
    this.tvCreateOrder = tvCreateOrder;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountAmountList = tvDiscountAmountList;
    this.tvDiscountIng = tvDiscountIng;
    this.tvExpressFee = tvExpressFee;
    this.tvGoHome = tvGoHome;
    this.tvGroup = tvGroup;
    this.tvGroupContent = tvGroupContent;
    this.tvGroupNum = tvGroupNum;
    this.tvGroupTitle = tvGroupTitle;
    this.tvManagement = tvManagement;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderTotalUnit = tvOrderTotalUnit;
    this.tvTips = tvTips;
    this.widgetCartSearch = widgetCartSearch;
    this.widgetOftenBuy = widgetOftenBuy;
    // No parameter feeds these fields; they are null from construction and, being final, can never
    // change.
    this.clPriceDetails = null;
    this.constraintlayoutManagement = null;
    this.constraintlayoutShopCart = null;
    this.layoutBg = null;
    this.layoutEmptyState = null;
    this.layoutOftenBuyData = null;
    this.tvCartState = null;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and applied; this class only reads
   * it back in getViewModel.
   */
  public abstract void setViewModel(@Nullable MainCartViewModel viewModel);

  @Nullable
  public MainCartViewModel getViewModel() {
    // Returns the protected field directly, which is null until something assigns it.
    return mViewModel;
  }

  @NonNull
  public static FragmentMainCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the concrete binding for this layout ID. attachToRoot adds the view to
    // root, and with a root but no attach, the root still supplies layout params.
    return ViewDataBinding.<FragmentMainCartBinding>inflateInternal(inflater, R.layout.fragment_main_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view keeps no container layout params and stays detached until the
    // caller adds it.
    return ViewDataBinding.<FragmentMainCartBinding>inflateInternal(inflater, R.layout.fragment_main_cart, null, false, component);
  }

  public static FragmentMainCartBinding bind(@NonNull View view) {
    // bind works on a view already inflated from this layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result to this base; the deprecated overload exists to pass a
    // custom component.
    return (FragmentMainCartBinding)bind(component, view, R.layout.fragment_main_cart);
  }
}
