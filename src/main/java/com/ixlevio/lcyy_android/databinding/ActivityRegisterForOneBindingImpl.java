/*
 * Keeps four EditTexts of the registration screen in two-way sync with four
 * MutableLiveData<String> of RegisterForOneViewModel. Each has its own observed slot (0 phone, 1
 * code, 2 clinicName, 3 password) and its own dirty bit. A LiveData change flows through
 * onFieldChange to one bit, setViewModel sets a bit shared by all four, and invalidateAll sets the
 * full-rebind bit; executeBindings then refreshes only the fields whose mask matches. Typed text
 * goes the other way through four InverseBindingListeners that write into the current view model's
 * LiveData. Their text watchers are installed only on a full rebind.
 */
package com.ixlevio.lcyy_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

/**
 * Binds etNormalPhone, etCode, etClinicName, etPassword two-way to RegisterForOneViewModel (phone, code, clinicName, password).
 */
public class ActivityRegisterForOneBindingImpl extends ActivityRegisterForOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 5 to 13 of the bindings array. Slots 0 to 4 (root, etNormalPhone,
        // etCode, etClinicName, etPassword) are found through binding tags instead.
        sViewsWithIds.put(R.id.ivAgree, 5);
        sViewsWithIds.put(R.id.ivSeePassword, 6);
        sViewsWithIds.put(R.id.llAgree, 7);
        sViewsWithIds.put(R.id.myTitleView, 8);
        sViewsWithIds.put(R.id.tvFilePolicy, 9);
        sViewsWithIds.put(R.id.tvLogin, 10);
        sViewsWithIds.put(R.id.tvNest, 11);
        sViewsWithIds.put(R.id.tvSendCode, 12);
        sViewsWithIds.put(R.id.tvUserAgreement, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse binding: text typed into etNormalPhone is written back to viewModel.phone.
    private androidx.databinding.InverseBindingListener etNormalPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires on every edit of the phone field. Because mViewModel is read at call time, the
            // listener keeps working after setViewModel swaps the view model.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNormalPhone);
            com.ixlevio.lcyy_android.ui.login.viewModel.RegisterForOneViewModel viewModel = mViewModel;
            // If either the view model or its phone LiveData is null, the typed text is not stored
            // anywhere.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into etCode is written back to viewModel.code.
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // MutableLiveData.setValue must be called on the main thread, which is where the text
            // watcher invokes this listener.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.ixlevio.lcyy_android.ui.login.viewModel.RegisterForOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into etClinicName is written back to viewModel.clinicName.
    private androidx.databinding.InverseBindingListener etClinicNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writing back through setValue makes onFieldChange set bit 0x4. The following setText
            // on etClinicName is then skipped by the adapter because the text already matches.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etClinicName);
            com.ixlevio.lcyy_android.ui.login.viewModel.RegisterForOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClinicName = viewModel.getClinicName();
                if (viewModelClinicName != null) {
                    viewModelClinicName.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into etPassword is written back to viewModel.password.
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // With a null view model or password LiveData the edit is dropped, and the EditText
            // alone holds the text until one is set.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.ixlevio.lcyy_android.ui.login.viewModel.RegisterForOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityRegisterForOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Fourteen slots cover indices 0 to 13: the root, the four bound EditTexts and the nine
        // ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterForOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots. Views are passed in the base
        // constructor's parameter order, so etClinicName receives bindings[3] and etNormalPhone
        // receives bindings[1].
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixlevio.common.view.itemview.MyTitleView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etNormalPhone.setTag(null);
        this.etCode.setTag(null);
        this.etClinicName.setTag(null);
        // Clearing the tags after mapping removes the markers mapBindings used to find these
        // views.
        this.etPassword.setTag(null);
        setRootTag(root);
        // The first pass runs with only 0x20 set, which refreshes all four fields and installs all
        // four watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20; every mask in executeBindings includes
                // 0x20, so nothing is missed by overwriting.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is handled; other ids return false and leave the binding as it was.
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
        // The field is written before the lock is taken. Bit 0x10 makes the next pass re-read all
        // four LiveData fields from the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ixlevio.lcyy_android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; for example, slot 2 is
        // clinicName, and its change sets bit 0x4. Unknown slots return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelClinicName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // LiveData changes are reported with fieldId BR._all, so any new phone value sets 0x1, and
        // the true result makes the base class schedule executeBindings.
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClinicName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClinicName, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevio.lcyy_android.ui.login.viewModel.RegisterForOneViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClinicName = null;
        java.lang.String viewModelClinicNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;

        // Each block's mask is its own bit plus 0x10 and 0x20; for example, 0x31 is 0x1 | 0x10 |
        // 0x20. If only the code LiveData changed, dirtyFlags is 0x2 and only the 0x32 block runs,
        // leaving the other three fields and their registrations untouched.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Re-registering slot 0 moves the observer to the current phone LiveData, or drops
                // it when there is none, so a replaced view model no longer drives this field.
                updateLiveDataRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                updateLiveDataRegistration(1, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGetValue = viewModelCode.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clinicName
                    viewModelClinicName = viewModel.getClinicName();
                }
                updateLiveDataRegistration(2, viewModelClinicName);
                if (viewModelClinicName != null) {
                    viewModelClinicNameGetValue = viewModelClinicName.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // With no view model the value stays null here, which clears etPassword below.
                updateLiveDataRegistration(3, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The adapter returns early when the text already matches, so a value that came from
            // the EditText through the inverse listener does not loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNormalPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etClinicName, viewModelClinicNameGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        // Watchers are attached only on a full rebind, meaning the constructor's pass or a later
        // invalidateAll. setViewModel sets only 0x10, which is enough because the listeners read
        // mViewModel when they fire.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNormalPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNormalPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etClinicName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etClinicNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.clinicName
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
