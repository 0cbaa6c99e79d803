/*
 * Keeps nine view-model LiveData values and the matching views of R.layout.activity_maintenance in
 * step: eight String fields in both directions, and productName one way as text. Changes come in
 * through setViewModel (bit 0x200) or a LiveData emission reported to onFieldChange (bits 0x1 to
 * 0x100 by slot). Each is recorded in mDirtyFlags under synchronized(this) and followed by a
 * rebind request. executeBindings then copies and clears the bits, re-reads and re-registers only
 * the LiveData whose own bit or the shared 0x200 or 0x400 bit is set, and pushes the values with
 * setText. The eight InverseBindingListener fields, attached as text watchers under bit 0x400,
 * carry edits back through setValue.
 */
package com.ixlevio.lcyy_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

/**
 * Binds the activity_maintenance views to MaintenanceViewModel.
 */
public class ActivityMaintenanceBindingImpl extends ActivityMaintenanceBinding {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fixes slots 10 to 30 of the 31-element bindings array for views that only need a typed
     * field; slot 0 is the root and slots 1 to 9 are the nine views bound to expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 10);
        sViewsWithIds.put(R.id.tvSendType1, 11);
        sViewsWithIds.put(R.id.tvSendType0, 12);
        sViewsWithIds.put(R.id.llAddress, 13);
        sViewsWithIds.put(R.id.llChoiceBank, 14);
        sViewsWithIds.put(R.id.tvBrandName, 15);
        sViewsWithIds.put(R.id.llChoiceGoods, 16);
        sViewsWithIds.put(R.id.tvReduce, 17);
        sViewsWithIds.put(R.id.tvAdd, 18);
        sViewsWithIds.put(R.id.llMakeTime, 19);
        sViewsWithIds.put(R.id.rlImage1, 20);
        sViewsWithIds.put(R.id.ivImage1, 21);
        sViewsWithIds.put(R.id.ivImageDelete1, 22);
        sViewsWithIds.put(R.id.rlImage2, 23);
        sViewsWithIds.put(R.id.ivImage2, 24);
        sViewsWithIds.put(R.id.ivImageDelete2, 25);
        sViewsWithIds.put(R.id.llAddImg, 26);
        sViewsWithIds.put(R.id.flToPre, 27);
        sViewsWithIds.put(R.id.llXy, 28);
        sViewsWithIds.put(R.id.llOrderList, 29);
        sViewsWithIds.put(R.id.tvInput, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    // Inverse binding: text typed into etUserName is written back to viewModel.userName.
    private androidx.databinding.InverseBindingListener etUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the view's current text into a String for setValue; with no view
            // model or a null userName LiveData the edit stays only in the view.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserName);
            com.ixlevio.lcyy_android.ui.maintenance.viewModel.MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = viewModel.getUserName();
                if (viewModelUserName != null) {
                    viewModelUserName.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into etMobile is written back to viewModel.mobile.
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            com.ixlevio.lcyy_android.ui.maintenance.viewModel.MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = viewModel.getMobile();
                if (viewModelMobile != null) {
                    viewModelMobile.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into tvAddress is written back to viewModel.address.
    private androidx.databinding.InverseBindingListener tvAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tvAddress is a TextView, so this listener fires on any change to its text, including
            // text set by code, and copies it into viewModel.address; tvMakeTime and
            // viewModel.makeTime below work the same way.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddress);
            com.ixlevio.lcyy_android.ui.maintenance.viewModel.MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = viewModel.getAddress();
                if (viewModelAddress != null) {
                    viewModelAddress.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into etAddressDetail is written back to viewModel.addressDetail.
    private androidx.databinding.InverseBindingListener etAddressDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressDetail);
            com.ixlevio.lcyy_android.ui.maintenance.viewModel.MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressDetail = viewModel.getAddressDetail();
                if (viewModelAddressDetail != null) {
                    viewModelAddressDetail.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into etQuantity is written back to viewModel.quantity.
    private androidx.databinding.InverseBindingListener etQuantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQuantity);
            com.ixlevio.lcyy_android.ui.maintenance.viewModel.MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuantity = viewModel.getQuantity();
                if (viewModelQuantity != null) {
                    viewModelQuantity.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into etSnNo is written back to viewModel.snNO.
    private androidx.databinding.InverseBindingListener etSnNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSnNo);
            com.ixlevio.lcyy_android.ui.maintenance.viewModel.MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSnNO = viewModel.getSnNO();
                if (viewModelSnNO != null) {
                    viewModelSnNO.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into tvMakeTime is written back to viewModel.makeTime.
    private androidx.databinding.InverseBindingListener tvMakeTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMakeTime);
            com.ixlevio.lcyy_android.ui.maintenance.viewModel.MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMakeTime = viewModel.getMakeTime();
                if (viewModelMakeTime != null) {
                    viewModelMakeTime.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into etEstimatedWeight is written back to viewModel.estimatedWeight.
    private androidx.databinding.InverseBindingListener etEstimatedWeightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEstimatedWeight);
            com.ixlevio.lcyy_android.ui.maintenance.viewModel.MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEstimatedWeight = viewModel.getEstimatedWeight();
                if (viewModelEstimatedWeight != null) {
                    viewModelEstimatedWeight.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills 31 slots, numbered as described for sViewsWithIds, before
     * the private constructor casts them.
     */
    public ActivityMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 9 observable slots, one per LiveData field. Bindings slot k+1 holds the view fed by
        // LiveData slot k: slot 1 is etUserName for userName at slot 0, and slot 9 is
        // etEstimatedWeight for estimatedWeight at slot 8.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (com.ixlevio.common.view.itemview.MyTitleView) bindings[10]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags on the root and the nine bound views stops them being taken as unbound
        // later; setRootTag stores this binding on root so it can be looked up from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etUserName.setTag(null);
        this.etMobile.setTag(null);
        this.tvAddress.setTag(null);
        this.etAddressDetail.setTag(null);
        this.tvProductName.setTag(null);
        this.etQuantity.setTag(null);
        this.etSnNo.setTag(null);
        this.tvMakeTime.setTag(null);
        this.etEstimatedWeight.setTag(null);
        setRootTag(root);
        // Bit 0x400 drives the first pass, which fills all nine bound views and attaches the eight
        // text watchers.
        invalidateAll();
    }

    /**
     * Assigning 0x400 instead of OR-ing still redoes everything, because 0x400 is part of every
     * field mask (0x601 through 0x700) in executeBindings as well as the watcher test.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True from any recorded change until executeBindings copies and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for other ids without changing anything; a
     * non-null object of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ixlevio.lcyy_android.BR.viewModel == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.maintenance.viewModel.MaintenanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 lies in every field mask, so the next pass re-reads all nine LiveData from the new
     * view model and moves slots 0 to 8 to them. The watchers stay as they are, since 0x400 is not
     * set. With null, every bound view receives null text.
     */
    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.maintenance.viewModel.MaintenanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.ixlevio.lcyy_android.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slots 0 to 8 match the indices passed to updateLiveDataRegistration in executeBindings:
     * userName, mobile, address, addressDetail, productName, quantity, snNO, makeTime and
     * estimatedWeight. An unknown slot returns false and requests nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddressDetail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProductName((androidx.lifecycle.MutableLiveData<com.ixlevio.lcyy_android.ui.maintenance.bean.MaintenanceProductData>) object, fieldId);
            case 5 :
                return onChangeViewModelQuantity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSnNO((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMakeTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEstimatedWeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks the single bit of its slot (0x1 here, doubling up to 0x100 for
     * estimatedWeight) when the LiveData reports BR._all, and returns true so a rebind is
     * requested; any other field id is ignored.
     */
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressDetail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressDetail, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * productName holds a MaintenanceProductData rather than a String, and only the LiveData as a
     * whole is observed, so bit 0x10 re-reads the object and calls getProductName() on it again.
     */
    private boolean onChangeViewModelProductName(androidx.lifecycle.MutableLiveData<com.ixlevio.lcyy_android.ui.maintenance.bean.MaintenanceProductData> ViewModelProductName, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuantity, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSnNO(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSnNO, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMakeTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMakeTime, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEstimatedWeight(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEstimatedWeight, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * For each of the nine fields, checks a mask made of its own bit plus 0x200 and 0x400. For
     * example, an etQuantity edit sets viewModel.quantity, whose observer reports slot 5, and bit
     * 0x20 is set. Here 0x20 passes the outer 0x7ff test and only the 0x620 mask, so quantity
     * alone is re-read and only etQuantity is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated raises new bits and another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all reads in this pass come from one view model; a later
        // setViewModel sets 0x200 and schedules its own pass.
        com.ixlevio.lcyy_android.ui.maintenance.viewModel.MaintenanceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelMobileGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressDetail = null;
        java.lang.String viewModelAddressDetailGetValue = null;
        androidx.lifecycle.MutableLiveData<com.ixlevio.lcyy_android.ui.maintenance.bean.MaintenanceProductData> viewModelProductName = null;
        com.ixlevio.lcyy_android.ui.maintenance.bean.MaintenanceProductData viewModelProductNameGetValue = null;
        java.lang.String viewModelProductNameText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuantity = null;
        java.lang.String viewModelQuantityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSnNO = null;
        java.lang.String viewModelSnNOGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMakeTime = null;
        java.lang.String viewModelMakeTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEstimatedWeight = null;
        java.lang.String viewModelEstimatedWeightGetValue = null;

        // 0x7ff is the union of all eleven bits in use, so this wraps every field read.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x601 is 0x1 for userName plus 0x200 and 0x400; each later mask follows the same
            // pattern with its own bit, up to 0x700 for estimatedWeight.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Registering on every pass, even with null, keeps slot 0 observing the
                    // userName LiveData of the current view model and releases any earlier one;
                    // slots 1 to 8 below work the same way.
                    updateLiveDataRegistration(0, viewModelUserName);
                    if (viewModelUserName != null) {
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.getMobile();
                    }
                    updateLiveDataRegistration(1, viewModelMobile);
                    if (viewModelMobile != null) {
                        viewModelMobileGetValue = viewModelMobile.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(2, viewModelAddress);
                    if (viewModelAddress != null) {
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addressDetail
                        viewModelAddressDetail = viewModel.getAddressDetail();
                    }
                    updateLiveDataRegistration(3, viewModelAddressDetail);
                    if (viewModelAddressDetail != null) {
                        viewModelAddressDetailGetValue = viewModelAddressDetail.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.productName
                        viewModelProductName = viewModel.getProductName();
                    }
                    updateLiveDataRegistration(4, viewModelProductName);
                    if (viewModelProductName != null) {
                        viewModelProductNameGetValue = viewModelProductName.getValue();
                    }
                    // Either the LiveData or its value can be null; both cases leave
                    // viewModelProductNameText null, which empties tvProductName.
                    if (viewModelProductNameGetValue != null) {
                        // read viewModel.productName.getProductName
                        viewModelProductNameText = viewModelProductNameGetValue.getProductName();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.getQuantity();
                    }
                    updateLiveDataRegistration(5, viewModelQuantity);
                    if (viewModelQuantity != null) {
                        viewModelQuantityGetValue = viewModelQuantity.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.snNO
                        viewModelSnNO = viewModel.getSnNO();
                    }
                    updateLiveDataRegistration(6, viewModelSnNO);
                    if (viewModelSnNO != null) {
                        viewModelSnNOGetValue = viewModelSnNO.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.makeTime
                        viewModelMakeTime = viewModel.getMakeTime();
                    }
                    updateLiveDataRegistration(7, viewModelMakeTime);
                    if (viewModelMakeTime != null) {
                        viewModelMakeTimeGetValue = viewModelMakeTime.getValue();
                    }
            }
            // 0x700 is estimatedWeight's 0x100 plus 0x200 and 0x400; the read uses slot 8, the
            // last of the nine.
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.estimatedWeight
                        viewModelEstimatedWeight = viewModel.getEstimatedWeight();
                    }
                    updateLiveDataRegistration(8, viewModelEstimatedWeight);
                    if (viewModelEstimatedWeight != null) {
                        viewModelEstimatedWeightGetValue = viewModelEstimatedWeight.getValue();
                    }
            }
        }
        // Each view is set under the same mask as its read, so no value is written unless it was
        // read in this pass. The adapter's setText skips text equal to what the view shows, so a
        // value that came from a watcher is not written back into the same view.
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressDetail, viewModelAddressDetailGetValue);
        }
        // tvProductName has no watcher, so data only flows from the view model into it.
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelProductNameText);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuantity, viewModelQuantityGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSnNo, viewModelSnNOGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMakeTime, viewModelMakeTimeGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEstimatedWeight, viewModelEstimatedWeightGetValue);
        }
        // Runs only after invalidateAll, including the constructor's call, and attaches eight
        // watchers; tvProductName is the one bound view left without one.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressDetailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQuantityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSnNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSnNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMakeTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMakeTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEstimatedWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEstimatedWeightandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel.addressDetail
        flag 4 (0x10L): viewModel.productName
        flag 5 (0x20L): viewModel.quantity
        flag 6 (0x40L): viewModel.snNO
        flag 7 (0x80L): viewModel.makeTime
        flag 8 (0x100L): viewModel.estimatedWeight
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
