/*
 * Keeps the copy filter layout and a FilterGoodsListViewModel in sync in both directions.
 * goodNumCache drives tvConfirm and searchInfo drives tvSearchTextRight, and edits in either view
 * flow back into the same LiveData. mDirtyFlags uses 0x1 for goodNumCache, 0x2 for searchInfo, 0x4
 * for a new view model and 0x8 for a full refresh. onFieldChange, setViewModel and invalidateAll
 * set those bits, and executeBindings takes and clears them under the lock and updates only the
 * dirty views.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.goods.viewModel.FilterGoodsListViewModel;
import com.liyi.flow.FlowView;

public class ActivityFilterGoodsListCopyBindingImpl extends ActivityFilterGoodsListCopyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tagged bound views take slots 0 to 2: drawerLayout, tvSearchTextRight and tvConfirm. The
        // views listed here are found by id and take slots 3 to 9, giving the 10-entry array
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llShowType, 3);
        sViewsWithIds.put(2131363657, 4);
        sViewsWithIds.put(2131362401, 5);
        sViewsWithIds.put(2131362219, 6);
        sViewsWithIds.put(R.id.tvPp, 7);
        sViewsWithIds.put(R.id.recycleViewBrand, 8);
        sViewsWithIds.put(2131363607, 9);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener tvConfirmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write tvConfirm's text back into viewModel.goodNumCache
            String text = TextViewBindingAdapter.getTextString(tvConfirm);
            FilterGoodsListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelGoodNumCache = viewModel.getGoodNumCache();
                if (viewModelGoodNumCache != null) {
                    viewModelGoodNumCache.setValue(text);
                }
            }
        }
    };
    /**
     * Copies tvSearchTextRight's text into searchInfo, or drops it if either the view model or the
     * LiveData is null.
     */
    private InverseBindingListener tvSearchTextRightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write tvSearchTextRight's text back into viewModel.searchInfo
            String text = TextViewBindingAdapter.getTextString(tvSearchTextRight);
            FilterGoodsListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSearchInfo = viewModel.getSearchInfo();
                if (viewModelSearchInfo != null) {
                    viewModelSearchInfo.setValue(text);
                }
            }
        }
    };

    public ActivityFilterGoodsListCopyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFilterGoodsListCopyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 is goodNumCache and 1 is searchInfo.
        super(bindingComponent, root, 2
            , (DrawerLayout) bindings[0]
            , (FlowView) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Tags used only to locate the three bound views are cleared once mapping is done.
        this.drawerLayout.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvSearchTextRight.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both group masks, 0xd and 0xe, so it alone refreshes every
                // bound view and is the only bit that attaches the watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings.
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
            setViewModel((FilterGoodsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterGoodsListViewModel ViewModel) {
        // Bit 0x4 is in both read groups, so the next pass re-fetches goodNumCache and searchInfo
        // from this view model and re-registers the observers. With null, both text views receive
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners of this binding that the viewModel variable, id 16, changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slots given to updateLiveDataRegistration. A true return
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoodNumCache((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoodNumCache(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoodNumCache, int fieldId) {
        // Only the LiveData's whole-value change, fieldId 0, marks bit 0x1; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchInfo, int fieldId) {
        // Only fieldId 0 marks bit 0x2, which refreshes tvSearchTextRight.
        if (fieldId == 0) {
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
        // Copies and clears the flags together so a change arriving mid-pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevio.lcyy_android.ui.goods.viewModel.FilterGoodsListViewModel viewModel = mViewModel;
        java.lang.String viewModelGoodNumCacheGetValue = null;
        java.lang.String viewModelSearchInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoodNumCache = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchInfo = null;

        // 0xf covers all four bits, so nothing is read when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is goodNumCache, view model and full refresh. For example, a searchInfo change
            // sets only 0x2; 0x2 & 0xd is 0, so goodNumCache is not read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodNumCache
                        viewModelGoodNumCache = viewModel.getGoodNumCache();
                    }
                    // Slot 0 here must match case 0 in onFieldChange. Passing null stops
                    // observing.
                    updateLiveDataRegistration(0, viewModelGoodNumCache);


                    if (viewModelGoodNumCache != null) {
                        // read viewModel.goodNumCache.getValue()
                        viewModelGoodNumCacheGetValue = viewModelGoodNumCache.getValue();
                    }
            }
            // 0xe is searchInfo, view model and full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchInfo
                        viewModelSearchInfo = viewModel.getSearchInfo();
                    }
                    updateLiveDataRegistration(1, viewModelSearchInfo);


                    if (viewModelSearchInfo != null) {
                        // read viewModel.searchInfo.getValue()
                        viewModelSearchInfoGetValue = viewModelSearchInfo.getValue();
                    }
            }
        }
        // setText leaves equal text untouched, which stops the tvConfirm watcher from echoing the
        // same value back.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, viewModelGoodNumCacheGetValue);
        }
        // Reached only through the full-refresh bit, so the watchers are attached once after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSearchTextRight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSearchTextRightandroidTextAttrChanged);
        }
        // A null searchInfo value clears nothing special; it is passed to the view as null text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchTextRight, viewModelSearchInfoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goodNumCache
        flag 1 (0x2L): viewModel.searchInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
