/*
 * Keeps the footprint screen's views in step with FootPrintViewModel.isEdit, a
 * MutableLiveData<Boolean>. setViewModel, LiveData changes and invalidateAll each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then swaps the flags out under the lock,
 * re-registers the observer on the current isEdit and sets the manage text and the visibility of
 * the bottom bar. Field slot 0 links onFieldChange to the registration made in executeBindings.
 */
package com.ixlevio.lcyy_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

/**
 * Follows FootPrintViewModel.isEdit: the manage button reads 完成 while editing and the select-all / delete bar shows only then.
 */
public class ActivityFootPrintBindingImpl extends ActivityFootPrintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots in the array that mapBindings fills. The root, tvEdit and the bar
        // (slots 0, 1 and 2) are not listed, so they are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 3);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.llEmptyView, 8);
        sViewsWithIds.put(R.id.tvGoHome, 10);
        sViewsWithIds.put(R.id.llManagementAllCheck, 11);
        sViewsWithIds.put(R.id.ivManagementAllCheck, 12);
        sViewsWithIds.put(R.id.tvDelete, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityFootPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 15 is the size of the bindings array, one more than the highest slot used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFootPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field slot, for the isEdit LiveData; the slot numbers below must match the
        // indices in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.ixlevio.common.view.itemview.MyTitleView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views once they are
        // captured.
        this.mboundView0.setTag(null);
        this.tvEdit.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs a first binding even before any view model is set. The result is the 管理 label and a
        // false visibility flag, because safeUnbox of null is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit that invalidateAll uses. Any bit inside 0x7 makes
                // executeBindings redo all of its work.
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
        // Only BR.viewModel belongs to this layout; any other ID returns false to tell the caller
        // the variable was not used.
        if (com.ixlevio.lcyy_android.BR.viewModel == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.mine.footprint.viewModel.FootPrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.mine.footprint.viewModel.FootPrintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock, so a concurrent executeBindings sees either the old
            // flags or these.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixlevio.lcyy_android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot that executeBindings registers isEdit under; other slots are
                // ignored.
                return onChangeViewModelIsEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEdit, int fieldId) {
        // Marks isEdit dirty and returns true so the base class schedules a rebind; other field
        // IDs cause no rebind.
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
            // Reading and clearing happen together under the lock. A change that arrives
            // mid-binding therefore sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevio.lcyy_android.ui.mine.footprint.viewModel.FootPrintViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEdit = null;
        java.lang.Boolean viewModelIsEditGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEdit
                        viewModelIsEdit = viewModel.isEdit();
                    }
                    // Runs even when isEdit is null. This drops the observer on a previous model's
                    // LiveData, so swapping view models does not leave the old one driving the
                    // views.
                    updateLiveDataRegistration(0, viewModelIsEdit);
                    if (viewModelIsEdit != null) {
                        viewModelIsEditGetValue = viewModelIsEdit.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox maps a null value, or a missing view model, to false. For example, a value
            // of true gives 完成 and false or null gives 管理, and the same Boolean goes to
            // ViewAdapter.setVisibility for the bar.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditGetValue) ? "完成" : "管理");
            com.ixlevio.common.binding.ViewAdapter.setVisibility(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEdit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
