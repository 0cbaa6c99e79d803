/*
 * Keeps a phone/password/code form and an AddPersonDataViewModel in step in both directions, and
 * chooses which of two input rows is shown. Setting the view model, or a change in one of its four
 * LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the values whose bits are set, re-registers the
 * LiveData observers and pushes the values into the views. In the other direction, text watchers
 * installed on the first pass feed each edit back into the matching LiveData through the three
 * inverse listeners.
 */
package com.ixlevio.lcyy_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

/**
 * Binds etNormalPhone, etPassword, etCode two-way to AddPersonDataViewModel (phone, password, code).
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    /**
     * There are no included layouts, so mapBindings only needs the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array;
     * slots 0 to 5 belong to the root and the views that do have expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAgree, 6);
        sViewsWithIds.put(R.id.ivPhone, 7);
        sViewsWithIds.put(R.id.ivSeePassword, 8);
        sViewsWithIds.put(R.id.llAgree, 9);
        sViewsWithIds.put(R.id.myTitleView, 10);
        sViewsWithIds.put(R.id.tvConfirm, 11);
        sViewsWithIds.put(R.id.tvFilePolicy, 12);
        sViewsWithIds.put(R.id.tvSendCode, 13);
        sViewsWithIds.put(R.id.tvTypeCode, 14);
        sViewsWithIds.put(R.id.tvTypePassword, 15);
        sViewsWithIds.put(R.id.tvUserAgreement, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse binding: text typed into etNormalPhone is written back to viewModel.phone.
    private androidx.databinding.InverseBindingListener etNormalPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's text at the moment of the edit. mViewModel is read afresh here, so
            // the listener follows a view model that was replaced after the watchers were
            // installed.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNormalPhone);
            com.ixlevio.lcyy_android.ui.login.viewModel.AddPersonDataViewModel viewModel = mViewModel;
            // With no view model, or a view model whose phone LiveData is null, the typed text is
            // dropped and lives only in the EditText.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    // setValue needs the main thread, and text watchers fire there. The value then
                    // comes back through onChangeViewModelPhone (bit 0x1) and a rebind that calls
                    // setText on the same field.
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into etPassword is written back to viewModel.password.
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as the phone listener, for the password field and viewModel.password.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.ixlevio.lcyy_android.ui.login.viewModel.AddPersonDataViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into etCode is written back to viewModel.code.
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow again, for the code field and viewModel.code.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.ixlevio.lcyy_android.ui.login.viewModel.AddPersonDataViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and fills a 17-slot array, indexes 0 to 16,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes (0 phone, 1 password, 2
        // code, 3 isLoginForPassword), matching the cases in onFieldChange. Each cast must match
        // the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixlevio.common.view.itemview.MyTitleView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate these views while mapping, so clearing them leaves each
        // view's tag free.
        this.mboundView0.setTag(null);
        this.etNormalPhone.setTag(null);
        this.etPassword.setTag(null);
        this.etCode.setTag(null);
        // Stores this binding on the root view so DataBindingUtil lookups from that view can find
        // it.
        setRootTag(root);
        // Leaves only bit 0x20 set, and every mask in executeBindings includes it, so the first
        // pass reads all values and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 alone matches every mask checked in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit set by a setter or a LiveData change has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not applied.
        if (com.ixlevio.lcyy_android.BR.viewModel == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.login.viewModel.AddPersonDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.login.viewModel.AddPersonDataViewModel ViewModel) {
        // The field is written before the flag so the rebind reads the new view model. Null is
        // accepted and binds every field to null text, hides the password row and shows the code
        // row.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of the masks 0x31, 0x32, 0x34 and 0x38, so a new view model re-reads
            // all four LiveData values. It does not reinstall the text watchers, which sit under
            // 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Notifies any listeners registered on this observable binding that the viewModel property
        // changed.
        notifyPropertyChanged(com.ixlevio.lcyy_android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // these cases must keep the same numbering as those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoginForPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // A LiveData change is reported with BR._all. Returning true makes the base class request
        // a rebind; any other field id requests none.
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginForPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoginForPassword, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    // Bit 0x8 only reaches the 0x38 mask, so a change of login mode touches just
                    // the two row visibilities.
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
            // Copying and clearing the bits inside the lock means a change arriving while the
            // views are updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevio.lcyy_android.ui.login.viewModel.AddPersonDataViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoginForPassword = null;
        java.lang.Boolean viewModelIsLoginForPasswordGetValue = null;

        // Example: after a phone change only bit 0x1 is set. 0x1 & 0x31 is non-zero, while 0x1 &
        // 0x32, 0x34 and 0x38 are all zero, so only the phone value is re-read and only
        // etNormalPhone is updated.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Registration runs even when the value is null, so an observer on a previous view
                // model's LiveData is dropped rather than kept. LiveData changes only reach the
                // binding once a lifecycle owner has been set on it.
                updateLiveDataRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                updateLiveDataRegistration(2, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGetValue = viewModelCode.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoginForPassword
                    viewModelIsLoginForPassword = viewModel.isLoginForPassword();
                }
                updateLiveDataRegistration(3, viewModelIsLoginForPassword);
                if (viewModelIsLoginForPassword != null) {
                    viewModelIsLoginForPasswordGetValue = viewModelIsLoginForPassword.getValue();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText does nothing when the text is unchanged, so echoing
            // back a value typed by the user does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNormalPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // safeUnbox turns a null Boolean into false. With no view model, or no value yet, the
            // password row is GONE and the code row is VISIBLE.
            this.llPasswordRow.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginForPasswordGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The code row always takes the opposite visibility of the password row, so exactly
            // one of the two shows.
            this.llCodeRow.setVisibility(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginForPasswordGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are installed only under bit 0x20, that is on the first pass or after
            // invalidateAll. They need not change with the view model because the inverse
            // listeners read mViewModel when they fire.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNormalPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNormalPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel.isLoginForPassword
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
