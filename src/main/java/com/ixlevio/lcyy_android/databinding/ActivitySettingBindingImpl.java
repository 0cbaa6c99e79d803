/*
 * Supplies the concrete settings binding. A static map gives each id'd view a slot in a 32-entry
 * array, mapBindings fills that array from the inflated tree, and the constructor hands those
 * slots to the parent's fields. The only state is mDirtyFlags, guarded by this object's lock:
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings takes a copy
 * of the bits and clears them. No view depends on either bit, so a rebind leaves the screen
 * unchanged and the view model is only stored.
 */
package com.ixlevio.lcyy_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

/**
 * The settings hub binds no expressions; every row is filled and wired by SettingActivity.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Null because this layout has no included binding layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. For example, R.id.tvLoginOut goes
        // to slot 31, and bindings[31] becomes the tvLoginOut argument below, so the slots here
        // and in the constructor must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 1);
        sViewsWithIds.put(R.id.llPerson, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.tvUsername, 6);
        sViewsWithIds.put(R.id.llAccountSecurity, 7);
        sViewsWithIds.put(R.id.llEmail, 9);
        sViewsWithIds.put(R.id.tvEmail, 11);
        sViewsWithIds.put(R.id.llEmailInvoice, 12);
        sViewsWithIds.put(R.id.tvEmailInvoice, 14);
        sViewsWithIds.put(R.id.llPushSetting, 15);
        sViewsWithIds.put(R.id.llCertificate, 17);
        sViewsWithIds.put(R.id.llInviter, 19);
        sViewsWithIds.put(R.id.llInviterPhone, 21);
        sViewsWithIds.put(R.id.llCheckUpdate, 22);
        sViewsWithIds.put(R.id.tvUpdate, 24);
        sViewsWithIds.put(R.id.llAboutUs, 25);
        sViewsWithIds.put(R.id.tvVersionName, 27);
        sViewsWithIds.put(R.id.llBeianhao, 28);
        sViewsWithIds.put(R.id.tvBeianhao, 30);
        sViewsWithIds.put(R.id.tvLoginOut, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 32 is the array size, one more than the highest slot used (31), so every mapped slot
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (com.ixlevio.common.view.itemview.MyTitleView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 holds the root view itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapping, so it does not stay on the
        // view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending viewModel bit is dropped; both bits lead
                // to the same empty pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, because mDirtyFlags starts as all ones, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false and changes nothing. A
        // non-null value of another type throws ClassCastException.
        if (com.ixlevio.lcyy_android.BR.viewModel == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.mine.setting.viewModel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.mine.setting.viewModel.SettingViewModel ViewModel) {
        // Stored before the dirty bit is set, so a rebind started by the notification reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are notified before the rebind is requested.
        notifyPropertyChanged(com.ixlevio.lcyy_android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock, so a bit set during the pass stays for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. No expression uses it.
        com.ixlevio.lcyy_android.ui.mine.setting.viewModel.SettingViewModel viewModel = mViewModel;

        // The mask 0x3 covers both flags, but the branch updates no view.
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
