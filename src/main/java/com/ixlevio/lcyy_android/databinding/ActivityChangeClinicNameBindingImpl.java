/*
 * Binds the clinic name form to a ChangeClinicNameViewModel. The name LiveData fills the EditText
 * and edits flow back through an inverse listener. The image view and tvSave share one click
 * listener that forwards to the view model's onClick. Changes set bits in mDirtyFlags (0x1 name,
 * 0x2 view model, 0x4 full refresh) and request a rebind; executeBindings takes and clears them
 * under the lock and updates only what the bits cover. The listener object is created once and
 * reused, with only its target view model swapped.
 */
package com.ixlevio.lcyy_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

/**
 * Binds the activity_change_clinic_name views to ChangeClinicNameViewModel.
 */
public class ActivityChangeClinicNameBindingImpl extends ActivityChangeClinicNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view is found by id; slots 0 to 3 hold the root and the views with
        // binding expressions.
        sViewsWithIds.put(R.id.myTitleView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse binding: text typed into mboundView1 is written back to viewModel.clinicName.
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mViewModel when the edit happens. If it or its clinicName is null, the text
            // stays only in the EditText.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.ixlevio.lcyy_android.ui.mine.person_center.viewModel.ChangeClinicNameViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClinicName = viewModel.getClinicName();
                if (viewModelClinicName != null) {
                    viewModelClinicName.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityChangeClinicNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangeClinicNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field: slot 0 is clinicName, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixlevio.common.view.itemview.MyTitleView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in the 0x7 and 0x6 masks and in the 0x4 check, so the first pass
                // sets the text, the click listeners and the text watcher.
                mDirtyFlags = 0x4L;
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
        if (com.ixlevio.lcyy_android.BR.viewModel == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.mine.person_center.viewModel.ChangeClinicNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.mine.person_center.viewModel.ChangeClinicNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reaches the masks 0x7 and 0x6, so a new view model re-reads the name and
            // re-points the click listener. The watcher stays, because the inverse listener reads
            // mViewModel when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixlevio.lcyy_android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClinicName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClinicName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClinicName, int fieldId) {
        // LiveData changes arrive with BR._all; returning true makes the base class schedule a
        // rebind.
        if (fieldId == com.ixlevio.lcyy_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock keeps a change that lands
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevio.lcyy_android.ui.mine.person_center.viewModel.ChangeClinicNameViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClinicName = null;
        java.lang.String viewModelClinicNameGetValue = null;

        // Example: a name change sets only 0x1. 0x1 & 0x7 is non-zero, so the text is refreshed,
        // while 0x1 & 0x6 is zero, so the click listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clinicName
                        viewModelClinicName = viewModel.getClinicName();
                    }
                    // Called even with null, so a previous view model's LiveData stops being
                    // observed.
                    updateLiveDataRegistration(0, viewModelClinicName);
                    if (viewModelClinicName != null) {
                        viewModelClinicNameGetValue = viewModelClinicName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // One listener serves both views, so the view model's onClick receives the clicked
            // view as its argument.
            this.tvSave.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter skips text equal to what is shown, so echoing a value the user just
            // typed does not move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelClinicNameGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is installed only on a full refresh (bit 0x4) and routes each edit to
            // the inverse listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // Listener stub for viewModel::onClick
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixlevio.lcyy_android.ui.mine.person_center.viewModel.ChangeClinicNameViewModel value;
        public OnClickListenerImpl setValue(com.ixlevio.lcyy_android.ui.mine.person_center.viewModel.ChangeClinicNameViewModel value) {
            this.value = value;
            // Returning null rather than this lets the caller clear the click listener when there
            // is no view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is attached, because setValue returns null
            // instead of this for a null view model.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clinicName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
