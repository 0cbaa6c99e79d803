/*
 * Implements FragmentMainMineBinding by finding the layout's views once and then keeping three of
 * them in step with three LiveData values of MainMineViewModel. switchSubAccount drives
 * ivChangeUser's visibility, mClinicNameExamine drives tvClinicNameExamine's visibility, and
 * couponTotal sets tvCouponNum's text. setViewModel, invalidateAll and the onChange handlers
 * record what changed as bits in mDirtyFlags under a lock. executeBindings later takes and clears
 * those bits and refreshes only the views whose masks meet them. On each refresh it registers its
 * observers again, so replacing the view model or one of its LiveData objects moves observation to
 * the new object.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

@SuppressWarnings("unchecked")
public class FragmentMainMineBindingImpl extends FragmentMainMineBinding {

    /**
     * Null because this layout includes no sub-layout that needs its own binding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed; those are
     * the root and the three bound views, whose tags the constructor clears after mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.newScrollView, 4);
        sViewsWithIds.put(R.id.llHead, 5);
        sViewsWithIds.put(R.id.ivHead, 6);
        sViewsWithIds.put(R.id.llUserName, 7);
        sViewsWithIds.put(R.id.tvUserName, 8);
        sViewsWithIds.put(R.id.ivSubAccount, 9);
        sViewsWithIds.put(R.id.mineLlAuth, 10);
        sViewsWithIds.put(R.id.mineIvAuth, 11);
        sViewsWithIds.put(R.id.tvAuth, 12);
        sViewsWithIds.put(R.id.mineIv2Auth, 13);
        sViewsWithIds.put(R.id.authFail, 14);
        sViewsWithIds.put(R.id.authFailClose, 15);
        sViewsWithIds.put(R.id.llCoupon, 16);
        sViewsWithIds.put(R.id.widgetHomeMineOrder, 17);
        sViewsWithIds.put(R.id.banner1, 18);
        // These two ids come from another module's R class, so the layout must use that module's
        // ids for recycleView and tvUpdate or the views will not be found.
        sViewsWithIds.put(com.example.module_core.R.id.recycleView, 19);
        sViewsWithIds.put(R.id.banner2, 20);
        sViewsWithIds.put(R.id.flTitle, 21);
        sViewsWithIds.put(R.id.ivSetting, 22);
        sViewsWithIds.put(com.example.module_core.R.id.tvUpdate, 23);
        sViewsWithIds.put(R.id.llNotice, 24);
        sViewsWithIds.put(R.id.ivNotification, 25);
        sViewsWithIds.put(R.id.tvNotificationNum, 26);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMainMineBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: one slot for each index from 0 up to the highest index, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMainMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched LiveData fields, local ids 0 to 2. Each cast picks a
        // slot: for example, slot 2 becomes ivChangeUser, slot 1 tvClinicNameExamine and slot 3
        // tvCouponNum. The order must match the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.youth.banner.Banner) bindings[18]
            , (com.youth.banner.Banner) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (com.ixlevio.common.view.itemview.SquareImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (com.ixlevio.lcyy_android.ui.main.mine.widget.HomeMineOrderWidget) bindings[17]
            );
        // Clears the tags that were used to locate the bound views during mapping, so the views
        // carry no leftover tag.
        this.ivChangeUser.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClinicNameExamine.setTag(null);
        this.tvCouponNum.setTag(null);
        // Stores this binding on the root view so the binding can later be recovered from that
        // view.
        setRootTag(root);
        // Sets bit 4. That bit is in every mask executeBindings tests, so the first pass fills all
        // three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 4 alone already selects every refresh, so any other
                // pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change is recorded until executeBindings takes the flags
            // and resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.main.mine.viewModel.MainMineViewModel) variable);
        }
        else {
            // For any other id the binding is left untouched, and false tells the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.main.mine.viewModel.MainMineViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in all three masks (0x19, 0x1a, 0x1c), so a new view model, or null, makes
            // every LiveData be read again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the viewModel property, id 16, has changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for switchSubAccount, 1
        // for mClinicNameExamine, 2 for couponTotal. Any other slot returns false, so no rebind is
        // asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwitchSubAccount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMClinicNameExamine((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCouponTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwitchSubAccount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwitchSubAccount, int fieldId) {
        // For a LiveData only fieldId 0 (the whole value) is reported. The handler sets bit 0 and
        // returns true, which makes the runtime schedule executeBindings.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMClinicNameExamine(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMClinicNameExamine, int fieldId) {
        // Same pattern for slot 1, setting bit 1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCouponTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCouponTotal, int fieldId) {
        // Same pattern for slot 2, setting bit 2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being refreshed sets fresh bits and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwitchSubAccount = null;
        com.ixlevio.lcyy_android.ui.main.mine.viewModel.MainMineViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMClinicNameExamine = null;
        java.lang.String viewModelCouponTotalGetValue = null;
        boolean viewModelSwitchSubAccountGetValueJavaLangBooleanFalse = false;
        boolean viewModelMClinicNameExamineGetValueJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCouponTotal = null;

        // 0x1f is the union of all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: switchSubAccount changed, the view model was replaced, or
            // invalidateAll was called.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchSubAccount
                        viewModelSwitchSubAccount = viewModel.getSwitchSubAccount();
                    }
                    // Runs even when the LiveData is null, so the observer on the previous
                    // LiveData is dropped and slot 0 follows the current object.
                    updateLiveDataRegistration(0, viewModelSwitchSubAccount);


                    // If the view model or its LiveData is null the value stays false, and
                    // safeUnbox turns a null Boolean into false as well.
                    if (viewModelSwitchSubAccount != null) {
                        // read viewModel.switchSubAccount.getValue()
                        viewModelSwitchSubAccountGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelSwitchSubAccount.getValue());
                    }
            }
            // 0x1a is bits 1, 3 and 4, the mClinicNameExamine case.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mClinicNameExamine
                        viewModelMClinicNameExamine = viewModel.getMClinicNameExamine();
                    }
                    updateLiveDataRegistration(1, viewModelMClinicNameExamine);


                    if (viewModelMClinicNameExamine != null) {
                        // read viewModel.mClinicNameExamine.getValue()
                        viewModelMClinicNameExamineGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelMClinicNameExamine.getValue());
                    }
            }
            // 0x1c is bits 2, 3 and 4, the couponTotal case. A null model or LiveData leaves the
            // text value null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponTotal
                        viewModelCouponTotal = viewModel.getCouponTotal();
                    }
                    updateLiveDataRegistration(2, viewModelCouponTotal);


                    if (viewModelCouponTotal != null) {
                        // read viewModel.couponTotal.getValue()
                        viewModelCouponTotalGetValue = viewModelCouponTotal.getValue();
                    }
            }
        }
        // Views are written only after every value has been read, and each view is written under
        // the same mask that governed its read.
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes false whenever no view model or no value is present.
            com.ixlevio.common.binding.ViewAdapter.setVisibility(this.ivChangeUser, viewModelSwitchSubAccountGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.ixlevio.common.binding.ViewAdapter.setVisibility(this.tvClinicNameExamine, viewModelMClinicNameExamineGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Writes the coupon total string as read above, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponNum, viewModelCouponTotalGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.switchSubAccount
        flag 1 (0x2L): viewModel.mClinicNameExamine
        flag 2 (0x4L): viewModel.couponTotal
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
