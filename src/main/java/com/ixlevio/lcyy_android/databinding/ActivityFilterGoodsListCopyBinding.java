/*
 * Abstract binding for the activity_filter_goods_list_copy layout. It exposes that layout's views
 * as final fields and holds the bound FilterGoodsListViewModel, leaving setViewModel to the
 * concrete class. Its static inflate and bind methods either use DataBindingUtil's default
 * component or take one, and cast the result of the ViewDataBinding lookup to this type.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.goods.viewModel.FilterGoodsListViewModel;
import com.liyi.flow.FlowView;

public abstract class ActivityFilterGoodsListCopyBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read by getViewModel and by the subclass's
     * inverse listeners. It stays null until a view model is set.
     */
    @Bindable
    protected FilterGoodsListViewModel mViewModel;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FlowView flowViewType;
    @NonNull
    public final ImageView ivShowType;
    @NonNull
    public final LinearLayout llShowType;
    @NonNull
    public final RecyclerView recycleViewBrand;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvPp;
    @NonNull
    public final TextView tvReSet;
    @NonNull
    public final TextView tvSearchTextRight;
    @NonNull
    public final TextView tvShowType;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. Each view field is
     * assigned once here from the mapped views.
     */
    protected ActivityFilterGoodsListCopyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout, FlowView flowViewType, ImageView ivShowType
        , LinearLayout llShowType, RecyclerView recycleViewBrand, TextView tvConfirm
        , TextView tvPp, TextView tvReSet, TextView tvSearchTextRight, TextView tvShowType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.flowViewType = flowViewType;
        this.ivShowType = ivShowType;
        this.llShowType = llShowType;
        this.recycleViewBrand = recycleViewBrand;
        this.tvConfirm = tvConfirm;
        this.tvPp = tvPp;
        this.tvReSet = tvReSet;
        this.tvSearchTextRight = tvSearchTextRight;
        this.tvShowType = tvShowType;
    }

    //getter and setter
    @Nullable
    public FilterGoodsListViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable FilterGoodsListViewModel ViewModel);


    //static getInstance methods
    public static ActivityFilterGoodsListCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. Whether the new view is added to root depends on
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFilterGoodsListCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The object returned by inflateInternal for this layout is cast to this type, so the
        // layout must map to this binding class or the cast throws.
        return (ActivityFilterGoodsListCopyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_filter_goods_list_copy, root, attachToRoot, component);
    }
    public static ActivityFilterGoodsListCopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFilterGoodsListCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the inflated view starts without a parent.
        return (ActivityFilterGoodsListCopyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_filter_goods_list_copy, null, false, component);
    }
    public static ActivityFilterGoodsListCopyBinding bind(@NonNull View view) {
        // Binds views that are already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFilterGoodsListCopyBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and casts it to this type.
        return (ActivityFilterGoodsListCopyBinding)bind(component, view, R.layout.activity_filter_goods_list_copy);
    }
}
