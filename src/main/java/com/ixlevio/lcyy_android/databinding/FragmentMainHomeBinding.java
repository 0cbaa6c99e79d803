/*
 * Declares the binding type for R.layout.fragment_main_home: one public final field per view with
 * an id, plus a bindable view model slot. Every field is filled once by the protected constructor,
 * which a subclass calls with the views it found, in parameter order. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads attach a
 * binding to an already inflated view. The view model itself is read through getViewModel, while
 * setting it is left to the subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.main.home.viewModel.MainHomeViewModel;
import com.ixlevio.lcyy_android.ui.main.home.widget.HomeCenterTabLayout;
import com.ixlevio.lcyy_android.ui.main.home.widget.ViewsFlipper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Callers get instances only through inflate or bind, since the class is abstract and its
 * constructor protected.
 */
public abstract class FragmentMainHomeBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbarLayout;
  @NonNull
  public final Banner banner;
  /**
   * Alongside banner, the layout holds three separate Banner views, each kept in its own field.
   */
  @NonNull
  public final Banner banner2;
  @NonNull
  public final Banner banner3;
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;
  /**
   * These two are declared as TextView rather than an editable text type, so no text input API is
   * offered through them.
   */
  @NonNull
  public final TextView etSearch;
  @NonNull
  public final TextView etSearchTop;
  @NonNull
  public final FrameLayout flTitle;
  @NonNull
  public final ViewsFlipper flipper;
  @NonNull
  public final HomeCenterTabLayout homeCenter;
  @NonNull
  public final LinearLayout homeLlAuth;
  @NonNull
  public final TextView homeTvAuth;
  @NonNull
  public final SuperTextView homeTvGoAuth;
  @NonNull
  public final ImageView ivCloseAuth;
  @NonNull
  public final ImageView ivHomeArr;
  /**
   * Many views come in pairs whose second name ends in Top, such as ivHotIcon and ivHotIconTop;
   * each member of a pair is a separate view with its own field.
   */
  @NonNull
  public final ImageView ivHotIcon;
  @NonNull
  public final ImageView ivHotIconTop;
  @NonNull
  public final ImageView ivKefu;
  @NonNull
  public final ImageView ivNewIcon;
  @NonNull
  public final ImageView ivNewIconTop;
  @NonNull
  public final ImageView ivNotification;
  @NonNull
  public final ImageView ivRankIcon;
  @NonNull
  public final ImageView ivRankIconTop;
  @NonNull
  public final ImageView ivScrollTop;
  @NonNull
  public final LinearLayout llFlipper;
  @NonNull
  public final FrameLayout llNewUser;
  @NonNull
  public final RelativeLayout llNotice;
  @NonNull
  public final LinearLayout llSearchGoods;
  @NonNull
  public final LinearLayout llSearchGoodsTop;
  @NonNull
  public final LinearLayout llShowTips;
  @NonNull
  public final LinearLayout llTab1;
  @NonNull
  public final LinearLayout llTabTop;
  @NonNull
  public final LinearLayout llTop;
  @NonNull
  public final RecyclerView recyclerViewEnd;
  @NonNull
  public final RecyclerView recyclerViewGoods;
  @NonNull
  public final RecyclerView recyclerViewMenu;
  @NonNull
  public final RecyclerView recyclerViewMiddle;
  @NonNull
  public final RecyclerView recyclerViewSaleBottom;
  @NonNull
  public final RecyclerView recyclerViewSaleTop;
  @NonNull
  public final RecyclerView recyclerViewTopEntry;
  /**
   * refreshLayout is a SmartRefreshLayout from an external library; pull-to-refresh behaviour is
   * configured on it by callers, not here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final LinearLayout rlHeadOne;
  @NonNull
  public final LinearLayout rlHeadTwo;
  @NonNull
  public final RelativeLayout rlHot;
  @NonNull
  public final RelativeLayout rlHotTop;
  @NonNull
  public final RelativeLayout rlNew;
  @NonNull
  public final RelativeLayout rlNewTop;
  @NonNull
  public final RelativeLayout rlRank;
  @NonNull
  public final RelativeLayout rlRankTop;
  @NonNull
  public final TextView tvHotContent;
  /**
   * Unlike their non-Top counterparts, tvHotContentTop, tvNewContentTop and tvRankContentTop are
   * typed as plain View, so text must be set after a cast.
   */
  @NonNull
  public final View tvHotContentTop;
  @NonNull
  public final TextView tvHotTitle;
  @NonNull
  public final TextView tvHotTitleTop;
  @NonNull
  public final TextView tvMoreNotice;
  @NonNull
  public final TextView tvNewContent;
  @NonNull
  public final View tvNewContentTop;
  @NonNull
  public final TextView tvNewTitle;
  @NonNull
  public final TextView tvNewTitleTop;
  @NonNull
  public final TextView tvNewUser;
  @NonNull
  public final TextView tvNotificationNum;
  @NonNull
  public final TextView tvRankContent;
  @NonNull
  public final View tvRankContentTop;
  @NonNull
  public final TextView tvRankTitle;
  @NonNull
  public final TextView tvRankTitleTop;
  @NonNull
  public final TextView tvWareHouse;
  /**
   * Both search flippers use the same ViewsFlipper type as the flipper field.
   */
  @NonNull
  public final ViewsFlipper vfSearch;
  @NonNull
  public final ViewsFlipper vfSearchTop;
  /**
   * tvCity comes last, both as a field and as the final constructor parameter.
   */
  @NonNull
  public final TextView tvCity;
  /**
   * This holds the bound view model and stays null until a subclass's setViewModel stores one.
   */
  @Bindable
  protected MainHomeViewModel mViewModel;

  /**
   * The parameter order must match the argument order of the subclass's super call exactly,
   * because several parameters share a type and a swap would still compile. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Banner banner, Banner banner2, Banner banner3,
      CollapsingToolbarLayout collapsingToolbarLayout, TextView etSearch, TextView etSearchTop,
      FrameLayout flTitle, ViewsFlipper flipper, HomeCenterTabLayout homeCenter,
      LinearLayout homeLlAuth, TextView homeTvAuth, SuperTextView homeTvGoAuth,
      ImageView ivCloseAuth, ImageView ivHomeArr, ImageView ivHotIcon, ImageView ivHotIconTop,
      ImageView ivKefu, ImageView ivNewIcon, ImageView ivNewIconTop, ImageView ivNotification,
      ImageView ivRankIcon, ImageView ivRankIconTop, ImageView ivScrollTop,
      LinearLayout llFlipper, FrameLayout llNewUser, RelativeLayout llNotice,
      LinearLayout llSearchGoods, LinearLayout llSearchGoodsTop, LinearLayout llShowTips,
      LinearLayout llTab1, LinearLayout llTabTop, LinearLayout llTop,
      RecyclerView recyclerViewEnd, RecyclerView recyclerViewGoods,
      RecyclerView recyclerViewMenu, RecyclerView recyclerViewMiddle,
      RecyclerView recyclerViewSaleBottom, RecyclerView recyclerViewSaleTop,
      RecyclerView recyclerViewTopEntry, SmartRefreshLayout refreshLayout,
      LinearLayout rlHeadOne, LinearLayout rlHeadTwo, RelativeLayout rlHot,
      RelativeLayout rlHotTop, RelativeLayout rlNew, RelativeLayout rlNewTop,
      RelativeLayout rlRank, RelativeLayout rlRankTop, TextView tvHotContent,
      View tvHotContentTop, TextView tvHotTitle, TextView tvHotTitleTop, TextView tvMoreNotice,
      TextView tvNewContent, View tvNewContentTop, TextView tvNewTitle, TextView tvNewTitleTop,
      TextView tvNewUser, TextView tvNotificationNum, TextView tvRankContent,
      View tvRankContentTop, TextView tvRankTitle, TextView tvRankTitleTop, TextView tvWareHouse,
      ViewsFlipper vfSearch, ViewsFlipper vfSearchTop, TextView tvCity) {
    // The parent must be set up first, since it takes the binding component and root before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.banner2 = banner2;
    this.banner3 = banner3;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.etSearch = etSearch;
    this.etSearchTop = etSearchTop;
    this.flTitle = flTitle;
    this.flipper = flipper;
    this.homeCenter = homeCenter;
    this.homeLlAuth = homeLlAuth;
    this.homeTvAuth = homeTvAuth;
    this.homeTvGoAuth = homeTvGoAuth;
    this.ivCloseAuth = ivCloseAuth;
    this.ivHomeArr = ivHomeArr;
    this.ivHotIcon = ivHotIcon;
    this.ivHotIconTop = ivHotIconTop;
    this.ivKefu = ivKefu;
    this.ivNewIcon = ivNewIcon;
    this.ivNewIconTop = ivNewIconTop;
    this.ivNotification = ivNotification;
    this.ivRankIcon = ivRankIcon;
    this.ivRankIconTop = ivRankIconTop;
    this.ivScrollTop = ivScrollTop;
    this.llFlipper = llFlipper;
    this.llNewUser = llNewUser;
    this.llNotice = llNotice;
    this.llSearchGoods = llSearchGoods;
    this.llSearchGoodsTop = llSearchGoodsTop;
    this.llShowTips = llShowTips;
    this.llTab1 = llTab1;
    this.llTabTop = llTabTop;
    this.llTop = llTop;
    this.recyclerViewEnd = recyclerViewEnd;
    this.recyclerViewGoods = recyclerViewGoods;
    this.recyclerViewMenu = recyclerViewMenu;
    this.recyclerViewMiddle = recyclerViewMiddle;
    this.recyclerViewSaleBottom = recyclerViewSaleBottom;
    this.recyclerViewSaleTop = recyclerViewSaleTop;
    this.recyclerViewTopEntry = recyclerViewTopEntry;
    this.refreshLayout = refreshLayout;
    this.rlHeadOne = rlHeadOne;
    this.rlHeadTwo = rlHeadTwo;
    this.rlHot = rlHot;
    this.rlHotTop = rlHotTop;
    this.rlNew = rlNew;
    this.rlNewTop = rlNewTop;
    this.rlRank = rlRank;
    this.rlRankTop = rlRankTop;
    this.tvHotContent = tvHotContent;
    this.tvHotContentTop = tvHotContentTop;
    this.tvHotTitle = tvHotTitle;
    this.tvHotTitleTop = tvHotTitleTop;
    this.tvMoreNotice = tvMoreNotice;
    this.tvNewContent = tvNewContent;
    this.tvNewContentTop = tvNewContentTop;
    this.tvNewTitle = tvNewTitle;
    this.tvNewTitleTop = tvNewTitleTop;
    this.tvNewUser = tvNewUser;
    this.tvNotificationNum = tvNotificationNum;
    this.tvRankContent = tvRankContent;
    this.tvRankContentTop = tvRankContentTop;
    this.tvRankTitle = tvRankTitle;
    this.tvRankTitleTop = tvRankTitleTop;
    this.tvWareHouse = tvWareHouse;
    this.vfSearch = vfSearch;
    this.vfSearchTop = vfSearchTop;
    this.tvCity = tvCity;
  }

  /**
   * Each subclass decides what storing a new view model does, such as whether a rebind is
   * requested.
   */
  public abstract void setViewModel(@Nullable MainHomeViewModel viewModel);

  @Nullable
  public MainHomeViewModel getViewModel() {
    // Returns the field as stored, or null when no view model was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to root.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the delegate below inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the layout's root element are not applied from
    // a container.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
  }

  public static FragmentMainHomeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up or creates the binding for this layout on the view and returns
    // the base type, so the result is cast here.
    return (FragmentMainHomeBinding)bind(component, view, R.layout.fragment_main_home);
  }
}
