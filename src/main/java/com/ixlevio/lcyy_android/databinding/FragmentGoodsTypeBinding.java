/*
 * Declares the data-binding base for the goods type screen: the category lists, sort controls,
 * goods list with its refresh container and the type choice widget, plus the view model the layout
 * reads. Callers inflate or bind through the static methods, which hand the layout ID to
 * ViewDataBinding and return the library-chosen subclass. They then call setViewModel, whose
 * implementation marks the view model dirty and schedules a rebind that reads its LiveData into
 * the views.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.main.type.viewModel.GoodsTypeViewModel;
import com.ixlevio.lcyy_android.ui.main.type.widget.HomeTypeChoiceTypeWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_goods_type and the bound view model; the subclass does the actual
 * binding.
 */
public abstract class FragmentGoodsTypeBinding extends ViewDataBinding {

    @Bindable
    protected GoodsTypeViewModel mViewModel;
    /**
     * Every view field is final and set once from the constructor; the subclass passes them in
     * from the inflated tree in the parameter order below.
     */
    @NonNull
    public final HomeTypeChoiceTypeWidget homeTypeChoiceTypeWidget;
    @NonNull
    public final ImageView ivPrice;
    @NonNull
    public final LinearLayout llGoods;
    @NonNull
    public final LinearLayout llMoreTypeClose;
    @NonNull
    public final LinearLayout llMoreTypeOpen;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llSaleNum;
    @NonNull
    public final RecyclerView recyclerViewGoods;
    @NonNull
    public final RecyclerView recyclerViewSubType;
    @NonNull
    public final RecyclerView recyclerViewType;
    @NonNull
    public final RecyclerView recyclerViewTypeSecond;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * tvOpenType is declared as an ImageView, not a TextView, so calls on it must use the
     * ImageView API.
     */
    @NonNull
    public final ImageView tvOpenType;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSaleNum;
    @NonNull
    public final TextView tvSubTypeName;

    /**
     * Parameters are positional: the generated subclass passes each view by its array slot, so
     * reordering them without changing the subclass would silently swap views of the same type.
     */
    protected FragmentGoodsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HomeTypeChoiceTypeWidget homeTypeChoiceTypeWidget
        , ImageView ivPrice
        , LinearLayout llGoods
        , LinearLayout llMoreTypeClose
        , LinearLayout llMoreTypeOpen
        , LinearLayout llPrice
        , LinearLayout llSaleNum
        , RecyclerView recyclerViewGoods
        , RecyclerView recyclerViewSubType
        , RecyclerView recyclerViewType
        , RecyclerView recyclerViewTypeSecond
        , SmartRefreshLayout refreshLayout
        , ImageView tvOpenType
        , TextView tvPrice
        , TextView tvSaleNum
        , TextView tvSubTypeName
    ) {
        // _localFieldCount fixes how many observable registrations the base keeps; the subclass
        // passes 4, one for each LiveData the layout reads.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTypeChoiceTypeWidget = homeTypeChoiceTypeWidget;
        this.ivPrice = ivPrice;
        this.llGoods = llGoods;
        this.llMoreTypeClose = llMoreTypeClose;
        this.llMoreTypeOpen = llMoreTypeOpen;
        this.llPrice = llPrice;
        this.llSaleNum = llSaleNum;
        this.recyclerViewGoods = recyclerViewGoods;
        this.recyclerViewSubType = recyclerViewSubType;
        this.recyclerViewType = recyclerViewType;
        this.recyclerViewTypeSecond = recyclerViewTypeSecond;
        this.refreshLayout = refreshLayout;
        this.tvOpenType = tvOpenType;
        this.tvPrice = tvPrice;
        this.tvSaleNum = tvSaleNum;
        this.tvSubTypeName = tvSubTypeName;
    }

    //getter and setter
    @Nullable
    public GoodsTypeViewModel getViewModel() {
        // Returns null until setViewModel is called, and again after it is called with null.
        return mViewModel;
    }
    /**
     * Implemented by the generated subclass, which also schedules a rebind; assigning mViewModel
     * directly would skip that.
     */
    public abstract void setViewModel(@Nullable GoodsTypeViewModel ViewModel);


    //static getInstance methods
    public static FragmentGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library creates the concrete binding for this layout ID, and the cast narrows it to
        // this base.
        return (FragmentGoodsTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_type, root, attachToRoot, component);
    }
    public static FragmentGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentGoodsTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_type, null, false, component);
    }
    public static FragmentGoodsTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGoodsTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGoodsTypeBinding)bind(component, view, R.layout.fragment_goods_type);
    }
}
