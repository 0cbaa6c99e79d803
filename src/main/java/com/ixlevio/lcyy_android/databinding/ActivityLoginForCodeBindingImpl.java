/*
 * Keeps the phone and code EditTexts and the two String LiveData fields of LoginForCodeViewModel
 * in step in both directions. From model to view, setViewModel or a LiveData change sets a bit in
 * mDirtyFlags and asks for a rebind. Later, executeBindings reads those bits, re-reads only the
 * affected LiveData, re-registers it in its observer slot and pushes the value with setText. From
 * view to model, the two InverseBindingListener fields are attached as text watchers on the first
 * pass and write each edit back through setValue. The dirty bits are shared state guarded by
 * synchronized(this), and the constructor's invalidateAll call schedules that first pass.
 */
package com.ixlevio.lcyy_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

/**
 * Binds etPhone, etCode two-way to LoginForCodeViewModel (phone, code).
 */
public class ActivityLoginForCodeBindingImpl extends ActivityLoginForCodeBinding {

    /**
     * No included layouts are bound here, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives view ids fixed slots 3 to 15 of the bindings array that mapBindings fills; slots 0 to
     * 2 hold the root and the two views bound to expressions, which are found by their binding
     * tags instead of by this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.ivQA, 4);
        sViewsWithIds.put(R.id.ivWxLogin, 5);
        sViewsWithIds.put(R.id.llChangeCity, 6);
        sViewsWithIds.put(R.id.rlContent, 7);
        sViewsWithIds.put(R.id.tvCity, 8);
        sViewsWithIds.put(R.id.tvForgetPassword, 9);
        sViewsWithIds.put(R.id.tvLogin, 10);
        sViewsWithIds.put(R.id.tvLoginForPassword, 11);
        sViewsWithIds.put(R.id.tvRegister, 12);
        sViewsWithIds.put(R.id.tvSendCode, 13);
        sViewsWithIds.put(R.id.tvSetting, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse binding: text typed into etPhone is written back to viewModel.phone.
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etPhone once executeBindings has attached the watcher; with
        // no view model or a null phone LiveData the edit stays only in the view.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.ixlevio.lcyy_android.ui.login.viewModel.LoginForCodeViewModel viewModel = mViewModel;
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
            // Same write-back for etCode into viewModel.code; an edit made while mViewModel is
            // null is not stored in any LiveData.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.ixlevio.lcyy_android.ui.login.viewModel.LoginForCodeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks root and returns a 16-element array, one slot per index in sViewsWithIds
     * plus slots 0 to 2, which the private constructor then casts to concrete view types.
     */
    public ActivityLoginForCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginForCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching slots 0 and 1 that
        // updateLiveDataRegistration and onFieldChange use for the phone and code LiveData.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the layout root; clearing the tags on it and on the two bound EditTexts stops
        // them being taken as unbound later, and setRootTag stores this binding on root so it can
        // be found from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etPhone.setTag(null);
        this.etCode.setTag(null);
        setRootTag(root);
        // Sets the setup bit 0x8 and requests the first pass, which both fills the EditTexts and
        // attaches the write-back watchers.
        invalidateAll();
    }

    /**
     * Assigning 0x8 instead of OR-ing still redoes all work, because 0x8 is part of every mask
     * executeBindings tests (0xd, 0xe and 0x8).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any recorded change until executeBindings has copied and cleared the flags.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
     * non-null object of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ixlevio.lcyy_android.BR.viewModel == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.login.viewModel.LoginForCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both field masks, so the next pass re-reads phone and code from the new view
     * model and moves observer slots 0 and 1 to them. With null, both values read as null and the
     * EditTexts are emptied.
     */
    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.login.viewModel.LoginForCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ixlevio.lcyy_android.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in a slot emits; slot 0 is viewModel.phone and slot 1 is
     * viewModel.code, as registered in executeBindings, and any other slot returns false so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only bit 0x1, so the next pass touches etPhone alone; a LiveData change arrives with
     * BR._all, the only id acted on here.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same for viewModel.code with bit 0x2, limiting the next pass to etCode.
     */
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each field block runs when its own bit, the view-model bit 0x4 or the setup bit 0x8 is set,
     * and the watchers are attached only under 0x8. For example, a phone change sets 0x1: 0x1 &
     * 0xd is nonzero and 0x1 & 0xe is zero, so only phone is re-read and only etPhone is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being set raises fresh bits and another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevio.lcyy_android.ui.login.viewModel.LoginForCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Registering on every pass, even with null, keeps slot 0 observing the phone
                // LiveData of the current view model and releases any earlier one.
                updateLiveDataRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                updateLiveDataRegistration(1, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGetValue = viewModelCode.getValue();
                }
        }
        // Views are set only after all reads. The adapter's setText skips text equal to what the
        // view shows, which stops the write-back listener from bouncing the same value between
        // view and LiveData.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        // Only invalidateAll sets this bit, so the watchers are attached on the first pass and
        // after each invalidateAll, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
