/*
 * Declares the data-binding contract for the filtered goods list screen: one final reference for
 * each view the layout names, plus the FilterGoodsListViewModel that bound expressions read.
 * Callers obtain an instance through the inflate or bind factories, which pass
 * R.layout.activity_filter_goods_list to ViewDataBinding; that creates the concrete subclass,
 * which hands the located views to the constructor. The owner then calls setViewModel, and the
 * subclass pushes view-model state into these views on rebind. Each overload without a component
 * forwards to one that takes DataBindingUtil.getDefaultComponent(), so every shape of call shares
 * one code path.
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
import com.ixlevio.lcyy_android.ui.goods.viewModel.FilterGoodsListViewModel;
import com.liyi.flow.FlowView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_filter_goods_list (the footer through its include) and the bound view model; the subclass does
 * the actual binding.
 */
public abstract class ActivityFilterGoodsListBinding extends ViewDataBinding {

    /**
     * Set only through setViewModel, which also schedules a rebind.
     */
    @Bindable
    protected FilterGoodsListViewModel mViewModel;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FlowView flowViewType;
    @Nullable
    public final FooterFilterGoodsListBinding includeFooter;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivChangeList;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivNews;
    @NonNull
    public final ImageView ivPrice;
    @NonNull
    public final ImageView ivQhdj;
    @NonNull
    public final ImageView ivShowType;
    @NonNull
    public final LinearLayout llFilter;
    @NonNull
    public final LinearLayout llNews;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llSaleNum;
    @NonNull
    public final LinearLayout llSearchGoods;
    @NonNull
    public final LinearLayout llShowType;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final RecyclerView recycleViewBrand;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlCart;
    @NonNull
    public final TextView tvCartNum;
    @NonNull
    public final TextView tvComprehensive;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvFilter;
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
    public final TextView tvSaleNum;
    @NonNull
    public final TextView tvSearchText;
    @NonNull
    public final TextView tvSearchTextRight;
    @NonNull
    public final TextView tvShowType;
    @NonNull
    public final TextView tvTips;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes.
     */
    protected ActivityFilterGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout, FlowView flowViewType, FooterFilterGoodsListBinding includeFooter, ImageView ivBack, ImageView ivChangeList, ImageView ivFilter, ImageView ivNews, ImageView ivPrice, ImageView ivQhdj, ImageView ivShowType, LinearLayout llFilter, LinearLayout llNews, LinearLayout llPrice, LinearLayout llSaleNum, LinearLayout llSearchGoods, LinearLayout llShowType, LinearLayout llTitle, RecyclerView recycleView, RecyclerView recycleViewBrand, SmartRefreshLayout refreshLayout, RelativeLayout rlCart, TextView tvCartNum, TextView tvComprehensive, TextView tvConfirm, TextView tvFilter, TextView tvNews, TextView tvOnlyStock, TextView tvPp, TextView tvPrice, TextView tvReSet, TextView tvSaleNum, TextView tvSearchText, TextView tvSearchTextRight, TextView tvShowType, TextView tvTips
    ) {
        // The base class keeps the binding component, the root and the number of observer slots.
        // The assignments below store the views in parameter order, so swapping two arguments of
        // the same type would silently bind the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.flowViewType = flowViewType;
        // Stored as received, so it may be null, matching the field's annotation.
        this.includeFooter = includeFooter;
        this.ivBack = ivBack;
        this.ivChangeList = ivChangeList;
        this.ivFilter = ivFilter;
        this.ivNews = ivNews;
        this.ivPrice = ivPrice;
        this.ivQhdj = ivQhdj;
        this.ivShowType = ivShowType;
        this.llFilter = llFilter;
        this.llNews = llNews;
        this.llPrice = llPrice;
        this.llSaleNum = llSaleNum;
        this.llSearchGoods = llSearchGoods;
        this.llShowType = llShowType;
        this.llTitle = llTitle;
        this.recycleView = recycleView;
        this.recycleViewBrand = recycleViewBrand;
        this.refreshLayout = refreshLayout;
        this.rlCart = rlCart;
        this.tvCartNum = tvCartNum;
        this.tvComprehensive = tvComprehensive;
        this.tvConfirm = tvConfirm;
        this.tvFilter = tvFilter;
        this.tvNews = tvNews;
        this.tvOnlyStock = tvOnlyStock;
        this.tvPp = tvPp;
        this.tvPrice = tvPrice;
        this.tvReSet = tvReSet;
        this.tvSaleNum = tvSaleNum;
        this.tvSearchText = tvSearchText;
        this.tvSearchTextRight = tvSearchTextRight;
        this.tvShowType = tvShowType;
        this.tvTips = tvTips;
    }

    //getter and setter
    @Nullable
    public FilterGoodsListViewModel getViewModel() {
        // Returns the model last passed to setViewModel, or null before the first call. Reading it
        // does not schedule any binding.
        return mViewModel;
    }
    /**
     * The concrete subclass supplies the body. Null is a permitted argument, and bound expressions
     * then see no model.
     */
    public abstract void setViewModel(@Nullable FilterGoodsListViewModel ViewModel);


    //static getInstance methods
    public static ActivityFilterGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overloads take one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component explicitly; both inflate paths end in
     * inflateInternal with this screen's layout resource.
     */
    @NonNull
    @Deprecated
    public static ActivityFilterGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return (ActivityFilterGoodsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_filter_goods_list, root, attachToRoot, component);
    }
    /**
     * Returns a binding whose root has no parent, the same as calling the deprecated two-argument
     * overload with the default component.
     */
    public static ActivityFilterGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFilterGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return (ActivityFilterGoodsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_filter_goods_list, null, false, component);
    }
    /**
     * Wraps an already-inflated view instead of building a new tree, using the default component.
     */
    public static ActivityFilterGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * If the view was inflated from another layout, the lookup by layout ID fails or the cast
     * throws, so pass only this screen's root.
     */
    @Deprecated
    public static ActivityFilterGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_filter_goods_list for the cast to hold.
        return (ActivityFilterGoodsListBinding)bind(component, view, R.layout.activity_filter_goods_list);
    }
}
