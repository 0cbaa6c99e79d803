package com.ixlevio.lcyy_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

/**
 * Dirty bits: 0x1 icCoupon, 0x2 goodNumCache, 0x4 chouDan, 0x8 view model replaced, 0x10 full
 * invalidation. Each path mask is its own bit plus 0x18: 0x19 for icCoupon, 0x1a for goodNumCache
 * and 0x1c for chouDan.
 */
public class ActivityFilterBrandGoodsListBindingImpl extends ActivityFilterBrandGoodsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 (drawerLayout, ivChoudan, an unnamed TextView, tvConfirm) are found by tag,
        // so id slots start at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tvBrandTitle, 6);
        sViewsWithIds.put(R.id.tvSearchTextRight, 7);
        sViewsWithIds.put(R.id.llType, 8);
        sViewsWithIds.put(R.id.recyclerViewBrand, 9);
        sViewsWithIds.put(R.id.ivOpen, 10);
        sViewsWithIds.put(R.id.tvComprehensive, 11);
        sViewsWithIds.put(R.id.llPrice, 12);
        sViewsWithIds.put(R.id.tvPrice, 13);
        sViewsWithIds.put(R.id.ivPrice, 14);
        sViewsWithIds.put(R.id.llNews, 15);
        sViewsWithIds.put(R.id.tvNews, 16);
        sViewsWithIds.put(R.id.ivNews, 17);
        sViewsWithIds.put(R.id.tvOnlyStock, 18);
        sViewsWithIds.put(R.id.llFilter, 19);
        sViewsWithIds.put(R.id.refreshLayout, 20);
        sViewsWithIds.put(R.id.recycleView, 21);
        sViewsWithIds.put(R.id.flowViewType, 22);
        sViewsWithIds.put(R.id.tvReSet, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;
    public ActivityFilterBrandGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: four tagged views plus 20 id views (4 to 23).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBrandGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots: icCoupon 0, goodNumCache 1, chouDan 2. Each cast index must match
        // sViewsWithIds; for example, tvBrandTitle maps to 6.
        super(bindingComponent, root, 3
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.liyi.flow.FlowView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            );
        // Tags used to find these views during mapping are cleared once the views are resolved.
        this.drawerLayout.setTag(null);
        this.ivChoudan.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x10 lies in every mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id also passed to notifyPropertyChanged. Other ids return false.
        if (16 == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.goods.viewModel.FilterGoodsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.goods.viewModel.FilterGoodsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model re-reads all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and the cast type
        // must match what was registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcCoupon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGoodNumCache((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChouDan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcCoupon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIcCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodNumCache(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoodNumCache, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChouDan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChouDan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. Changes that arrive mid-pass set fresh bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIcCoupon = null;
        boolean viewModelIcCouponGetValue = false;
        java.lang.String viewModelGoodNumCacheGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChouDan = null;
        boolean viewModelChouDanGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoodNumCache = null;
        com.ixlevio.lcyy_android.ui.goods.viewModel.FilterGoodsListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icCoupon
                        viewModelIcCoupon = viewModel.getIcCoupon();
                    }
                    // Runs even when the LiveData is null, which detaches the observer from the
                    // previous one.
                    updateLiveDataRegistration(0, viewModelIcCoupon);


                    if (viewModelIcCoupon != null) {
                        // read viewModel.icCoupon.getValue()
                        viewModelIcCouponGetValue = ViewDataBinding.safeUnbox(viewModelIcCoupon.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodNumCache
                        viewModelGoodNumCache = viewModel.getGoodNumCache();
                    }
                    // Runs even when the LiveData is null, which detaches the observer from the
                    // previous one.
                    updateLiveDataRegistration(1, viewModelGoodNumCache);


                    if (viewModelGoodNumCache != null) {
                        // read viewModel.goodNumCache.getValue()
                        viewModelGoodNumCacheGetValue = viewModelGoodNumCache.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chouDan
                        viewModelChouDan = viewModel.getChouDan();
                    }
                    // Runs even when the LiveData is null, which detaches the observer from the
                    // previous one.
                    updateLiveDataRegistration(2, viewModelChouDan);


                    if (viewModelChouDan != null) {
                        // read viewModel.chouDan.getValue()
                        viewModelChouDanGetValue = ViewDataBinding.safeUnbox(viewModelChouDan.getValue());
                    }
            }
        }
        // If the view model or chouDan is null, false is applied.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ixlevio.common.binding.ViewAdapter.setVisibility(this.ivChoudan, viewModelChouDanGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.ixlevio.common.binding.ViewAdapter.setVisibility(this.mboundView2, viewModelIcCouponGetValue);
        }
        // Only this branch writes text. The two above only change visibility.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, viewModelGoodNumCacheGetValue);
        }
    }
}
