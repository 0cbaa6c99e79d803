/*
 * Keeps the invoice form's six text fields in step with six LiveData strings of
 * NewAndEditInvoiceViewModel, in both directions. From model to view, each LiveData is registered
 * in a numbered slot and its change raises a dirty bit. executeBindings then re-reads and writes
 * only the fields whose own bit, the model bit or the full-invalidate bit is set. From view to
 * model, text watchers are attached only on a full invalidation, and they call one inverse
 * listener per field, which writes the typed text back through setValue. The dirty-flag word is
 * shared by the setters, the change callbacks and the binding pass, and it is only read or written
 * under the instance lock.
 */
package com.ixlevio.lcyy_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

/**
 * Binds the activity_new_and_edit_invoice views to NewAndEditInvoiceViewModel.
 */
public class ActivityNewAndEditInvoiceBindingImpl extends ActivityNewAndEditInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids map the plain views to indices 7 to 13 of the bindings array. The six text
        // fields at indices 1 to 6 carry binding expressions, so they are found through their
        // layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 7);
        sViewsWithIds.put(R.id.llContent, 8);
        sViewsWithIds.put(R.id.tvTips, 9);
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.tvCancel, 12);
        sViewsWithIds.put(R.id.tvConfirm, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    // Inverse binding: text typed into etCompany is written back to viewModel.companyName.
    private androidx.databinding.InverseBindingListener etCompanyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the field's current text as a String. With no view model, or
            // with a null companyName LiveData, the typed text is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCompany);
            com.ixlevio.lcyy_android.ui.order.viewModel.NewAndEditInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyName = viewModel.getCompanyName();
                if (viewModelCompanyName != null) {
                    // setValue must run on the main thread. It notifies this binding's observer in
                    // slot 0, which raises flag 0x1 and leads to a pass that writes the same text
                    // back. TextViewBindingAdapter.setText skips that write when the text is
                    // unchanged, so typing does not loop.
                    viewModelCompanyName.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into etTaxNumber is written back to viewModel.taxNumber.
    private androidx.databinding.InverseBindingListener etTaxNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the company field: a null model or a null LiveData means the typed
            // tax number is not stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTaxNumber);
            com.ixlevio.lcyy_android.ui.order.viewModel.NewAndEditInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxNumber = viewModel.getTaxNumber();
                if (viewModelTaxNumber != null) {
                    // Feeds slot 1, so the observer raises flag 0x2.
                    viewModelTaxNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into etAddress is written back to viewModel.address.
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            com.ixlevio.lcyy_android.ui.order.viewModel.NewAndEditInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = viewModel.getAddress();
                if (viewModelAddress != null) {
                    // Feeds slot 2, so the observer raises flag 0x4.
                    viewModelAddress.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into etPhone is written back to viewModel.phone.
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.ixlevio.lcyy_android.ui.order.viewModel.NewAndEditInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    // Feeds slot 3, so the observer raises flag 0x8.
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into etOpeningBank is written back to viewModel.openingBank.
    private androidx.databinding.InverseBindingListener etOpeningBankandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOpeningBank);
            com.ixlevio.lcyy_android.ui.order.viewModel.NewAndEditInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOpeningBank = viewModel.getOpeningBank();
                if (viewModelOpeningBank != null) {
                    // Feeds slot 4, so the observer raises flag 0x10.
                    viewModelOpeningBank.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into etBankAccount is written back to viewModel.bankAccount.
    private androidx.databinding.InverseBindingListener etBankAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankAccount);
            com.ixlevio.lcyy_android.ui.order.viewModel.NewAndEditInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankAccount = viewModel.getBankAccount();
                if (viewModelBankAccount != null) {
                    // Feeds slot 5, so the observer raises flag 0x20.
                    viewModelBankAccount.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityNewAndEditInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 is the size of the bindings array: the root at 0, the six text fields at 1 to 6, and
        // the seven id-mapped views at 7 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNewAndEditInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 6 local fields reserve LiveData slots 0 to 5, which onFieldChange and
        // updateLiveDataRegistration use. The bindings indices here must match the layout tags and
        // the id table above, for example etCompany at 1 and etBankAccount at 6.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixlevio.common.view.itemview.MyTitleView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags that were used to locate these bound views during mapping.
        this.etCompany.setTag(null);
        this.etTaxNumber.setTag(null);
        this.etAddress.setTag(null);
        this.etPhone.setTag(null);
        this.etOpeningBank.setTag(null);
        this.etBankAccount.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x80, and that bit is in every field mask. The first pass
        // therefore reads all six fields, writes their text and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing drops the all-ones start value. Every field mask,
                // from 0xc1 to 0xe0, contains 0x80, so each field is still refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, whether it came from a field change, a new model
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (com.ixlevio.lcyy_android.BR.viewModel == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.order.viewModel.NewAndEditInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.order.viewModel.NewAndEditInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of all six field masks, from 0xc1 to 0xe0. A new or null model
            // therefore makes the next pass re-read every field and move every LiveData
            // registration to the new model's objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.ixlevio.lcyy_android.BR.viewModel);
        // This path does not re-attach the watchers, because 0x80 is not raised. The existing
        // inverse listeners read mViewModel at call time, so they follow the new model anyway.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 company, 1 tax number, 2
        // address, 3 phone, 4 opening bank, 5 bank account. A true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTaxNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOpeningBank((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBankAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyName, int fieldId) {
        // A LiveData change arrives as BR._all; any other field id is ignored and reported as no
        // change.
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    // Raises bit 0 only. Of the six masks, only 0xc1 contains 0x1, so the next
                    // pass re-reads and re-sets the company field alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaxNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaxNumber, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    // Bit 1, which only mask 0xc2 matches.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    // Bit 2, which only mask 0xc4 matches.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    // Bit 3, which only mask 0xc8 matches.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpeningBank(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOpeningBank, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    // Bit 4, which only mask 0xd0 matches.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankAccount, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    // Bit 5, which only mask 0xe0 matches.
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
            // Taking and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevio.lcyy_android.ui.order.viewModel.NewAndEditInvoiceViewModel viewModel = mViewModel;
        // Every local starts as null. A missing model or LiveData therefore ends in a null text,
        // and fields outside the dirty masks are neither read nor written.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyName = null;
        java.lang.String viewModelCompanyNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxNumber = null;
        java.lang.String viewModelTaxNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOpeningBank = null;
        java.lang.String viewModelOpeningBankGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankAccount = null;
        java.lang.String viewModelBankAccountGetValue = null;

        // 0xff covers all eight flags, so any raised bit enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is 0x80 | 0x40 | 0x1, so company is re-read on a full invalidation, a new model
            // or a change of its own LiveData. For example, after setViewModel alone the flags are
            // 0x40, and 0x40 & 0xc1 is non-zero.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyName = viewModel.getCompanyName();
                    }
                    // Points slot 0 at the current LiveData and drops the observer on any previous
                    // one. With null the slot is cleared, so changes in an old model stop reaching
                    // this binding.
                    updateLiveDataRegistration(0, viewModelCompanyName);
                    if (viewModelCompanyName != null) {
                        // getValue returns null before any value is set, and the field then
                        // receives null text.
                        viewModelCompanyNameGetValue = viewModelCompanyName.getValue();
                    }
            }
            // 0xc2 is 0x80 | 0x40 | 0x2, the same rule for the tax number slot.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.taxNumber
                        viewModelTaxNumber = viewModel.getTaxNumber();
                    }
                    updateLiveDataRegistration(1, viewModelTaxNumber);
                    if (viewModelTaxNumber != null) {
                        viewModelTaxNumberGetValue = viewModelTaxNumber.getValue();
                    }
            }
            // 0xc4 is 0x80 | 0x40 | 0x4, for the address slot.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(2, viewModelAddress);
                    if (viewModelAddress != null) {
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
            // 0xc8 is 0x80 | 0x40 | 0x8, for the phone slot.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(3, viewModelPhone);
                    if (viewModelPhone != null) {
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // 0xd0 is 0x80 | 0x40 | 0x10, for the opening bank slot.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.openingBank
                        viewModelOpeningBank = viewModel.getOpeningBank();
                    }
                    updateLiveDataRegistration(4, viewModelOpeningBank);
                    if (viewModelOpeningBank != null) {
                        viewModelOpeningBankGetValue = viewModelOpeningBank.getValue();
                    }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20, for the bank account slot.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bankAccount
                        viewModelBankAccount = viewModel.getBankAccount();
                    }
                    updateLiveDataRegistration(5, viewModelBankAccount);
                    if (viewModelBankAccount != null) {
                        viewModelBankAccountGetValue = viewModelBankAccount.getValue();
                    }
            }
        }
        // Writing uses the same masks as reading, so a field is only written in a pass that also
        // read its value. For example, flags of 0x4 update etAddress and leave the other five
        // fields untouched.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompany, viewModelCompanyNameGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTaxNumber, viewModelTaxNumberGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOpeningBank, viewModelOpeningBankGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankAccount, viewModelBankAccountGetValue);
        }
        // Watchers are attached only when 0x80 is set, that is, after invalidateAll. Each
        // setTextWatcher call replaces the watcher it installed before, and its last argument is
        // the inverse listener, so edits reach the matching listener above.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCompanyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTaxNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTaxNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOpeningBank, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOpeningBankandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankAccountandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.companyName
        flag 1 (0x2L): viewModel.taxNumber
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.openingBank
        flag 5 (0x20L): viewModel.bankAccount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
