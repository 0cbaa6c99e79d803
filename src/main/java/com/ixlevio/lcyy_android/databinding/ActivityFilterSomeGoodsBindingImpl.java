/*
 * Connects FilterSomeGoodsViewModel's icCoupon and chouDan boolean LiveData to the visibility of
 * two views in the activity_filter_some_goods layout. The constructor maps the view tree into a
 * sixteen-slot array, passes the slots to the superclass and invalidates everything. After that,
 * setViewModel and the LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-registers the observed LiveData
 * and updates only the views whose inputs changed.
 */
package com.ixlevio.lcyy_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

public class ActivityFilterSomeGoodsBindingImpl extends ActivityFilterSomeGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because
        // those views are found by their binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 3);
        sViewsWithIds.put(com.example.module_core.R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tvBrandTitle, 5);
        sViewsWithIds.put(R.id.tvComprehensive, 6);
        sViewsWithIds.put(R.id.llPrice, 7);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.ivPrice, 9);
        sViewsWithIds.put(R.id.llNews, 10);
        sViewsWithIds.put(R.id.tvNews, 11);
        sViewsWithIds.put(R.id.ivNews, 12);
        sViewsWithIds.put(R.id.tvOnlyStock, 13);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.refreshLayout, 14);
        sViewsWithIds.put(com.example.module_core.R.id.recycleView, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Neither the root LinearLayout above nor this TextView has a public field; this one's
     * visibility follows icCoupon.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bits: 0x1 icCoupon value changed, 0x2 chouDan value changed, 0x4 view model replaced, 0x8
     * full invalidation. The field starts with every bit set, and the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityFilterSomeGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFilterSomeGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: the icCoupon and chouDan LiveData, watched under ids 0 and
        // 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags left on bound views and tags the root with this binding so a
        // later bind call can find it.
        this.ivChoudan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 matches both masks 0xd and 0xe, so it alone makes
                // every expression rerun.
                mDirtyFlags = 0x8L;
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
        // Only variable id 16 belongs to this layout; any other id returns false and leaves the
        // binding unchanged.
        if (16 == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.goods.viewModel.FilterSomeGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.goods.viewModel.FilterSomeGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x4 even when the same view model is passed again, so each call re-reads
            // both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for icCoupon, 1 for
        // chouDan. A true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcCoupon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelChouDan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcCoupon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIcCoupon, int fieldId) {
        // fieldId 0 signals a new LiveData value; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChouDan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChouDan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIcCoupon = null;
        boolean viewModelIcCouponGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChouDan = null;
        boolean viewModelChouDanGetValue = false;
        com.ixlevio.lcyy_android.ui.goods.viewModel.FilterSomeGoodsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8, so this reruns when icCoupon's value changed, the view
            // model was replaced, or everything was invalidated. A chouDan change alone gives 0x2
            // & 0xd = 0, which skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icCoupon
                        viewModelIcCoupon = viewModel.getIcCoupon();
                    }
                    // Points observer slot 0 at the current LiveData, replacing any earlier one;
                    // with a null view model nothing is observed there.
                    updateLiveDataRegistration(0, viewModelIcCoupon);


                    // safeUnbox turns a null value into false, so a missing view model, LiveData
                    // or value all pass false to the view.
                    if (viewModelIcCoupon != null) {
                        // read viewModel.icCoupon.getValue()
                        viewModelIcCouponGetValue = ViewDataBinding.safeUnbox(viewModelIcCoupon.getValue());
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8; for example, setViewModel's 0x4 matches both here and in
            // 0xd, so both LiveData are re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chouDan
                        viewModelChouDan = viewModel.getChouDan();
                    }
                    updateLiveDataRegistration(1, viewModelChouDan);


                    if (viewModelChouDan != null) {
                        // read viewModel.chouDan.getValue()
                        viewModelChouDanGetValue = ViewDataBinding.safeUnbox(viewModelChouDan.getValue());
                    }
            }
        }
        // Reuses the mask of the read above, so a view is touched only when its value was
        // recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

            com.ixlevio.common.binding.ViewAdapter.setVisibility(this.ivChoudan, viewModelChouDanGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.ixlevio.common.binding.ViewAdapter.setVisibility(this.mboundView2, viewModelIcCouponGetValue);
        }
    }
}
