/*
 * Implements the change-password binding by linking etPassword, etPasswordAgain and
 * etPasswordAgain2 in both directions to the pwd, newPwd and passwordAgain LiveData of
 * ChangePasswordViewModel. Each LiveData owns one dirty bit (0x1, 0x2, 0x4), the view model has
 * 0x8 and the initial pass 0x10. Change callbacks set bits and request a rebind. executeBindings
 * uses combined masks so that a change to one LiveData touches only its own EditText. Typing in a
 * field goes through its inverse listener into the matching LiveData, whose observer then marks
 * that field's bit.
 */
package com.ixlevio.lcyy_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

/**
 * Binds the three password fields two-way to ChangePasswordViewModel (pwd, newPwd, passwordAgain).
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views carry no binding tag and are found by id into the listed slots; slots 0
        // to 3 hold the root layout and the three tagged EditTexts.
        sViewsWithIds.put(R.id.myTitleView, 4);
        sViewsWithIds.put(R.id.ivSeePassword, 6);
        sViewsWithIds.put(R.id.ivSeePasswordAgain, 8);
        sViewsWithIds.put(R.id.ivSeePasswordAgain2, 10);
        sViewsWithIds.put(R.id.tvNest, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse binding: text typed into etPassword is written back to viewModel.pwd.
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field as a String and leaves the model alone when no view model or pwd
            // LiveData is set.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.ixlevio.lcyy_android.ui.mine.setting.viewModel.ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = viewModel.getPwd();
                if (viewModelPwd != null) {
                    // Must run on the main thread, as LiveData.setValue requires; the observer
                    // then marks bit 0x1.
                    viewModelPwd.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into etPasswordAgain is written back to viewModel.newPwd.
    private androidx.databinding.InverseBindingListener etPasswordAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The middle field writes to newPwd; a missing model or LiveData makes this a no-op.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordAgain);
            com.ixlevio.lcyy_android.ui.mine.setting.viewModel.ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPwd = viewModel.getNewPwd();
                if (viewModelNewPwd != null) {
                    viewModelNewPwd.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into etPasswordAgain2 is written back to viewModel.passwordAgain.
    private androidx.databinding.InverseBindingListener etPasswordAgain2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The third field writes to passwordAgain under the same null checks.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordAgain2);
            com.ixlevio.lcyy_android.ui.mine.setting.viewModel.ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordAgain = viewModel.getPasswordAgain();
                if (viewModelPasswordAgain != null) {
                    viewModelPasswordAgain.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 sizes the array that mapBindings fills; the highest slot used is 11, for tvNest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three local observable fields, ids 0 to 2, one per LiveData; the EditTexts are cast from
        // slots 1, 2 and 3.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.ixlevio.common.view.itemview.MyTitleView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordAgain.setTag(null);
        this.etPasswordAgain2.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, replacing the all-ones initializer; 0x10 is in every mask below, so
        // the first pass fills all three fields and adds the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x10 alone already selects every branch of the
                // next pass.
                mDirtyFlags = 0x10L;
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
        // Any variable id other than viewModel is rejected with false.
        if (com.ixlevio.lcyy_android.BR.viewModel == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.mine.setting.viewModel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.mine.setting.viewModel.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model re-reads all three LiveData but
            // leaves the watchers (0x10 only) in place.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ixlevio.lcyy_android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls: 0 is pwd, 1 is newPwd, 2 is
        // passwordAgain.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordAgain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPwd, int fieldId) {
        // Only BR._all, the id LiveData changes are reported with, sets the bit; other ids return
        // false and request nothing.
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPwd, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordAgain(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordAgain, int fieldId) {
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; bits set while views update wait for the next
            // pass.
            mDirtyFlags = 0;
        }
        // All reads below use this local copy of the model.
        com.ixlevio.lcyy_android.ui.mine.setting.viewModel.ChangePasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;
        java.lang.String viewModelPwdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPwd = null;
        java.lang.String viewModelNewPwdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordAgain = null;
        java.lang.String viewModelPasswordAgainGetValue = null;

        // 0x1f is the union of all five bits, so this block is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: typing in etPasswordAgain sets only 0x2. 0x2 & 0x19 is 0 and 0x2 & 0x1c is
            // 0, while 0x2 & 0x1a is 0x2, so only newPwd is re-read and only etPasswordAgain gets
            // setText.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pwd
                        viewModelPwd = viewModel.getPwd();
                    }
                    // Re-points the id 0 observer at the current LiveData, or removes it when
                    // null; observation starts only once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelPwd);
                    if (viewModelPwd != null) {
                        viewModelPwdGetValue = viewModelPwd.getValue();
                    }
            }
            // Same pattern for newPwd under id 1, selected by its own bit or by 0x8 or 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newPwd
                        viewModelNewPwd = viewModel.getNewPwd();
                    }
                    updateLiveDataRegistration(1, viewModelNewPwd);
                    if (viewModelNewPwd != null) {
                        viewModelNewPwdGetValue = viewModelNewPwd.getValue();
                    }
            }
            // passwordAgain under id 2, selected by 0x4, 0x8 or 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordAgain
                        viewModelPasswordAgain = viewModel.getPasswordAgain();
                    }
                    updateLiveDataRegistration(2, viewModelPasswordAgain);
                    if (viewModelPasswordAgain != null) {
                        viewModelPasswordAgainGetValue = viewModelPasswordAgain.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setText skips the write when the content equals what is already shown, which stops
            // typed text from being reset by its own echo through the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPwdGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordAgain, viewModelNewPwdGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordAgain2, viewModelPasswordAgainGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers go in once, on the invalidateAll pass; they call the inverse listeners
            // above after each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordAgainandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordAgain2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordAgain2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwd
        flag 1 (0x2L): viewModel.newPwd
        flag 2 (0x4L): viewModel.passwordAgain
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
