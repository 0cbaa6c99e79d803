/*
 * Keeps the edit-address views and EditAddressViewModel in step through six MutableLiveData
 * strings observed in slots 0 to 5. A change to one of them sets a dirty bit. executeBindings then
 * re-reads only the LiveData whose mask meets the pending bits and pushes the values into the
 * views. Edits in the three EditTexts flow back through inverse listeners into name, phone and
 * addr. Until setViewModel or setVariable supplies a view model, every field is written with null
 * and no click listener is installed. Every read and write of mDirtyFlags happens under the
 * instance lock.
 */
package com.ixlevio.lcyy_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

/**
 * Binds the contact, phone and street fields two-way and shows the chosen province, city and county of EditAddressViewModel; save and delete go to its onClick.
 */
public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding {

    /**
     * No included layouts are bound, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that need only an id lookup get fixed slots 9, 16, 22 and 23. Slots 0 to 8 are
        // found by binding tags instead, and each index must match the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 9);
        sViewsWithIds.put(R.id.tvAddCity, 16);
        sViewsWithIds.put(R.id.switchView, 22);
        sViewsWithIds.put(R.id.tvDelete, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, 2 and 6 are the editable fields with inverse listeners. mboundView3, 4 and 5
     * only display values and get no text watcher.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse binding: text typed into mboundView1 is written back to viewModel.name.
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // mViewModel is read when the edit happens, so the listener still works after the view
            // model is replaced. With a null view model or LiveData, the edit is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.ixlevio.lcyy_android.ui.mine.address.viewModel.EditAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    // The new value comes back through onChangeViewModelName and a rebind. The
                    // adapter's setText skips the write when the text already matches, so this
                    // round trip does not loop.
                    viewModelName.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into mboundView2 is written back to viewModel.phone.
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.ixlevio.lcyy_android.ui.mine.address.viewModel.EditAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into mboundView6 is written back to viewModel.addr.
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.ixlevio.lcyy_android.ui.mine.address.viewModel.EditAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddr = viewModel.getAddr();
                if (viewModelAddr != null) {
                    viewModelAddr.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 24 is the size of the slot array that mapBindings fills from tags and from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots (name, phone, province, city, country, addr),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixlevio.common.view.itemview.MyTitleView) bindings[9]
            , (com.ixlevio.lcyy_android.view.itemView.MySwitchView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            );
        // The tags that mapBindings used to find these views are cleared once the views are
        // resolved. setRootTag then links the root view back to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.tvSave.setTag(null);
        this.ivDelete.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes the initial values and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask, so a plain assignment forces every branch of the next
                // pass. It is also the only bit that reattaches the text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including one set during a pass, means another pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false so the
        // caller knows it was not taken.
        if (com.ixlevio.lcyy_android.BR.viewModel == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.mine.address.viewModel.EditAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.mine.address.viewModel.EditAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask except 0x80. Example: 0x40 & 0xc1 = 0x40, so name is re-read,
            // while 0x40 & 0x80 = 0, so the text watchers are left alone.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(com.ixlevio.lcyy_android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. The casts hold because
        // each slot only ever registers the matching MutableLiveData of String, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProvince((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Only BR._all, a change of the whole value, sets bit 0x1. Returning true makes the base
        // class request a rebind.
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProvince(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProvince, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Country uses bit 0x10, so its mask is 0xd0. Province, city and country feed display-only
     * TextViews.
     */
    private boolean onChangeViewModelCountry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddr, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit set by a change during this pass
            // survives for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every branch of this pass uses the same instance.
        com.ixlevio.lcyy_android.ui.mine.address.viewModel.EditAddressViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProvince = null;
        java.lang.String viewModelProvinceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        java.lang.String viewModelCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountry = null;
        java.lang.String viewModelCountryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddr = null;
        java.lang.String viewModelAddrGetValue = null;

        // 0xff is the union of all eight bits, so any pending work enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each read mask is the field's own bit plus 0x40 and 0x80, so 0xc1 = 0x1 | 0x40 |
            // 0x80. A name change alone (0x1) re-reads only name.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Registration runs even with null, which detaches the observer from a
                    // previous view model's LiveData so its changes no longer arrive here.
                    updateLiveDataRegistration(0, viewModelName);
                    if (viewModelName != null) {
                        // A null view model or LiveData leaves the value null, and the field is
                        // then shown empty.
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(1, viewModelPhone);
                    if (viewModelPhone != null) {
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.province
                        viewModelProvince = viewModel.getProvince();
                    }
                    updateLiveDataRegistration(2, viewModelProvince);
                    if (viewModelProvince != null) {
                        viewModelProvinceGetValue = viewModelProvince.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateLiveDataRegistration(3, viewModelCity);
                    if (viewModelCity != null) {
                        viewModelCityGetValue = viewModelCity.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateLiveDataRegistration(4, viewModelCountry);
                    if (viewModelCountry != null) {
                        viewModelCountryGetValue = viewModelCountry.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addr
                        viewModelAddr = viewModel.getAddr();
                    }
                    updateLiveDataRegistration(5, viewModelAddr);
                    if (viewModelAddr != null) {
                        viewModelAddrGetValue = viewModelAddr.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Save and delete share one listener, so the view model's onClick must tell them apart
            // by the view it receives.
            this.tvSave.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivDelete.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The adapter skips the write when the text already matches, so echoes from the
            // inverse listeners do not rewrite a field while it is being typed in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProvinceGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCityGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCountryGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAddrGetValue);
        }
        // Watchers are attached only on full invalidation, because the inverse listeners read
        // mViewModel when they fire and need no reattaching after a view model change. Without
        // this branch, edits would never reach the view model.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    // Listener stub for viewModel::onClick
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model that receives clicks, and setValue reassigns it on each rebind
         * that includes 0x40.
         */
        private com.ixlevio.lcyy_android.ui.mine.address.viewModel.EditAddressViewModel value;
        public OnClickListenerImpl setValue(com.ixlevio.lcyy_android.ui.mine.address.viewModel.EditAddressViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on unchanged.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.province
        flag 3 (0x8L): viewModel.city
        flag 4 (0x10L): viewModel.country
        flag 5 (0x20L): viewModel.addr
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
