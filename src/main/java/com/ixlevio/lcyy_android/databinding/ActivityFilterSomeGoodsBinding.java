/*
 * Declares the abstract binding for the activity_filter_some_goods layout. It holds final
 * references to fourteen of the layout's views, the bindable FilterSomeGoodsViewModel in
 * mViewModel, and static inflate and bind factories. The factories go through ViewDataBinding,
 * which returns the concrete subclass. That subclass implements setViewModel and copies view-model
 * values into the views. A caller inflates or binds first and sets the view model afterwards, and
 * getViewModel returns null until then.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.goods.viewModel.FilterSomeGoodsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFilterSomeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a TextView despite its prefix; the subclass drives its visibility from the view
   * model's chouDan value.
   */
  @NonNull
  public final TextView ivChoudan;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * A RelativeLayout, not a LinearLayout, despite the ll prefix.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvOnlyStock;

  @NonNull
  public final TextView tvPrice;

  /**
   * Null until setViewModel runs; the subclass writes this field and then schedules a rebind,
   * while getViewModel only reads it.
   */
  @Bindable
  protected FilterSomeGoodsViewModel mViewModel;

  /**
   * Only the subclass calls this, passing views it has already located in the inflated tree;
   * _localFieldCount is how many observable fields it tracks, two for this layout.
   */
  protected ActivityFilterSomeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView ivChoudan, ImageView ivNews, ImageView ivPrice, LinearLayout llNews,
      LinearLayout llPrice, RelativeLayout llTitle, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout, TextView tvBrandTitle, TextView tvComprehensive,
      TextView tvNews, TextView tvOnlyStock, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivChoudan = ivChoudan;
    this.ivNews = ivNews;
    this.ivPrice = ivPrice;
    this.llNews = llNews;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvBrandTitle = tvBrandTitle;
    this.tvComprehensive = tvComprehensive;
    this.tvNews = tvNews;
    this.tvOnlyStock = tvOnlyStock;
    this.tvPrice = tvPrice;
  }

  public abstract void setViewModel(@Nullable FilterSomeGoodsViewModel viewModel);

  @Nullable
  public FilterSomeGoodsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new view tree for this layout; with attachToRoot true the tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFilterSomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterSomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterSomeGoodsBinding>inflateInternal(inflater, R.layout.activity_filter_some_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is neither attached nor given parent layout parameters,
   * and the caller adds the root view itself.
   */
  @NonNull
  public static ActivityFilterSomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterSomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterSomeGoodsBinding>inflateInternal(inflater, R.layout.activity_filter_some_goods, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one; the view is expected to be the
   * root of this layout.
   */
  public static ActivityFilterSomeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterSomeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilterSomeGoodsBinding)bind(component, view, R.layout.activity_filter_some_goods);
  }
}
