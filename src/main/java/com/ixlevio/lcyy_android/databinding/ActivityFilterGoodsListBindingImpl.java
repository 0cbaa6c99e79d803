/*
 * Keeps the filter goods list screen and a FilterGoodsListViewModel in sync in both directions.
 * Each of the view model's four LiveData fields (isGrid, searchInfo, cartCount, goodNumCache) owns
 * one bit in mDirtyFlags. onFieldChange sets that bit when an observed LiveData changes,
 * setViewModel sets the view-model bit, and invalidateAll sets the full-refresh bit.
 * executeBindings takes and clears the flags under the lock, then re-reads and re-observes only
 * the LiveData whose group is dirty, and writes the values to ivChangeList, tvCartNum, tvConfirm
 * and both search text views. Three InverseBindingListeners carry user edits from tvConfirm and
 * the two search text views back into goodNumCache and searchInfo.
 */
package com.ixlevio.lcyy_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevio.common.binding.ViewAdapter;
import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.goods.viewModel.FilterGoodsListViewModel;
import com.liyi.flow.FlowView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Concrete binding for the filter goods list layout, holding every mapped view of the layout.
 */
public class ActivityFilterGoodsListBindingImpl extends ActivityFilterGoodsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with bound expressions are found by tag and fill slots 0 to 6 of the bindings
        // array. The views listed here are found by id and fill slots 7 to 35, so the array that
        // mapBindings builds has 36 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362273, 7);
        sViewsWithIds.put(R.id.llTitle, 8);
        sViewsWithIds.put(com.example.module_core.R.id.iv_back, 9);
        sViewsWithIds.put(2131362681, 10);
        sViewsWithIds.put(2131363374, 11);
        sViewsWithIds.put(2131362678, 12);
        sViewsWithIds.put(2131363630, 13);
        sViewsWithIds.put(2131362669, 14);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.tvPrice, 15);
        sViewsWithIds.put(2131362382, 16);
        sViewsWithIds.put(2131362648, 17);
        sViewsWithIds.put(2131363542, 18);
        sViewsWithIds.put(2131362372, 19);
        sViewsWithIds.put(2131363557, 20);
        sViewsWithIds.put(2131362592, 21);
        sViewsWithIds.put(2131363432, 22);
        sViewsWithIds.put(2131362329, 23);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.refreshLayout, 24);
        sViewsWithIds.put(com.example.module_core.R.id.recycleView, 25);
        sViewsWithIds.put(com.example.module_core.R.id.tvTips, 26);
        sViewsWithIds.put(2131363093, 27);
        sViewsWithIds.put(2131362386, 28);
        sViewsWithIds.put(2131362689, 29);
        sViewsWithIds.put(2131363657, 30);
        sViewsWithIds.put(2131362401, 31);
        sViewsWithIds.put(2131362219, 32);
        sViewsWithIds.put(R.id.tvPp, 33);
        sViewsWithIds.put(R.id.recycleViewBrand, 34);
        sViewsWithIds.put(R.id.tvReSet, 35);
    }
    // views
    @NonNull
    private final FrameLayout mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvConfirmandroidTextAttrChanged = new InverseBindingListener() {
        // The view model is read from mViewModel when the change fires, so a view model set later
        // is still honoured. If either the view model or goodNumCache is null, the edit is
        // dropped.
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
     * Edits in the left search box go to the same searchInfo LiveData as the right box. Through
     * the setText call in executeBindings, that write then refreshes the other box.
     */
    private InverseBindingListener tvSearchTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write tvSearchText's text back into viewModel.searchInfo
            String text = TextViewBindingAdapter.getTextString(tvSearchText);
            FilterGoodsListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSearchInfo = viewModel.getSearchInfo();
                if (viewModelSearchInfo != null) {
                    viewModelSearchInfo.setValue(text);
                }
            }
        }
    };
    /**
     * Mirror of the left search box listener. A null view model or a null searchInfo drops the
     * edit.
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

    public ActivityFilterGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the total number of view slots, counting both tagged views and views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityFilterGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, 0 to 3, used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (DrawerLayout) bindings[0]
            , (FlowView) bindings[32]
            , (bindings[7] != null) ? FooterFilterGoodsListBinding.bind((View) bindings[7]) : null
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[23]
            , (ImageView) bindings[19]
            , (ImageView) bindings[16]
            , (ImageView) bindings[28]
            , (ImageView) bindings[31]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[34]
            , (SmartRefreshLayout) bindings[24]
            , (RelativeLayout) bindings[27]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[33]
            , (TextView) bindings[15]
            , (TextView) bindings[35]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[30]
            , (TextView) bindings[26]
            );
        // These tags existed only so mapBindings could find the bound views, so they are cleared
        // once mapping is done.
        this.drawerLayout.setTag(null);
        this.ivChangeList.setTag(null);
        // FrameLayout from slot 3 is held here rather than in the base class, and only its tag is
        // cleared.
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCartNum.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvSearchText.setTag(null);
        this.tvSearchTextRight.setTag(null);
        setRootTag(root);
        // Forces the first full bind, which also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x20 alone. Each group mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38) includes 0x20, so this single bit
                // refreshes every view. It is also the only bit that attaches the watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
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
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterGoodsListViewModel ViewModel) {
        // Sets bit 0x10, which every read group includes, so the next pass fetches all four
        // LiveData from the new view model and moves the observers to them. A null view model
        // leaves each read null: text views receive null and isGrid unboxes to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners of this binding that the viewModel variable, id 16, changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is isGrid, 1 searchInfo,
        // 2 cartCount, 3 goodNumCache. Returning true marks the change as relevant so a rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGrid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCartCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGoodNumCache((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsGrid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGrid, int fieldId) {
        // Only fieldId 0, the whole-value change of the LiveData, marks the flag. Any other id
        // returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which drives both search text views.
     */
    private boolean onChangeViewModelSearchInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which drives tvCartNum only.
     */
    private boolean onChangeViewModelCartCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCartCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which drives tvConfirm only.
     */
    private boolean onChangeViewModelGoodNumCache(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoodNumCache, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change during this pass therefore sets
        // fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsGridGetValue = null;
        java.lang.String viewModelSearchInfoGetValue = null;
        java.lang.String viewModelCartCountGetValue = null;
        java.lang.String viewModelGoodNumCacheGetValue = null;
        boolean safeUnboxViewModelIsGridGetValue = false;
        com.ixlevio.lcyy_android.ui.goods.viewModel.FilterGoodsListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoodNumCache = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCartCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGrid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchInfo = null;

        // 0x3f covers all six bits, so no read happens when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the isGrid bit, the view-model bit and the full-refresh bit. For example, a
            // cartCount change sets only 0x4; 0x4 & 0x31 is 0, so isGrid is not re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isGrid
                        viewModelIsGrid = viewModel.isGrid();
                    }
                    // Observes isGrid in slot 0 and replaces whatever LiveData was observed there
                    // before. A null drops the observer.
                    updateLiveDataRegistration(0, viewModelIsGrid);


                    if (viewModelIsGrid != null) {
                        // read viewModel.isGrid.getValue()
                        viewModelIsGridGetValue = viewModelIsGrid.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGrid.getValue())
                    safeUnboxViewModelIsGridGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGridGetValue);
            }
            // 0x32 means a searchInfo change, a new view model or a full refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchInfo
                        viewModelSearchInfo = viewModel.getSearchInfo();
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelSearchInfo);


                    if (viewModelSearchInfo != null) {
                        // read viewModel.searchInfo.getValue()
                        viewModelSearchInfoGetValue = viewModelSearchInfo.getValue();
                    }
            }
            // 0x34 means a cartCount change, a new view model or a full refresh.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cartCount
                        viewModelCartCount = viewModel.getCartCount();
                    }
                    updateLiveDataRegistration(2, viewModelCartCount);


                    if (viewModelCartCount != null) {
                        // read viewModel.cartCount.getValue()
                        viewModelCartCountGetValue = viewModelCartCount.getValue();
                    }
            }
            // 0x38 means a goodNumCache change, a new view model or a full refresh.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodNumCache
                        viewModelGoodNumCache = viewModel.getGoodNumCache();
                    }
                    updateLiveDataRegistration(3, viewModelGoodNumCache);


                    if (viewModelGoodNumCache != null) {
                        // read viewModel.goodNumCache.getValue()
                        viewModelGoodNumCacheGetValue = viewModelGoodNumCache.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both drawables are loaded on every pass through this branch and handed, with the
            // unboxed isGrid value, to ViewAdapter.setBackground.
            ViewAdapter.setBackground(this.ivChangeList, AppCompatResources.getDrawable(this.ivChangeList.getContext(), R.drawable.svg_icon_search_hp_n), AppCompatResources.getDrawable(this.ivChangeList.getContext(), R.drawable.svg_icon_search_sp_n), safeUnboxViewModelIsGridGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null cartCount value is passed through as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartNum, viewModelCartCountGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText skips text that is already equal. This stops the
            // tvConfirm watcher from writing the same value back in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, viewModelGoodNumCacheGetValue);
        }
        // Only the full-refresh bit reaches this branch, so setViewModel never re-attaches the
        // watchers. They do not need it because they read mViewModel each time they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSearchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSearchTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSearchTextRight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSearchTextRightandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both search views show the same searchInfo value and both write back to it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchText, viewModelSearchInfoGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchTextRight, viewModelSearchInfoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isGrid
        flag 1 (0x2L): viewModel.searchInfo
        flag 2 (0x4L): viewModel.cartCount
        flag 3 (0x8L): viewModel.goodNumCache
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
