/*
 * Keeps the recharge screen's etOtherPrice EditText and the inputPayPrice LiveData of
 * RechargeViewModel in step in both directions. It also exposes the other views of
 * activity_recharge. Changes arrive as bits in mDirtyFlags: setViewModel sets one bit, a LiveData
 * update reaches onFieldChange and sets another, and invalidateAll sets the full-rebind bit, and
 * each of these requests a rebind. executeBindings later takes and clears the bits under the lock,
 * re-reads and re-observes inputPayPrice, and pushes its value into the EditText. Only on a full
 * rebind does it install the listener that writes typed text back.
 */
package com.ixlevio.lcyy_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

/**
 * Binds the activity_recharge views to RechargeViewModel.
 */
public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot of the bindings array that mapBindings fills. Slots 0 and 1, the
        // root LinearLayout and etOtherPrice, are not listed here and are found through their
        // binding tags instead.
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.myTitleView, 3);
        sViewsWithIds.put(R.id.tvCoinNum, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.llOtherPrice, 6);
        sViewsWithIds.put(R.id.ivOtherCheck, 7);
        sViewsWithIds.put(R.id.llCheck, 8);
        sViewsWithIds.put(R.id.ivCheckAgreement, 9);
        sViewsWithIds.put(R.id.tvAgreement, 10);
        sViewsWithIds.put(R.id.tvPay, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    // Inverse binding: text typed into etOtherPrice is written back to viewModel.inputPayPrice.
    private androidx.databinding.InverseBindingListener etOtherPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the text watcher on each edit and reads mViewModel at that moment, which
            // is why a later setViewModel needs no new listener. If the view model or its
            // inputPayPrice is null, the typed text is not stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherPrice);
            com.ixlevio.lcyy_android.ui.recharge.viewModel.RechargeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPayPrice = viewModel.getInputPayPrice();
                if (viewModelInputPayPrice != null) {
                    viewModelInputPayPrice.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Twelve slots, indices 0 through 11, cover the root, etOtherPrice and the ten ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed LiveData fields, matching the single localFieldId 0
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixlevio.common.view.itemview.MyTitleView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etOtherPrice.setTag(null);
        setRootTag(root);
        // The first pass runs with only the full-rebind bit set, so it both sets the text and
        // installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 and 0x2 bits are replaced by 0x4, which
                // executeBindings treats as covering every binding.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (com.ixlevio.lcyy_android.BR.viewModel == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.recharge.viewModel.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.recharge.viewModel.RechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read inputPayPrice from the new view model and move
            // the LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixlevio.lcyy_android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputPayPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputPayPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputPayPrice, int fieldId) {
        // LiveData changes are reported with BR._all, so each new value sets bit 0x1, and
        // returning true tells the base class a rebind is needed.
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
            // The flags are copied and zeroed inside the lock, so a change that lands while
            // bindings run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevio.lcyy_android.ui.recharge.viewModel.RechargeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPayPrice = null;
        java.lang.String viewModelInputPayPriceGetValue = null;

        // 0x7 matches any of the three bits. For example, after setViewModel the flags are 0x2,
        // and 0x2 & 0x7 is nonzero, so the value is re-read and the text set. The 0x4 test below
        // then fails and the watcher is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputPayPrice
                        viewModelInputPayPrice = viewModel.getInputPayPrice();
                    }
                    // Called even when the LiveData is null so that an observer left on a previous
                    // view model's LiveData is removed.
                    updateLiveDataRegistration(0, viewModelInputPayPrice);
                    if (viewModelInputPayPrice != null) {
                        viewModelInputPayPriceGetValue = viewModelInputPayPrice.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null value, as when no view model is set, clears the field. The adapter skips the
            // call when the text already matches, so a value written back by the listener does not
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherPrice, viewModelInputPayPriceGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherPriceandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputPayPrice
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
