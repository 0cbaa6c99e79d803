/*
 * Declares the abstract binding for the activity_filter_type_goods_list layout, whose root is a
 * DrawerLayout. It holds final references to twenty-four views, the bindable
 * FilterTypeGoodsListViewModel in mViewModel, and static inflate and bind factories. The factories
 * go through ViewDataBinding, which returns the concrete subclass. That subclass implements
 * setViewModel and pushes the view model's LiveData values into the views. Callers inflate or bind
 * before setting the view model, and getViewModel returns null until then.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.goods.viewModel.FilterTypeGoodsListViewModel;
import com.ixlevio.lcyy_android.view.itemView.MaxHeightRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFilterTypeGoodsListBinding extends ViewDataBinding {
  /**
   * The root of the layout; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Both ivChoudan and ivOpen are TextViews despite the prefix; the subclass sets ivChoudan's
   * visibility from chouDan.
   */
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
  public final RecyclerView recycleViewBrand;

  @NonNull
  public final RecyclerView recycleViewProduct;

  /**
   * Declared with the project's MaxHeightRecyclerView type, unlike the three plain RecyclerViews.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerViewType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvComprehensive;

  /**
   * Its text is set from the view model's goodNumCache value.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvOnlyStock;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReSet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until the subclass's setViewModel runs.
   */
  @Bindable
  protected FilterTypeGoodsListViewModel mViewModel;

  /**
   * Called only by the subclass with views already found in the inflated tree; _localFieldCount is
   * three here, one per observed LiveData.
   */
  protected ActivityFilterTypeGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, ImageView ivBack, TextView ivChoudan,
      ImageView ivNews, TextView ivOpen, ImageView ivPrice, LinearLayout llFilter,
      LinearLayout llNews, LinearLayout llPrice, RelativeLayout llTitle, LinearLayout llType,
      RecyclerView recycleView, RecyclerView recycleViewBrand, RecyclerView recycleViewProduct,
      MaxHeightRecyclerView recyclerViewType, SmartRefreshLayout refreshLayout,
      TextView tvComprehensive, TextView tvConfirm, TextView tvNews, TextView tvOnlyStock,
      TextView tvPp, TextView tvPrice, TextView tvReSet, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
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
    this.recycleViewBrand = recycleViewBrand;
    this.recycleViewProduct = recycleViewProduct;
    this.recyclerViewType = recyclerViewType;
    this.refreshLayout = refreshLayout;
    this.tvComprehensive = tvComprehensive;
    this.tvConfirm = tvConfirm;
    this.tvNews = tvNews;
    this.tvOnlyStock = tvOnlyStock;
    this.tvPp = tvPp;
    this.tvPrice = tvPrice;
    this.tvReSet = tvReSet;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FilterTypeGoodsListViewModel viewModel);

  @Nullable
  public FilterTypeGoodsListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityFilterTypeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterTypeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterTypeGoodsListBinding>inflateInternal(inflater, R.layout.activity_filter_type_goods_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityFilterTypeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterTypeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterTypeGoodsListBinding>inflateInternal(inflater, R.layout.activity_filter_type_goods_list, null, false, component);
  }

  /**
   * Binds an already inflated tree of this layout instead of creating one.
   */
  public static ActivityFilterTypeGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterTypeGoodsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFilterTypeGoodsListBinding)bind(component, view, R.layout.activity_filter_type_goods_list);
  }
}
