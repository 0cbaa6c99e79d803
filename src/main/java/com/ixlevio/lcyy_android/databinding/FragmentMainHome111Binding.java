/*
 * Declares the abstract data-binding type for the fragment_main_home111 layout. It holds final
 * references to the layout's views, two nested bindings for included toolbars, and a bindable
 * MainHomeViewModel. Subclasses supply setViewModel. Every static inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout id, using the default component
 * when none is given, and returns the result as this type.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.appbar.AppBarLayout;
import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.main.home.viewModel.MainHomeViewModel;
import com.ixlevio.lcyy_android.ui.main.home.widget.ViewsFlipper;
import com.youth.banner.Banner;

/**
 * Abstract because setViewModel is left to a subclass; callers work with this type and receive the
 * subclass from inflate or bind.
 */
public abstract class FragmentMainHome111Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ViewsFlipper flipper;

  /**
   * includeToolbarSearch and includeToolbarSmall are bindings of included layouts, not views;
   * their views are reached through those bindings' own fields.
   */
  @NonNull
  public final IncludeMainHomeToolbarBinding includeToolbarSearch;

  @NonNull
  public final IncludeMainHomeMeunBarSmallBinding includeToolbarSmall;

  @NonNull
  public final ImageView ivXsqg;

  @NonNull
  public final LinearLayout llJrth;

  @NonNull
  public final LinearLayout llKcqc;

  @NonNull
  public final LinearLayout llMenuCollect;

  @NonNull
  public final LinearLayout llMenuGroup;

  @NonNull
  public final LinearLayout llMenuNight;

  @NonNull
  public final LinearLayout llMenuPromotion;

  @NonNull
  public final LinearLayout llPpth;

  @NonNull
  public final RecyclerView recycleViewGroupKcqc;

  @NonNull
  public final RecyclerView recycleViewJrth;

  @NonNull
  public final RecyclerView recycleViewPpth;

  @NonNull
  public final RecyclerView recycleViewRMPH;

  @NonNull
  public final RecyclerView recycleViewRMTJ;

  @NonNull
  public final RecyclerView recycleViewXPSJ;

  @NonNull
  public final RecyclerView recyclerViewEnd;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final RecyclerView recyclerViewMiddle;

  @NonNull
  public final RelativeLayout rlXsqg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvJrth;

  @NonNull
  public final TextView tvJrthMore;

  @NonNull
  public final TextView tvKcqc;

  @NonNull
  public final TextView tvKcqcMore;

  @NonNull
  public final TextView tvPpth;

  @NonNull
  public final TextView tvPpthMore;

  @NonNull
  public final TextView tvRmphMore;

  @NonNull
  public final TextView tvRmtjMore;

  @NonNull
  public final TextView tvXpsjMore;

  @Bindable
  protected MainHomeViewModel mViewModel;

  /**
   * Each view argument is stored as given, and the argument order must match the field list a
   * subclass passes in.
   */
  protected FragmentMainHome111Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablBar, Banner banner, ViewsFlipper flipper,
      IncludeMainHomeToolbarBinding includeToolbarSearch,
      IncludeMainHomeMeunBarSmallBinding includeToolbarSmall, ImageView ivXsqg, LinearLayout llJrth,
      LinearLayout llKcqc, LinearLayout llMenuCollect, LinearLayout llMenuGroup,
      LinearLayout llMenuNight, LinearLayout llMenuPromotion, LinearLayout llPpth,
      RecyclerView recycleViewGroupKcqc, RecyclerView recycleViewJrth, RecyclerView recycleViewPpth,
      RecyclerView recycleViewRMPH, RecyclerView recycleViewRMTJ, RecyclerView recycleViewXPSJ,
      RecyclerView recyclerViewEnd, RecyclerView recyclerViewMenu, RecyclerView recyclerViewMiddle,
      RelativeLayout rlXsqg, NestedScrollView scrollView, TextView tvJrth, TextView tvJrthMore,
      TextView tvKcqc, TextView tvKcqcMore, TextView tvPpth, TextView tvPpthMore,
      TextView tvRmphMore, TextView tvRmtjMore, TextView tvXpsjMore) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablBar = ablBar;
    this.banner = banner;
    this.flipper = flipper;
    this.includeToolbarSearch = includeToolbarSearch;
    this.includeToolbarSmall = includeToolbarSmall;
    this.ivXsqg = ivXsqg;
    this.llJrth = llJrth;
    this.llKcqc = llKcqc;
    this.llMenuCollect = llMenuCollect;
    this.llMenuGroup = llMenuGroup;
    this.llMenuNight = llMenuNight;
    this.llMenuPromotion = llMenuPromotion;
    this.llPpth = llPpth;
    this.recycleViewGroupKcqc = recycleViewGroupKcqc;
    this.recycleViewJrth = recycleViewJrth;
    this.recycleViewPpth = recycleViewPpth;
    this.recycleViewRMPH = recycleViewRMPH;
    this.recycleViewRMTJ = recycleViewRMTJ;
    this.recycleViewXPSJ = recycleViewXPSJ;
    this.recyclerViewEnd = recyclerViewEnd;
    this.recyclerViewMenu = recyclerViewMenu;
    this.recyclerViewMiddle = recyclerViewMiddle;
    this.rlXsqg = rlXsqg;
    this.scrollView = scrollView;
    this.tvJrth = tvJrth;
    this.tvJrthMore = tvJrthMore;
    this.tvKcqc = tvKcqc;
    this.tvKcqcMore = tvKcqcMore;
    this.tvPpth = tvPpth;
    this.tvPpthMore = tvPpthMore;
    this.tvRmphMore = tvRmphMore;
    this.tvRmtjMore = tvRmtjMore;
    this.tvXpsjMore = tvXpsjMore;
  }

  /**
   * Each subclass must implement this; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable MainHomeViewModel viewModel);

  @Nullable
  public MainHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which can be null when none was
   * set.
   */
  @NonNull
  public static FragmentMainHome111Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentMainHome111Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns its binding typed as this class.
    return ViewDataBinding.<FragmentMainHome111Binding>inflateInternal(inflater, R.layout.fragment_main_home111, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentMainHome111Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHome111Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is created detached.
    return ViewDataBinding.<FragmentMainHome111Binding>inflateInternal(inflater, R.layout.fragment_main_home111, null, false, component);
  }

  /**
   * Wraps a view that is already inflated with the default component.
   */
  public static FragmentMainHome111Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component.
   */
  @Deprecated
  public static FragmentMainHome111Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast gives it this type.
    return (FragmentMainHome111Binding)bind(component, view, R.layout.fragment_main_home111);
  }
}
