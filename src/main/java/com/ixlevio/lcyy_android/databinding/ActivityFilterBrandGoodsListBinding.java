/*
 * Holds final references to the views of the brand goods list layout and to the
 * FilterGoodsListViewModel they show. The static inflate and bind methods build an instance for
 * R.layout.activity_filter_brand_goods_list, either by inflating the layout or by attaching to a
 * view already inflated from it. The overloads that take no component pass DataBindingUtil's
 * default component. A concrete subclass implements setViewModel, which stores into mViewModel and
 * schedules a rebind, and getViewModel returns that field.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.liyi.flow.FlowView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.goods.viewModel.FilterGoodsListViewModel;

/**
 * Generated data binding of R.layout.activity_filter_brand_goods_list (the goods of one brand, with the filter drawer).
 * The drawerLayout field is the root view.
 */
public abstract class ActivityFilterBrandGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FlowView flowViewType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivChoudan;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final TextView ivOpen;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recyclerViewBrand;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvOnlyStock;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReSet;

  @NonNull
  public final TextView tvSearchTextRight;

  /**
   * This field stays null until setViewModel is called, and getViewModel returns it as is.
   */
  @Bindable
  protected FilterGoodsListViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class keeps. Each view is stored once
   * in a final field, so these references stay fixed for the life of the binding.
   */
  protected ActivityFilterBrandGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, FlowView flowViewType, ImageView ivBack, TextView ivChoudan, ImageView ivNews, TextView ivOpen, ImageView ivPrice, LinearLayout llFilter, LinearLayout llNews, LinearLayout llPrice, RelativeLayout llTitle, LinearLayout llType, RecyclerView recycleView, RecyclerView recyclerViewBrand, SmartRefreshLayout refreshLayout, TextView tvBrandTitle, TextView tvComprehensive, TextView tvConfirm, TextView tvNews, TextView tvOnlyStock, TextView tvPrice, TextView tvReSet, TextView tvSearchTextRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.flowViewType = flowViewType;
    this.ivBack = ivBack;
    this.ivChoudan = ivChoudan;
    this.ivNews = ivNews;
    this.ivOpen = ivOpen;
    this.ivPrice = ivPrice;
    this.llFilter = llFilter;
    this.llNews = llNews;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.llType = llType;
    this.recycleView = recycleView;
    this.recyclerViewBrand = recyclerViewBrand;
    this.refreshLayout = refreshLayout;
    this.tvBrandTitle = tvBrandTitle;
    this.tvComprehensive = tvComprehensive;
    this.tvConfirm = tvConfirm;
    this.tvNews = tvNews;
    this.tvOnlyStock = tvOnlyStock;
    this.tvPrice = tvPrice;
    this.tvReSet = tvReSet;
    this.tvSearchTextRight = tvSearchTextRight;
  }

  /**
   * Implementations store the view model and schedule a rebind. Null is accepted, and the next
   * pass then writes default values.
   */
  public abstract void setViewModel(@Nullable FilterGoodsListViewModel viewModel);

  @Nullable
  public FilterGoodsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFilterBrandGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component. attachToRoot follows LayoutInflater and
    // adds the new view to root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBrandGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it, typed as this class.
    return ViewDataBinding.<ActivityFilterBrandGoodsListBinding>inflateInternal(inflater, R.layout.activity_filter_brand_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBrandGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBrandGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBrandGoodsListBinding>inflateInternal(inflater, R.layout.activity_filter_brand_goods_list, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static ActivityFilterBrandGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBrandGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.activity_filter_brand_goods_list.
    return (ActivityFilterBrandGoodsListBinding)bind(component, view, R.layout.activity_filter_brand_goods_list);
  }
}
