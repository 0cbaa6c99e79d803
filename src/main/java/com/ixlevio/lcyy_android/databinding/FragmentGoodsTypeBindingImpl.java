/*
 * Keeps the goods type views in step with four LiveData values of the view model through a
 * dirty-flag cycle. setViewModel and the LiveData callbacks in onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the bits under the lock
 * and reruns each block whose mask shares a bit, re-reading its LiveData and registering it as
 * observed field 0 to 3. Bit 0x20, set by invalidateAll, forces every block to run.
 */
package com.ixlevio.lcyy_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.main.type.viewModel.GoodsTypeViewModel;
import com.ixlevio.lcyy_android.ui.main.type.widget.HomeTypeChoiceTypeWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_goods_type: subDataListIsNotEmpty shows the sub-type row, isShowGoodsType picks
 * the goods list or the sub-type overview, isShowHomeTypeChoiceType shows the close bar, and
 * subTypeName titles the goods list.
 */
public class FragmentGoodsTypeBindingImpl extends FragmentGoodsTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views reached by ID are listed here. Slots 1 to 5 are the views the bindings write
        // to, whose tags the constructor clears, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewType, 6);
        sViewsWithIds.put(R.id.llMoreTypeOpen, 7);
        sViewsWithIds.put(R.id.tvOpenType, 8);
        sViewsWithIds.put(R.id.llSaleNum, 9);
        sViewsWithIds.put(R.id.tvSaleNum, 10);
        sViewsWithIds.put(R.id.llPrice, 11);
        sViewsWithIds.put(R.id.tvPrice, 12);
        sViewsWithIds.put(R.id.ivPrice, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.recyclerViewGoods, 15);
        sViewsWithIds.put(R.id.homeTypeChoiceTypeWidget, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentGoodsTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the five bound views and the eleven IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData fields observed, matching registration slots 0 to 3 used in
        // executeBindings.
        super(bindingComponent, root, 4
            , (HomeTypeChoiceTypeWidget) bindings[16]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[14]
            , (ImageView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llGoods.setTag(null);
        this.llMoreTypeClose.setTag(null);
        this.recyclerViewSubType.setTag(null);
        this.recyclerViewTypeSecond.setTag(null);
        this.tvSubTypeName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first rebind runs every block even with no view model
        // yet. With no model, every value reads as false or null: the second-level type list and
        // goods list are hidden, the sub-type list is shown, the close bar is hidden and the title
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 is the variable ID this layout uses for viewModel, the same value setViewModel passes
        // to notifyPropertyChanged; any other ID returns false.
        if (16 == variableId) {
            setViewModel((GoodsTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodsTypeViewModel ViewModel) {
        // The field is written before the flag, so the rebind, which reads mViewModel after taking
        // the flags, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, which LiveData changes report, marks the binding dirty. The local field
        // ID equals the flag bit, so a change of isShowGoodsType (field 1) sets 0x2.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
                synchronized(this) {
                        mDirtyFlags |= 1L << localFieldId;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during the
            // rebind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsTypeViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelSubDataListIsNotEmpty = null;
        MutableLiveData<Boolean> viewModelIsShowGoodsType = null;
        MutableLiveData<Boolean> viewModelIsShowHomeTypeChoiceType = null;
        MutableLiveData<String> viewModelSubTypeName = null;
        boolean subDataListIsNotEmpty = false;
        boolean isShowGoodsType = false;
        boolean isShowHomeTypeChoiceType = false;
        String subTypeName = null;

        // 0x31 = subDataListIsNotEmpty (0x1) | viewModel (0x10) | full refresh (0x20).
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                viewModelSubDataListIsNotEmpty = viewModel.getSubDataListIsNotEmpty();
            }
            updateLiveDataRegistration(0, viewModelSubDataListIsNotEmpty);
            if (viewModelSubDataListIsNotEmpty != null) {
                subDataListIsNotEmpty = ViewDataBinding.safeUnbox(viewModelSubDataListIsNotEmpty.getValue());
            }
            this.recyclerViewTypeSecond.setVisibility(subDataListIsNotEmpty ? View.VISIBLE : View.GONE);
        }
        // 0x32 = isShowGoodsType (0x2) | viewModel | full refresh, so a new isShowGoodsType value
        // reruns only this block and swaps which of the goods list and the sub-type list is
        // visible.
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                viewModelIsShowGoodsType = viewModel.isShowGoodsType();
            }
            updateLiveDataRegistration(1, viewModelIsShowGoodsType);
            if (viewModelIsShowGoodsType != null) {
                // safeUnbox turns a null LiveData value into false, so an unset flag hides the
                // goods list and shows the sub-type list.
                isShowGoodsType = ViewDataBinding.safeUnbox(viewModelIsShowGoodsType.getValue());
            }
            this.llGoods.setVisibility(isShowGoodsType ? View.VISIBLE : View.GONE);
            this.recyclerViewSubType.setVisibility(isShowGoodsType ? View.GONE : View.VISIBLE);
        }
        // 0x34 adds isShowHomeTypeChoiceType (0x4). For example, a view model swap sets 0x10,
        // which is in all four masks, so every view is refreshed from the new model.
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                viewModelIsShowHomeTypeChoiceType = viewModel.isShowHomeTypeChoiceType();
            }
            updateLiveDataRegistration(2, viewModelIsShowHomeTypeChoiceType);
            if (viewModelIsShowHomeTypeChoiceType != null) {
                isShowHomeTypeChoiceType = ViewDataBinding.safeUnbox(viewModelIsShowHomeTypeChoiceType.getValue());
            }
            this.llMoreTypeClose.setVisibility(isShowHomeTypeChoiceType ? View.VISIBLE : View.GONE);
        }
        // 0x38 adds subTypeName (0x8). A null name, whether from no view model or an unset value,
        // is passed to setText as it is.
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                viewModelSubTypeName = viewModel.getSubTypeName();
            }
            updateLiveDataRegistration(3, viewModelSubTypeName);
            if (viewModelSubTypeName != null) {
                subTypeName = viewModelSubTypeName.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTypeName, subTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subDataListIsNotEmpty
        flag 1 (0x2L): viewModel.isShowGoodsType
        flag 2 (0x4L): viewModel.isShowHomeTypeChoiceType
        flag 3 (0x8L): viewModel.subTypeName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
