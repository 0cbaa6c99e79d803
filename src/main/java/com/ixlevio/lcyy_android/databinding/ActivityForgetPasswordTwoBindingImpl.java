/*
 * Links the two password EditTexts with the viewModel2 password and passwordAgain LiveData fields,
 * in both directions. Model changes reach the views through bits in mDirtyFlags: setViewModel2 and
 * LiveData callbacks OR bits in and request a rebind, then executeBindings consumes them, re-reads
 * the affected LiveData and calls setText. Typed text goes back to the model through two
 * InverseBindingListeners, which the first full refresh installs as text watchers. All reads and
 * writes of the flags lock on this, so a change arriving during executeBindings is kept for the
 * next pass.
 */
package com.ixlevio.lcyy_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

/**
 * Binds etPassword, etPasswordAgain two-way to ForgetPasswordOneViewModel (password, passwordAgain).
 */
public class ActivityForgetPasswordTwoBindingImpl extends ActivityForgetPasswordTwoBinding {

    /**
     * No included layouts. Four views are located by resource id and are only exposed, never
     * bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Resource id to bindings-array slot. Slots 3 to 6 are the two eye icons, the title view
        // and the confirm text. Slots 0 to 2 are the root and the two bound EditTexts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSeePassword, 3);
        sViewsWithIds.put(R.id.ivSeePasswordAgain, 4);
        sViewsWithIds.put(R.id.myTitleView, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse binding: text typed into etPassword is written back to viewModel2.password.
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the field's current text as a String and reads mViewModel2 at that moment, so
            // a model swapped in later receives the text.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.ixlevio.lcyy_android.ui.login.viewModel.ForgetPasswordOneViewModel viewModel2 = mViewModel2;
            // A missing model or LiveData means the keystroke is not stored anywhere. setValue
            // runs on the main thread, where text watchers are called.
            if (viewModel2 != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2Password = viewModel2.getPassword();
                if (viewModel2Password != null) {
                    viewModel2Password.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: text typed into etPasswordAgain is written back to viewModel2.passwordAgain.
    private androidx.databinding.InverseBindingListener etPasswordAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same sequence as the password listener, but it writes into getPasswordAgain().
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordAgain);
            com.ixlevio.lcyy_android.ui.login.viewModel.ForgetPasswordOneViewModel viewModel2 = mViewModel2;
            if (viewModel2 != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2PasswordAgain = viewModel2.getPasswordAgain();
                if (viewModel2PasswordAgain != null) {
                    viewModel2PasswordAgain.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityForgetPasswordTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 7 slots: three tagged views plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two LiveData slots are observed: 0 for password and 1 for passwordAgain. Here
        // bindings[1] is etPassword and bindings[2] is etPasswordAgain, matching the parameter
        // order of the base constructor.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ixlevio.common.view.itemview.MyTitleView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tags from the bound views. setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordAgain.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first scheduled rebind finds both listeners
        // ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8. That bit is in both read masks (0xd and 0xe) and is
                // the only bit that installs the text watchers, so a full refresh re-reads both
                // fields and rewires the watchers.
                mDirtyFlags = 0x8L;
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
        // Recognises only BR.viewModel2. Any other id, BR.viewModel included, returns false and
        // leaves the binding unchanged.
        if (com.ixlevio.lcyy_android.BR.viewModel2 == variableId) {
            setViewModel2((com.ixlevio.lcyy_android.ui.login.viewModel.ForgetPasswordOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel2(@Nullable com.ixlevio.lcyy_android.ui.login.viewModel.ForgetPasswordOneViewModel ViewModel2) {
        // Stores the model first, then sets 0x4, which both masks contain. The next pass therefore
        // reads password and passwordAgain from the new model and moves the observers onto its
        // LiveData.
        this.mViewModel2 = ViewModel2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ixlevio.lcyy_android.BR.viewModel2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration: 0 is password, 1 is passwordAgain. Other
        // slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel2Password((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel2PasswordAgain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel2Password(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel2Password, int fieldId) {
        // Only BR._all marks bit 0x1. The true result makes the base class schedule a rebind in
        // which only etPassword is refreshed, because 0x1 & 0xe = 0.
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel2PasswordAgain(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel2PasswordAgain, int fieldId) {
        // Bit 0x2 belongs to mask 0xe only, so a passwordAgain change leaves etPassword alone.
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them atomically. Bits set by another thread after this
        // point start a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevio.lcyy_android.ui.login.viewModel.ForgetPasswordOneViewModel viewModel2 = mViewModel2;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2Password = null;
        java.lang.String viewModel2PasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2PasswordAgain = null;
        java.lang.String viewModel2PasswordAgainGetValue = null;

        // 0xd = 0x1 | 0x4 | 0x8. For example, a passwordAgain-only change gives 0x2 & 0xd = 0, so
        // this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel2 != null) {
                    // read viewModel2.password
                    viewModel2Password = viewModel2.getPassword();
                }
                // Registering null when there is no model drops any observer left on the old
                // password LiveData.
                updateLiveDataRegistration(0, viewModel2Password);
                if (viewModel2Password != null) {
                    viewModel2PasswordGetValue = viewModel2Password.getValue();
                }
        }
        // 0xe = 0x2 | 0x4 | 0x8. After invalidateAll, 0x8 & 0xe = 0x8, so passwordAgain is read
        // too.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel2 != null) {
                    // read viewModel2.passwordAgain
                    viewModel2PasswordAgain = viewModel2.getPasswordAgain();
                }
                updateLiveDataRegistration(1, viewModel2PasswordAgain);
                if (viewModel2PasswordAgain != null) {
                    viewModel2PasswordAgainGetValue = viewModel2PasswordAgain.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Without a model the value stays null and is passed to setText as null. The adapter
            // ignores text equal to what is shown, so the inverse listener's write-back does not
            // set the same text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModel2PasswordGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordAgain, viewModel2PasswordAgainGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh (0x8), so each field gets its watcher once after
            // construction. The null callbacks leave the inverse listener as the only reaction to
            // edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordAgainandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel2.password
        flag 1 (0x2L): viewModel2.passwordAgain
        flag 2 (0x4L): viewModel2
        flag 3 (0x8L): null
    flag mapping end*/
}
