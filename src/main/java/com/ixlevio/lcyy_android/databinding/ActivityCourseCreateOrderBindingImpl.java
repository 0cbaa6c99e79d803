/*
 * Connects the course sign-up screen's layout to CourseCreateOrderViewModel, keeping the two
 * EditText fields and the view model's name and phone LiveData in step both ways. The constructor
 * maps the inflated views, attaches one Inverse watcher per field and marks everything dirty.
 * setViewModel or invalidateAll then schedule executeBindings, which copies the LiveData values
 * into the fields. Typing flows back through Inverse.afterTextChanged, and equality checks on both
 * sides stop a value written into a field from bouncing back as a fresh LiveData update.
 */
package com.ixlevio.lcyy_android.databinding;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

/**
 * Binds the sign-up name and phone fields both ways to the view model's name and phone.
 */
public class ActivityCourseCreateOrderBindingImpl extends ActivityCourseCreateOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array; slots 0 to 2 hold the root and
        // the two EditText fields, which are found by binding tag instead, so mapBindings needs 15
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvCourseType, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvAddress, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
        sViewsWithIds.put(R.id.tvReduce, 10);
        sViewsWithIds.put(R.id.tvCheckNum, 11);
        sViewsWithIds.put(R.id.tvAdd, 12);
        sViewsWithIds.put(R.id.tvTotalPrice, 13);
        sViewsWithIds.put(R.id.tvPay, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;

    public ActivityCourseCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCourseCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixlevio.common.view.itemview.MyTitleView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // The flag picks the target: true sends the first field's text to getName, false sends the
        // second field's text to getPhone.
        this.mboundView1.addTextChangedListener(new Inverse(true));
        this.mboundView2.addTextChangedListener(new Inverse(false));
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pushes a field's text into the view model after each edit; with no view model set, the text
     * stays only in the view.
     */
    private class Inverse implements TextWatcher {
        private final boolean name;

        Inverse(boolean name) {
            this.name = name;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            com.ixlevio.lcyy_android.ui.find.viewmodel.CourseCreateOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> field = name ? viewModel.getName() : viewModel.getPhone();
                String text = s.toString();
                // Skipping equal values breaks a loop: when executeBindings calls setText with
                // "Ann", this watcher fires, finds "Ann" already in the LiveData and does not set
                // it again.
                if (!text.equals(field.getValue())) {
                    field.setValue(text);
                }
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone still falls inside the 0x3 mask that executeBindings checks, so a
                // full refresh rereads both fields.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel variable exists in this layout; any other id returns false so the
        // caller knows it was not applied.
        if (com.ixlevio.lcyy_android.BR.viewModel == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.find.viewmodel.CourseCreateOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.find.viewmodel.CourseCreateOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is set under the lock because executeBindings reads and clears the flags
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixlevio.lcyy_android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered for observation, so name or phone values changed elsewhere
        // reach the fields only on the next rebind from setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a change that arrives while the views are being
            // updated schedules a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevio.lcyy_android.ui.find.viewmodel.CourseCreateOrderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            String name = viewModel.getName().getValue();
            // Comparing first leaves a field untouched when it already shows the value, so its
            // cursor is not reset.
            if (!name.equals(mboundView1.getText().toString())) {
                mboundView1.setText(name);
            }
            String phone = viewModel.getPhone().getValue();
            if (!phone.equals(mboundView2.getText().toString())) {
                mboundView2.setText(phone);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
