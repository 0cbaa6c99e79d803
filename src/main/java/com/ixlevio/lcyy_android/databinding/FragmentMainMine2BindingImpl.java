/*
 * Connects the mine-screen layout to a MainMineViewModel: three of the model's LiveData values
 * drive the text of tvCity, tvCity2 and tvCouponNum and the visibility call for ivChangeUser.
 * Setting the model, or a change in one of the LiveData values, sets a bit in a dirty-flag word
 * and requests a rebind. executeBindings then snapshots and clears the bits, re-reads only the
 * model properties whose masks intersect them, re-registers observers for the LiveData it read,
 * and pushes the values to the views. onFieldChange and its three helpers turn an observer
 * callback for local slot 0, 1 or 2 into the matching bit, and every mask used below is built from
 * the bits in the flag-mapping comment at the end.
 */
package com.ixlevio.lcyy_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.common.binding.ViewAdapter;
import com.ixlevio.lcyy_android.R;

public class FragmentMainMine2BindingImpl extends FragmentMainMine2Binding  {

    /**
     * Null because there are no included layouts with bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-mapped slots start at 5 because slots 0 to 4 hold the root and the four views with
        // expressions, which are located through their binding tags rather than this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.newScrollView, 5);
        sViewsWithIds.put(2131362396, 6);
        sViewsWithIds.put(com.example.module_core.R.id.tvUpdate, 7);
        sViewsWithIds.put(2131362652, 8);
        sViewsWithIds.put(R.id.ivNotification, 9);
        sViewsWithIds.put(R.id.tvNotificationNum, 10);
        sViewsWithIds.put(R.id.llHead, 11);
        sViewsWithIds.put(R.id.ivHead, 12);
        sViewsWithIds.put(R.id.llUserName, 13);
        sViewsWithIds.put(R.id.tvUserName, 14);
        sViewsWithIds.put(2131362405, 15);
        sViewsWithIds.put(R.id.ivOK, 16);
        sViewsWithIds.put(R.id.ivAuth, 17);
        sViewsWithIds.put(R.id.llCoupon, 18);
        sViewsWithIds.put(R.id.llMyIntegral, 19);
        sViewsWithIds.put(R.id.tvIntegral, 20);
        sViewsWithIds.put(R.id.llCoin, 21);
        sViewsWithIds.put(R.id.tvCoinNum, 22);
        sViewsWithIds.put(R.id.llAllOrder, 23);
        sViewsWithIds.put(R.id.llOrder0, 24);
        sViewsWithIds.put(R.id.tvCount0, 25);
        sViewsWithIds.put(R.id.llOrder6, 26);
        sViewsWithIds.put(R.id.tvCount6, 27);
        sViewsWithIds.put(R.id.llOrder1, 28);
        sViewsWithIds.put(R.id.tvCount1, 29);
        sViewsWithIds.put(R.id.llOrder2, 30);
        sViewsWithIds.put(R.id.tvCount2, 31);
        sViewsWithIds.put(R.id.llOrder4, 32);
        sViewsWithIds.put(R.id.tvCount4, 33);
        sViewsWithIds.put(R.id.banner1, 34);
        sViewsWithIds.put(com.example.module_core.R.id.recycleView, 35);
        sViewsWithIds.put(R.id.banner2, 36);
        sViewsWithIds.put(2131362189, 37);
        sViewsWithIds.put(R.id.ivSetting2, 38);
        sViewsWithIds.put(R.id.tvUpdate2, 39);
        sViewsWithIds.put(R.id.llNotice2, 40);
        sViewsWithIds.put(R.id.ivNotification2, 41);
        sViewsWithIds.put(R.id.tvNotificationNum2, 42);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;


    public FragmentMainMine2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 43 covers the root at slot 0 plus slots 1 to 42; adding a view means raising it together
        // with the map or tag slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentMainMine2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count of 3 matches the three LiveData slots 0, 1 and 2 used by
        // updateLiveDataRegistration; tag-located slots are 1 for tvCity, 2 for ivChangeUser, 3
        // for tvCouponNum and 4 for tvCity2.
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[34]
            , (com.youth.banner.Banner) bindings[36]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (com.ixlevio.common.view.itemview.SquareImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[14]
            );
        // These views were found by their binding tags; clearing the tags once the fields hold the
        // views leaves the tags free for other use.
        this.ivChangeUser.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        this.tvCity2.setTag(null);
        this.tvCouponNum.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which lies inside every mask in executeBindings, so the first pass reads
        // all three properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of ORing loses nothing, because 0x10 alone already selects
                // every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with the writers, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the one handled below leaves this false, telling the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.main.mine.viewModel.MainMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.main.mine.viewModel.MainMineViewModel ViewModel) {
        // Stored before the flag is set so the next executeBindings pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in 0x19, 0x1a and 0x1c, so all three properties are re-read and their
            // observers move to the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Tells property-change callbacks registered on this binding that the viewModel variable
        // changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                // Unchecked cast; slot 0 only ever holds the cityStr LiveData because it alone is
                // registered there.
                return onChangeViewModelCityStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSwitchSubAccount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCouponTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityStr, int fieldId) {
        // LiveData notifications arrive with field id 0; returning true makes the base schedule a
        // rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchSubAccount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwitchSubAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCouponTotal, int fieldId) {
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
        // Snapshot and clear happen under one lock, so a change arriving while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityStr = null;
        java.lang.Boolean viewModelSwitchSubAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCouponTotal = null;
        // A local copy keeps the model fixed for the whole pass even if setViewModel runs
        // concurrently.
        com.ixlevio.lcyy_android.ui.main.mine.viewModel.MainMineViewModel viewModel = mViewModel;
        boolean viewModelSwitchSubAccountBoolean = false;
        java.lang.String viewModelCouponTotalGetValue = null;
        java.lang.String viewModelCityStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwitchSubAccount1 = null;

        // 0x1f is the union of all five bits, so this skips the reads only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is cityStr, viewModel or full invalidation; if only cityStr changed, dirtyFlags
            // is 0x1, which passes this test but fails 0x1a and 0x1c, so only the city text is
            // refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityStr
                        viewModelCityStr = viewModel.getCityStr();
                    }
                    // Registers the observer for slot 0 on the LiveData just read, or drops it
                    // when that is null; the library observes LiveData only once a lifecycle owner
                    // has been set on the binding.
                    updateLiveDataRegistration(0, viewModelCityStr);


                    // With no model or no LiveData, the value stays null and is passed to the
                    // views as null.
                    if (viewModelCityStr != null) {
                        // read viewModel.cityStr.getValue()
                        viewModelCityStrGetValue = viewModelCityStr.getValue();
                    }
            }
            // 0x1a is switchSubAccount, viewModel or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchSubAccount
                        viewModelSwitchSubAccount1 = viewModel.getSwitchSubAccount();
                    }
                    // Same registration rule as slot 0, here for slot 1.
                    updateLiveDataRegistration(1, viewModelSwitchSubAccount1);


                    if (viewModelSwitchSubAccount1 != null) {
                        // read viewModel.switchSubAccount.getValue()
                        viewModelSwitchSubAccount = viewModelSwitchSubAccount1.getValue();
                    }


                    // unbox viewModel.switchSubAccount.getValue()
                    viewModelSwitchSubAccountBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchSubAccount);
            }
            // 0x1c is couponTotal, viewModel or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponTotal
                        viewModelCouponTotal = viewModel.getCouponTotal();
                    }
                    // Same registration rule as slot 0, here for slot 2.
                    updateLiveDataRegistration(2, viewModelCouponTotal);


                    if (viewModelCouponTotal != null) {
                        // read viewModel.couponTotal.getValue()
                        viewModelCouponTotalGetValue = viewModelCouponTotal.getValue();
                    }
            }
        }
        // Uses the same mask as its read, so a city or coupon change alone never re-applies
        // visibility to ivChangeUser.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewAdapter.setVisibility(this.ivChangeUser, viewModelSwitchSubAccountBoolean);
        }
        // Both city views receive the same value from the one cityStr read.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelCityStrGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity2, viewModelCityStrGetValue);
        }
        // Only a couponTotal change, a new model or a full invalidation reaches this text update.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponNum, viewModelCouponTotalGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityStr
        flag 1 (0x2L): viewModel.switchSubAccount
        flag 2 (0x4L): viewModel.couponTotal
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
