/*
 * Turns the qualification upload view tree into typed fields and runs an empty binding pass. The
 * public constructor has mapBindings fill 22 slots and passes slots 1 to 21 in order to
 * ActivityAuthBinding. It then clears the root's tag and calls invalidateAll, which sets bit 0x2
 * and requests a rebind. executeBindings only takes and clears the flags, so hasPendingBindings
 * turns false after the first pass and stays false until invalidateAll runs again, since
 * setViewModel sets no bit.
 */
package com.ixlevio.lcyy_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

/**
 * Holds the views of R.layout.activity_auth; the screen sets viewModel, which no expression of the layout reads.
 */
public class ActivityAuthBindingImpl extends ActivityAuthBinding {

    /**
     * There are no include layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the 21 ids slots 1 to 21; slot 0, the root LinearLayout, needs no entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etStaffName, 1);
        sViewsWithIds.put(R.id.etStaffPhone, 2);
        sViewsWithIds.put(R.id.ivAgree, 3);
        sViewsWithIds.put(R.id.ivYingYeBg, 4);
        sViewsWithIds.put(R.id.ivYingYeClose, 5);
        sViewsWithIds.put(R.id.ivYingYeUp, 6);
        sViewsWithIds.put(R.id.ivZhiYeBg, 7);
        sViewsWithIds.put(R.id.ivZhiYeClose, 8);
        sViewsWithIds.put(R.id.ivZhiYeUp, 9);
        sViewsWithIds.put(R.id.llAgree, 10);
        sViewsWithIds.put(R.id.llAuthBtn, 11);
        sViewsWithIds.put(R.id.llAuthSuccess, 12);
        sViewsWithIds.put(R.id.myTitleView, 13);
        sViewsWithIds.put(R.id.tvAgree, 14);
        sViewsWithIds.put(R.id.tvAgreeTip, 15);
        sViewsWithIds.put(R.id.tvGoAuth, 16);
        sViewsWithIds.put(R.id.tvKefu, 17);
        sViewsWithIds.put(R.id.tvOneInfo, 18);
        sViewsWithIds.put(R.id.tvPassTip, 19);
        sViewsWithIds.put(R.id.tvPost, 20);
        sViewsWithIds.put(R.id.tvStaffTitle, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 22 is the array length: 21 id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are 0 observable slots, since no field of the layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ixlevio.common.view.itemview.MyTitleView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.coorchice.library.SuperTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment replaces any pending bits with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Still routes BR.viewModel here, so a generic setVariable call succeeds and returns true;
        // other ids return false.
        if (com.ixlevio.lcyy_android.BR.viewModel == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.login.viewModel.RegisterForOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.login.viewModel.RegisterForOneViewModel ViewModel) {
        // Stores the reference only, with no dirty bit, no notifyPropertyChanged and no rebind
        // request, so getViewModel sees the value but no view changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so each change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock even though no expression uses it; this
            // still ends the pending state that hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
