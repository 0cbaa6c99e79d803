/*
 * Implements FragmentMainTypeBinding by finding the layout's views once and then keeping
 * ivChange's visibility in step with the checkGoodsType LiveData of MainTypeViewModel. Bit 0 marks
 * a LiveData change, bit 1 a replaced view model and bit 2 a full invalidate. Every test in
 * executeBindings uses the mask 0x7, so any one of them refreshes the single bound view. Flags are
 * set and taken under a lock, and the observer is re-registered on each pass so it follows the
 * current LiveData.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

@SuppressWarnings("unchecked")
public class FragmentMainTypeBindingImpl extends FragmentMainTypeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 to 6 are listed. Slot 0 is the root and slot 1 is ivChange; the constructor
        // clears both of their tags after mapping.
        sViewsWithIds.put(R.id.llTitle, 2);
        sViewsWithIds.put(R.id.llSearchGoods, 3);
        sViewsWithIds.put(R.id.tvType, 4);
        sViewsWithIds.put(R.id.tvBank, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainTypeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single watched LiveData, local id 0. Slot 1 becomes ivChange, and the other
        // casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ixlevio.common.view.itemview.ViewPagerSlide) bindings[6]
            );
        this.ivChange.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 2, which is in mask 0x7, so the first pass reads checkGoodsType and sets
        // ivChange's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.main.type.viewModel.MainTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.main.type.viewModel.MainTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 falls in mask 0x7, so a new or null view model triggers a re-read and a
            // re-registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is watched; any other slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckGoodsType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckGoodsType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckGoodsType, int fieldId) {
        // Only fieldId 0, the whole LiveData value, sets bit 0; returning true makes the runtime
        // schedule executeBindings.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during the refresh gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckGoodsType = null;
        com.ixlevio.lcyy_android.ui.main.type.viewModel.MainTypeViewModel viewModel = mViewModel;
        boolean viewModelCheckGoodsTypeGetValueJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Same mask as the outer test, so this is always true once the outer test passes.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkGoodsType
                        viewModelCheckGoodsType = viewModel.getCheckGoodsType();
                    }
                    // Runs even for a null LiveData, which drops the observer on the previous one.
                    updateLiveDataRegistration(0, viewModelCheckGoodsType);


                    // A null model, a null LiveData or a null value all leave the visibility
                    // argument false.
                    if (viewModelCheckGoodsType != null) {
                        // read viewModel.checkGoodsType.getValue()
                        viewModelCheckGoodsTypeGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelCheckGoodsType.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ixlevio.common.binding.ViewAdapter.setVisibility(this.ivChange, viewModelCheckGoodsTypeGetValueJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkGoodsType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
