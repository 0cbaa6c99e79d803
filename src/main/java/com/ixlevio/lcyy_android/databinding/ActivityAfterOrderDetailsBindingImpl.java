/*
 * Fills one TextView of the after-sale details layout from the viewModel's result LiveData and
 * keeps it current. setViewModel marks bit 0x2 and requests a rebind. executeBindings then reads
 * viewModel.getResult(), registers that LiveData in observable slot 0 and writes the bean's number
 * into mboundView1. When the LiveData's value changes, onFieldChange receives slot 0 and sets bit
 * 0x1, and the next pass rewrites the text. The other views are only exposed as fields.
 */
package com.ixlevio.lcyy_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

/**
 * Shows the application number of AfterOrderDetailsViewModel.result; status, type and goods are set by the activity.
 */
public class ActivityAfterOrderDetailsBindingImpl extends ActivityAfterOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot index of each view with an id; only these indices, plus 0 and 1, are read by the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 2);
        sViewsWithIds.put(R.id.ivAfterSaleStatus, 6);
        sViewsWithIds.put(R.id.tvAfterSaleStatus, 7);
        sViewsWithIds.put(R.id.tvReason, 8);
        sViewsWithIds.put(R.id.tvAfterSale, 14);
        sViewsWithIds.put(R.id.llExpressCompany, 15);
        sViewsWithIds.put(R.id.llTrackNumber, 18);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.llKefu, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityAfterOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has 24 slots, indices 0 to 23; the constructor below reads 0, 1 and the nine
        // slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAfterOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The value 1 reserves one observable slot, used for viewModel.result.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (com.ixlevio.common.view.itemview.MyTitleView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which still falls inside the 0x7 mask, so the next pass
                // rereads viewModel.result even if nothing else changed.
                mDirtyFlags = 0x4L;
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
        if (com.ixlevio.lcyy_android.BR.viewModel == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.mine.after_order.viewModel.AfterOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.mine.after_order.viewModel.AfterOrderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new viewModel; the registration of the old result LiveData is
            // swapped in the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixlevio.lcyy_android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Events for slot 0 come from the result LiveData registered in executeBindings.
                return onChangeViewModelResult((androidx.lifecycle.MutableLiveData<com.ixlevio.lcyy_android.ui.mine.after_order.bean.AfterSaleOrderDetailsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.lifecycle.MutableLiveData<com.ixlevio.lcyy_android.ui.mine.after_order.bean.AfterSaleOrderDetailsBean> ViewModelResult, int fieldId) {
        // Any other fieldId is ignored and returns false, so no rebind follows.
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevio.lcyy_android.ui.mine.after_order.viewModel.AfterOrderDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.ixlevio.lcyy_android.ui.mine.after_order.bean.AfterSaleOrderDetailsBean> viewModelResult = null;
        com.ixlevio.lcyy_android.ui.mine.after_order.bean.AfterSaleOrderDetailsBean viewModelResultGetValue = null;

        // Each flag bit (0x1 for the result value, 0x2 for viewModel, 0x4 for a full refresh)
        // leads to the same work, since the text depends on both the viewModel and its LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.result
                        viewModelResult = viewModel.getResult();
                    }
                    // This runs even when viewModelResult is null, so a null viewModel drops the
                    // earlier LiveData registration instead of leaving it observed.
                    updateLiveDataRegistration(0, viewModelResult);
                    if (viewModelResult != null) {
                        viewModelResultGetValue = viewModelResult.getValue();
                    }
            }
        }
        // Example: after setViewModel, dirtyFlags is 0x2 and 0x2 & 0x7 is 2, so the text is set to
        // result.getValue().getNo(). It is set to null when the viewModel, its LiveData or its
        // current value is null.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.result.getValue().no
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelResultGetValue != null ? viewModelResultGetValue.getNo() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.result
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
