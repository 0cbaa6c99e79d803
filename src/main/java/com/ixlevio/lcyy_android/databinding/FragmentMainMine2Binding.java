/*
 * Declares the typed view fields and the view-model slot for the fragment_main_mine2 layout, plus
 * static factories that inflate or bind that layout through the data-binding library. A concrete
 * subclass locates and casts the views, then passes them to the protected constructor, which
 * stores each in a public final field; the subclass also implements setViewModel. The factory
 * overloads without a component argument fall back to DataBindingUtil.getDefaultComponent(), and
 * then inflate through inflateInternal or attach through the library's bind, using the same layout
 * resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevio.common.view.itemview.SquareImageView;
import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.main.mine.viewModel.MainMineViewModel;
import com.youth.banner.Banner;

public abstract class FragmentMainMine2Binding extends ViewDataBinding {

  public final Banner banner1;
  public final Banner banner2;
  public final FrameLayout flTitle;
  public final ImageView ivAuth;
  public final ImageView ivChangeUser;
  public final SquareImageView ivHead;
  public final ImageView ivNotification;
  public final ImageView ivNotification2;
  public final ImageView ivOK;
  public final ImageView ivSetting;
  public final ImageView ivSetting2;
  public final ImageView ivSubAccount;
  public final TextView llAllOrder;
  public final LinearLayout llCoin;
  public final LinearLayout llCoupon;
  public final LinearLayout llHead;
  public final LinearLayout llMyIntegral;
  public final RelativeLayout llNotice;
  public final RelativeLayout llNotice2;
  public final LinearLayout llOrder0;
  public final LinearLayout llOrder1;
  public final LinearLayout llOrder2;
  public final LinearLayout llOrder4;
  public final LinearLayout llOrder6;
  public final LinearLayout llUserName;
  public final androidx.core.widget.NestedScrollView newScrollView;
  public final androidx.recyclerview.widget.RecyclerView recycleView;
  public final TextView tvCity;
  public final TextView tvCity2;
  public final TextView tvCoinNum;
  public final TextView tvCount0;
  public final TextView tvCount1;
  public final TextView tvCount2;
  public final TextView tvCount4;
  public final TextView tvCount6;
  public final TextView tvCouponNum;
  public final TextView tvIntegral;
  public final TextView tvNotificationNum;
  public final TextView tvNotificationNum2;
  public final TextView tvUpdate;
  public final TextView tvUpdate2;
  public final TextView tvUserName;
  /**
   * Marked Bindable so notifyPropertyChanged can report changes to it; written only through the
   * subclass's setViewModel and null until then.
   */
  @Bindable
  protected MainMineViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observed fields the subclass will register; every
   * view argument must arrive in exactly this parameter order, and none is null-checked, so a view
   * absent from the tree leaves its field null.
   */
  protected FragmentMainMine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner1, Banner banner2, FrameLayout flTitle, ImageView ivAuth, ImageView ivChangeUser,
      SquareImageView ivHead, ImageView ivNotification, ImageView ivNotification2, ImageView ivOK,
      ImageView ivSetting, ImageView ivSetting2, ImageView ivSubAccount, TextView llAllOrder,
      LinearLayout llCoin, LinearLayout llCoupon, LinearLayout llHead, LinearLayout llMyIntegral,
      RelativeLayout llNotice, RelativeLayout llNotice2, LinearLayout llOrder0, LinearLayout llOrder1,
      LinearLayout llOrder2, LinearLayout llOrder4, LinearLayout llOrder6, LinearLayout llUserName,
      NestedScrollView newScrollView, RecyclerView recycleView, TextView tvCity, TextView tvCity2,
      TextView tvCoinNum, TextView tvCount0, TextView tvCount1, TextView tvCount2, TextView tvCount4,
      TextView tvCount6, TextView tvCouponNum, TextView tvIntegral, TextView tvNotificationNum,
      TextView tvNotificationNum2, TextView tvUpdate, TextView tvUpdate2, TextView tvUserName) {
    // Must run first; the base keeps the root and prepares storage for that many observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.flTitle = flTitle;
    this.ivAuth = ivAuth;
    this.ivChangeUser = ivChangeUser;
    this.ivHead = ivHead;
    this.ivNotification = ivNotification;
    this.ivNotification2 = ivNotification2;
    this.ivOK = ivOK;
    this.ivSetting = ivSetting;
    this.ivSetting2 = ivSetting2;
    this.ivSubAccount = ivSubAccount;
    this.llAllOrder = llAllOrder;
    this.llCoin = llCoin;
    this.llCoupon = llCoupon;
    this.llHead = llHead;
    this.llMyIntegral = llMyIntegral;
    this.llNotice = llNotice;
    this.llNotice2 = llNotice2;
    this.llOrder0 = llOrder0;
    this.llOrder1 = llOrder1;
    this.llOrder2 = llOrder2;
    this.llOrder4 = llOrder4;
    this.llOrder6 = llOrder6;
    this.llUserName = llUserName;
    this.newScrollView = newScrollView;
    this.recycleView = recycleView;
    this.tvCity = tvCity;
    this.tvCity2 = tvCity2;
    this.tvCoinNum = tvCoinNum;
    this.tvCount0 = tvCount0;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount4 = tvCount4;
    this.tvCount6 = tvCount6;
    this.tvCouponNum = tvCouponNum;
    this.tvIntegral = tvIntegral;
    this.tvNotificationNum = tvNotificationNum;
    this.tvNotificationNum2 = tvNotificationNum2;
    this.tvUpdate = tvUpdate;
    this.tvUpdate2 = tvUpdate2;
    this.tvUserName = tvUserName;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views
   * refresh on a later pass rather than at once.
   */
  public abstract void setViewModel(@Nullable MainMineViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null if none has been set.
   */
  public MainMineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater: root supplies layout params, and
   * attachToRoot also adds the inflated views to it.
   */
  public static FragmentMainMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding built for it; the return
    // type fixes the generic type argument.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_mine2, root, attachToRoot, component);
  }

  public static FragmentMainMine2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument is needed because the result is returned directly rather than
    // assigned.
    return ViewDataBinding.<FragmentMainMine2Binding>inflateInternal(inflater, R.layout.fragment_main_mine2, null, false, component);
  }

  public static FragmentMainMine2Binding bind(@NonNull View view) {
    // For a view hierarchy that already exists, such as one inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMine2Binding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is typed as the base binding, so it is cast down to this layout's type.
    return (FragmentMainMine2Binding)bind(component, view, R.layout.fragment_main_mine2);
  }
}
