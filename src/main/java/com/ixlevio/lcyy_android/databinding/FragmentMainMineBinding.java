/*
 * Holds typed references to the views of the fragment_main_mine layout and a bindable
 * MainMineViewModel, and offers static factories that either inflate that layout or bind a view
 * already inflated from it. Every overload without a component argument passes DataBindingUtil's
 * default component to its twin, and those twins go through ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_main_mine, so the object returned is the concrete subclass the data
 * binding runtime maps to that layout. The view fields are final and set once in the constructor.
 * Only mViewModel changes later, through the abstract setViewModel that a subclass implements.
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
import com.ixlevio.lcyy_android.ui.main.mine.widget.HomeMineOrderWidget;
import com.youth.banner.Banner;

/**
 * Abstract, so callers never construct it directly: they get an instance from inflate or bind and
 * reach each view through the public final fields below.
 */
public abstract class FragmentMainMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authFail;

  @NonNull
  public final ImageView authFailClose;

  @NonNull
  public final Banner banner1;

  @NonNull
  public final Banner banner2;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivChangeUser;

  @NonNull
  public final SquareImageView ivHead;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSubAccount;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RelativeLayout llNotice;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final ImageView mineIv2Auth;

  @NonNull
  public final ImageView mineIvAuth;

  @NonNull
  public final LinearLayout mineLlAuth;

  @NonNull
  public final NestedScrollView newScrollView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final LinearLayout tvClinicNameExamine;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvNotificationNum;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final HomeMineOrderWidget widgetHomeMineOrder;

  /**
   * Protected so the subclass's setViewModel can write it, and marked bindable so a change can be
   * announced to observers of this binding; it stays null until a view model is set.
   */
  @Bindable
  protected MainMineViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order, since each argument is
   * assigned to the field of the same name. _localFieldCount is how many observable values the
   * subclass watches; the implementation passes 3.
   */
  protected FragmentMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authFail, ImageView authFailClose, Banner banner1, Banner banner2,
      FrameLayout flTitle, ImageView ivChangeUser, SquareImageView ivHead, ImageView ivNotification,
      ImageView ivSetting, ImageView ivSubAccount, LinearLayout llCoupon, LinearLayout llHead,
      RelativeLayout llNotice, LinearLayout llUserName, ImageView mineIv2Auth, ImageView mineIvAuth,
      LinearLayout mineLlAuth, NestedScrollView newScrollView, RecyclerView recycleView,
      TextView tvAuth, LinearLayout tvClinicNameExamine, TextView tvCouponNum,
      TextView tvNotificationNum, TextView tvUpdate, TextView tvUserName,
      HomeMineOrderWidget widgetHomeMineOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authFail = authFail;
    this.authFailClose = authFailClose;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.flTitle = flTitle;
    this.ivChangeUser = ivChangeUser;
    this.ivHead = ivHead;
    this.ivNotification = ivNotification;
    this.ivSetting = ivSetting;
    this.ivSubAccount = ivSubAccount;
    this.llCoupon = llCoupon;
    this.llHead = llHead;
    this.llNotice = llNotice;
    this.llUserName = llUserName;
    this.mineIv2Auth = mineIv2Auth;
    this.mineIvAuth = mineIvAuth;
    this.mineLlAuth = mineLlAuth;
    this.newScrollView = newScrollView;
    this.recycleView = recycleView;
    this.tvAuth = tvAuth;
    this.tvClinicNameExamine = tvClinicNameExamine;
    this.tvCouponNum = tvCouponNum;
    this.tvNotificationNum = tvNotificationNum;
    this.tvUpdate = tvUpdate;
    this.tvUserName = tvUserName;
    this.widgetHomeMineOrder = widgetHomeMineOrder;
  }

  /**
   * The implementation stores the model in mViewModel, marks the bindings dirty and schedules a
   * rebind, so views update on the next pass rather than right away.
   */
  public abstract void setViewModel(@Nullable MainMineViewModel viewModel);

  @Nullable
  public MainMineViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which is the path to use unless a
    // custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use USE {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)} if you do not need to provide a
   * DataBindingComponent.
   *
   * @deprecated  Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use USE {@link #inflate(LayoutInflater)}
   * if you do not need to provide a DataBindingComponent.
   *
   * @deprecated  Use {@link DataBindingUtil#inflate(LayoutInflater, int,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no layout parameters from a
    // container; the caller must add it somewhere.
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, null, false, component);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use USE {@link #bind(View)} if you
   * do not need to provide a DataBindingComponent.
   *
   * @deprecated  Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentMainMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is mapped against the fragment_main_mine layout id, and the result is cast to this
    // type.
    return (FragmentMainMineBinding)bind(component, view, R.layout.fragment_main_mine);
  }
}
