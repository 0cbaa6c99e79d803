/*
 * Binds the goods detail screen's layout to a GoodsDetailsViewModel and keeps it updated from
 * seven LiveData values on that model. The constructor collects the layout's views into numbered
 * slots. Each LiveData, the view model itself and a full invalidate each own one bit in
 * mDirtyFlags. A change handler sets its bit and asks for a rebind; executeBindings then takes the
 * bits and recomputes only the view groups whose mask hits a set bit. Coupon visibility is built
 * from three values (isShowGroupForCoupon, isCouponBlack, isShowCouponButton), skuNowBean fills
 * the model, SKU and date rows, and checkGoodsListPos picks which of two tab indicators is shown.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.ixlevio.common.binding.TextViewAdapter;
import com.ixlevio.common.binding.ViewAdapter;
import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.goods.bean.ProductModel;
import com.ixlevio.lcyy_android.ui.goods.viewModel.GoodsDetailsViewModel;

/**
 * Slots 0 to 18 of the bindings array hold views whose state is set by executeBindings; slots 19
 * to 83 hold the views listed in sViewsWithIds, which are only exposed as fields of the parent
 * binding.
 */
public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layout gets its own nested binding; the include roots at slots 66 and 79 are
        // mapped like any other view by id.
        sIncludes = null;
        // Maps each view id to the bindings-array slot where mapBindings stores it; these slots
        // must match the indices read in the private constructor, or a view is cast from the wrong
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(com.example.module_core.R.id.banner, 20);
        sViewsWithIds.put(R.id.tvBannerIndex, 21);
        sViewsWithIds.put(R.id.rlGroupCenter, 22);
        sViewsWithIds.put(R.id.tvGroupCenterText, 23);
        sViewsWithIds.put(R.id.goodsDetailsSaleWidget, 24);
        sViewsWithIds.put(R.id.viewPriceContent, 25);
        sViewsWithIds.put(2131362669, 26);
        sViewsWithIds.put(2131363591, 27);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.tvPrice, 28);
        sViewsWithIds.put(2131363671, 29);
        sViewsWithIds.put(2131363713, 30);
        sViewsWithIds.put(2131363403, 31);
        sViewsWithIds.put(2131363505, 32);
        sViewsWithIds.put(R.id.tvGoodsName, 33);
        sViewsWithIds.put(R.id.recyclerCard, 34);
        sViewsWithIds.put(R.id.llRank, 35);
        sViewsWithIds.put(R.id.tvRank, 36);
        sViewsWithIds.put(R.id.llGoodsSku, 37);
        sViewsWithIds.put(R.id.tvSkuNum, 38);
        sViewsWithIds.put(R.id.llArgument, 39);
        sViewsWithIds.put(R.id.recyclerArgument, 40);
        sViewsWithIds.put(R.id.tv_group_title, 41);
        sViewsWithIds.put(R.id.recycleViewGroup, 42);
        sViewsWithIds.put(R.id.iv_group_more, 43);
        sViewsWithIds.put(R.id.tvGroupShowMore, 44);
        sViewsWithIds.put(R.id.llBrand, 45);
        sViewsWithIds.put(R.id.ivBrandImg, 46);
        sViewsWithIds.put(2131363342, 47);
        sViewsWithIds.put(R.id.tvBrandGoodsNum, 48);
        sViewsWithIds.put(R.id.llSmallType, 49);
        sViewsWithIds.put(R.id.ivSmallTypeImg, 50);
        sViewsWithIds.put(R.id.tvSmallTypeText, 51);
        sViewsWithIds.put(R.id.tvSmallTypeGoodsNum, 52);
        sViewsWithIds.put(R.id.llQuestion, 53);
        sViewsWithIds.put(R.id.tvMoreQuestion, 54);
        sViewsWithIds.put(R.id.recycleViewQuestion, 55);
        sViewsWithIds.put(R.id.llXq, 56);
        sViewsWithIds.put(R.id.recyclerViewAdvert, 57);
        sViewsWithIds.put(R.id.recycleViewGoodsDetails, 58);
        sViewsWithIds.put(R.id.ll_price_description, 59);
        sViewsWithIds.put(R.id.tv_description_content, 60);
        sViewsWithIds.put(R.id.tv_description, 61);
        sViewsWithIds.put(R.id.llTj, 62);
        sViewsWithIds.put(R.id.flXgsp, 63);
        sViewsWithIds.put(R.id.flSptj, 64);
        sViewsWithIds.put(com.example.module_core.R.id.viewPager, 65);
        sViewsWithIds.put(R.id.include_toolbar_small, 66);
        sViewsWithIds.put(R.id.ivBackBlack, 67);
        sViewsWithIds.put(R.id.llTitleGoods, 68);
        sViewsWithIds.put(R.id.viewTitleGoods, 69);
        sViewsWithIds.put(R.id.tvTitleGoods, 70);
        sViewsWithIds.put(R.id.llTitleDetail, 71);
        sViewsWithIds.put(R.id.viewTitleDetail, 72);
        sViewsWithIds.put(R.id.tvTitleDetail, 73);
        sViewsWithIds.put(R.id.llTitleTj, 74);
        sViewsWithIds.put(R.id.viewTitleTj, 75);
        sViewsWithIds.put(R.id.tvTitleTj, 76);
        sViewsWithIds.put(R.id.ivShareBlack, 77);
        sViewsWithIds.put(R.id.v_toolbar_small_mask, 78);
        sViewsWithIds.put(R.id.include_toolbar_search, 79);
        sViewsWithIds.put(R.id.ivBack, 80);
        sViewsWithIds.put(R.id.ivShare, 81);
        sViewsWithIds.put(R.id.v_toolbar_search_mask, 82);
        sViewsWithIds.put(2131362555, 83);
    }
    /**
     * Bits 0x1 to 0x40 belong to the LiveData with local field ids 0 to 6, 0x80 to the view model
     * and 0x100 to a full invalidate. Bits from 0x200 up are only ever set on the local copy
     * inside executeBindings, where they record which way a branch went. The starting value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    /**
     * Public entry point: resolves the root's views into 84 slots, 0 to 83, which is the highest
     * slot used in sViewsWithIds plus one.
     */
    public ActivityGoodsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching cases 0 to 6 in onFieldChange.
        // The casts that follow are positional and must stay in the parent constructor's parameter
        // order.
        super(bindingComponent, root, 7
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.FrameLayout) bindings[63]
            , (com.ixlevio.lcyy_android.ui.goods.widget.GoodsDetailsSaleWidget) bindings[24]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[67]
            , (com.ixlevio.common.view.itemview.RoundCornerImageView) bindings[46]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[77]
            , (com.ixlevio.common.view.itemview.RoundCornerImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[39]
            , (com.ixlevio.lcyy_android.ui.goods.widget.GoodsDetailsBottomWidget) bindings[83]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[78]
            , (com.ixlevio.common.view.itemview.ViewPagerForScrollView) bindings[65]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[75]
            );
        // Clears the tags on every view that executeBindings writes to, once mapBindings has used
        // those tags to find the views.
        this.ivGetCoupon.setTag(null);
        this.llGoodsGroup.setTag(null);
        this.llProductSku.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerCoupon.setTag(null);
        this.tvFirstLabel.setTag(null);
        this.tvGetCoupon.setTag(null);
        this.tvProductModel.setTag(null);
        this.tvProductSku.setTag(null);
        this.tvShenChanContent.setTag(null);
        this.tvShenChanQiLine.setTag(null);
        this.tvShenChanTitle.setTag(null);
        this.tvSptj.setTag(null);
        this.tvYouXiaoQiContent.setTag(null);
        this.tvYouXiaoQiTitle.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x100 is part of every mask tested in
                // executeBindings, so every view group is recomputed on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings clears the flags, and again after any
        // change handler or setViewModel sets a bit.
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
        // Only variable id 16 is known, and it is the id setViewModel reports. Any other id
        // returns false and nothing changes.
        if (16 == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.goods.viewModel.GoodsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.goods.viewModel.GoodsDetailsViewModel ViewModel) {
        // A null view model is allowed. executeBindings then skips every getter, so booleans fall
        // to false, the position to 0 and the texts to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every group mask, so a new model makes executeBindings re-read all
            // seven LiveData and move each observer onto the new model's instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. A true return
        // means a dirty bit was set and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowCouponButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowGroupForCoupon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckGoodsListPos((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCouponBlack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSkuNowBean((androidx.lifecycle.MutableLiveData<com.ixlevio.lcyy_android.ui.goods.bean.ProductModel>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowGroup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the LiveData value changed; any other id is ignored. Bit 0x1 is only
     * in masks 0x18b and 0x1ff, so this change re-runs only the coupon button chain.
     */
    private boolean onChangeViewModelIsShowCouponButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowCouponButton, int fieldId) {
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
    /**
     * Bit 0x2 is in both coupon masks, 0x18b and 0x18a, so a change here recomputes the coupon
     * container as well as both coupon buttons.
     */
    private boolean onChangeViewModelIsShowGroupForCoupon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowGroupForCoupon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 falls only under mask 0x184, which updates the two tab indicators and their text
     * colors.
     */
    private boolean onChangeViewModelCheckGoodsListPos(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCheckGoodsListPos, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 is covered by masks 0x18b and 0x18a, yet its value is read only on the branch where
     * isShowGroupForCoupon is true.
     */
    private boolean onChangeViewModelIsCouponBlack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCouponBlack, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 maps to mask 0x190, which sets the first label's text and visibility.
     */
    private boolean onChangeViewModelFirstLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 maps to mask 0x1a0, which rebinds the model, SKU and both date rows from the
     * current bean.
     */
    private boolean onChangeViewModelSkuNowBean(androidx.lifecycle.MutableLiveData<com.ixlevio.lcyy_android.ui.goods.bean.ProductModel> ViewModelSkuNowBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 maps to mask 0x1c0, which updates only the group panel's visibility.
     */
    private boolean onChangeViewModelIsShowGroup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowGroup, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being set then marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetailsViewModel viewModel = mViewModel;
        boolean viewModelIsShowGroupForCouponGetValue = false;
        String viewModelSkuNowBeanProductModel = null;
        boolean viewModelIsShowGroupGetValue = false;
        String viewModelSkuNowBeanDmDate = null;
        String viewModelSkuNowBeanProductSku = null;
        boolean viewModelSkuNowBeanDvDateNotEmpty = false;
        boolean viewModelSkuNowBeanDmDateNotEmpty = false;
        String viewModelSkuNowBeanDvDate = null;
        boolean viewModelSkuNowBeanProductSkuNotEmpty = false;
        boolean viewModelCheckGoodsListPosIs0 = false;
        boolean viewModelCheckGoodsListPosIs1 = false;
        String viewModelFirstLabelValue = null;

        // 0x1ff covers all nine input bits, so this block runs whenever anything at all is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x18bL) != 0) {
                MutableLiveData<Boolean> viewModelIsShowGroupForCoupon = null;
                if (viewModel != null) {
                    // read viewModel.isShowGroupForCoupon
                    viewModelIsShowGroupForCoupon = viewModel.isShowGroupForCoupon();
                }
                // Moves the slot 1 observer onto the instance the model returns now; with no
                // model, null is passed for the slot.
                updateLiveDataRegistration(1, viewModelIsShowGroupForCoupon);
                // safeUnbox maps a null LiveData or a null value to false.
                viewModelIsShowGroupForCouponGetValue = ViewDataBinding.safeUnbox(viewModelIsShowGroupForCoupon != null ? viewModelIsShowGroupForCoupon.getValue() : null);
                if((dirtyFlags & 0x18bL) != 0) {
                    // Records the outcome in the local flags: 0x4000 for true, 0x2000 for false.
                    // Only 0x4000 later lets isCouponBlack be read.
                    if(viewModelIsShowGroupForCouponGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                MutableLiveData<Integer> viewModelCheckGoodsListPos = null;
                if (viewModel != null) {
                    // read viewModel.checkGoodsListPos
                    viewModelCheckGoodsListPos = viewModel.getCheckGoodsListPos();
                }
                updateLiveDataRegistration(2, viewModelCheckGoodsListPos);
                // A missing value unboxes to 0, so Is0 is true and the first indicator shows. A
                // value of 2 makes both Is0 and Is1 false, which hides both indicators.
                int viewModelCheckGoodsListPosGetValue = ViewDataBinding.safeUnbox(viewModelCheckGoodsListPos != null ? viewModelCheckGoodsListPos.getValue() : null);
                viewModelCheckGoodsListPosIs0 = viewModelCheckGoodsListPosGetValue == 0;
                viewModelCheckGoodsListPosIs1 = viewModelCheckGoodsListPosGetValue == 1;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                MutableLiveData<String> viewModelFirstLabel = null;
                if (viewModel != null) {
                    // read viewModel.firstLabel
                    viewModelFirstLabel = viewModel.getFirstLabel();
                }
                updateLiveDataRegistration(4, viewModelFirstLabel);
                if (viewModelFirstLabel != null) {
                    // read viewModel.firstLabel.getValue()
                    viewModelFirstLabelValue = viewModelFirstLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                MutableLiveData<ProductModel> viewModelSkuNowBean = null;
                ProductModel viewModelSkuNowBeanValue = null;
                if (viewModel != null) {
                    // read viewModel.skuNowBean
                    viewModelSkuNowBean = viewModel.getSkuNowBean();
                }
                updateLiveDataRegistration(5, viewModelSkuNowBean);
                if (viewModelSkuNowBean != null) {
                    // read viewModel.skuNowBean.getValue()
                    viewModelSkuNowBeanValue = viewModelSkuNowBean.getValue();
                }
                // With no bean, all four strings stay null and all three NotEmpty flags come out
                // false, which hides the SKU row and both date rows.
                if (viewModelSkuNowBeanValue != null) {
                    viewModelSkuNowBeanDvDate = viewModelSkuNowBeanValue.getDvDate();
                    viewModelSkuNowBeanDmDate = viewModelSkuNowBeanValue.getDmDate();
                    viewModelSkuNowBeanProductSku = viewModelSkuNowBeanValue.getProductSku();
                    viewModelSkuNowBeanProductModel = viewModelSkuNowBeanValue.getProductModel();
                }
                viewModelSkuNowBeanDvDateNotEmpty = !StringUtils.isEmpty(viewModelSkuNowBeanDvDate);
                viewModelSkuNowBeanDmDateNotEmpty = !StringUtils.isEmpty(viewModelSkuNowBeanDmDate);
                viewModelSkuNowBeanProductSkuNotEmpty = !StringUtils.isEmpty(viewModelSkuNowBeanProductSku);
                // Bits 0x10000 and 0x8000 record whether the validity date is present; nothing
                // later in this method reads them.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelSkuNowBeanDvDateNotEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                MutableLiveData<Boolean> viewModelIsShowGroup = null;
                if (viewModel != null) {
                    // read viewModel.isShowGroup
                    viewModelIsShowGroup = viewModel.isShowGroup();
                }
                updateLiveDataRegistration(6, viewModelIsShowGroup);
                viewModelIsShowGroupGetValue = ViewDataBinding.safeUnbox(viewModelIsShowGroup != null ? viewModelIsShowGroup.getValue() : null);
            }
        }

        // coupon area is visible when the group coupon is shown and the coupon is not black
        boolean viewModelCouponVisible = false;
        // Reached only when isShowGroupForCoupon was true. Visibility is the negation of
        // isCouponBlack, so for example a black value of false or null gives true.
        if ((dirtyFlags & 0x4000L) != 0) {
            MutableLiveData<Boolean> viewModelIsCouponBlack = null;
            if (viewModel != null) {
                // read viewModel.isCouponBlack
                viewModelIsCouponBlack = viewModel.isCouponBlack();
            }
            updateLiveDataRegistration(3, viewModelIsCouponBlack);
            viewModelCouponVisible = !ViewDataBinding.safeUnbox(viewModelIsCouponBlack != null ? viewModelIsCouponBlack.getValue() : null);
        }

        // The separator between the two dates shows only when the SKU group is dirty and both
        // dates are non-empty. For example, a validity date "x" with an empty production date
        // gives false.
        boolean viewModelShenChanQiLineVisible = (dirtyFlags & 0x1a0L) != 0 && viewModelSkuNowBeanDvDateNotEmpty ? viewModelSkuNowBeanDmDateNotEmpty : false;

        // Forces the result to false whenever isShowGroupForCoupon is false. The true value from
        // the previous block survives only when both conditions hold.
        if ((dirtyFlags & 0x18bL) != 0) {
            if (!viewModelIsShowGroupForCouponGetValue) {
                viewModelCouponVisible = false;
            }
            if((dirtyFlags & 0x18bL) != 0) {
                // 0x400 and 0x1000 mark a visible coupon area, 0x200 and 0x800 a hidden one. The
                // next block tests 0x1400 to decide whether to read the button flag at all.
                if(viewModelCouponVisible) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            // When none of the coupon inputs is dirty the value stays false, but it goes unused,
            // because the coupon views are only written under mask 0x18b or 0x18a.
            viewModelCouponVisible = false;
        }

        boolean ivGetCouponVisible = false;
        boolean viewModelIsShowCouponButtonGetValue = false;
        boolean viewModelIsShowCouponButtonHidden = false;
        // isShowCouponButton is read, and its slot 0 registration refreshed, only when the coupon
        // area came out visible.
        if ((dirtyFlags & 0x1400L) != 0) {
            MutableLiveData<Boolean> viewModelIsShowCouponButton = null;
            if (viewModel != null) {
                // read viewModel.isShowCouponButton
                viewModelIsShowCouponButton = viewModel.isShowCouponButton();
            }
            updateLiveDataRegistration(0, viewModelIsShowCouponButton);
            viewModelIsShowCouponButtonGetValue = ViewDataBinding.safeUnbox(viewModelIsShowCouponButton != null ? viewModelIsShowCouponButton.getValue() : null);
            // Hidden is the inverse of the button flag, and only when 0x1000 marks a visible
            // coupon area; otherwise it stays false.
            viewModelIsShowCouponButtonHidden = (dirtyFlags & 0x1000L) != 0 ? !viewModelIsShowCouponButtonGetValue : false;
        }

        // The two coupon controls are exclusive. The text button shows when the area is visible
        // and the flag is true; the icon shows when the area is visible and the flag is false.
        // With a visible area and a false flag, the icon shows and the text is hidden.
        if ((dirtyFlags & 0x18bL) != 0) {
            if (!viewModelCouponVisible) {
                viewModelIsShowCouponButtonGetValue = false;
            }
            if (viewModelCouponVisible) {
                ivGetCouponVisible = viewModelIsShowCouponButtonHidden;
            }
        }
        else {
            viewModelIsShowCouponButtonGetValue = false;
        }

        if ((dirtyFlags & 0x18bL) != 0) {
            // Mask 0x18b includes the button's own bit 0x1, so a button change alone still updates
            // both controls.
            ViewAdapter.setVisibility(this.ivGetCoupon, ivGetCouponVisible);
            ViewAdapter.setVisibility(this.tvGetCoupon, viewModelIsShowCouponButtonGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewAdapter.setVisibility(this.llGoodsGroup, viewModelIsShowGroupGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The SKU row is hidden when the SKU string is empty. The model text is set without
            // any visibility check.
            ViewAdapter.setVisibility(this.llProductSku, viewModelSkuNowBeanProductSkuNotEmpty);
            TextViewBindingAdapter.setText(this.tvProductModel, viewModelSkuNowBeanProductModel);
            TextViewBindingAdapter.setText(this.tvProductSku, viewModelSkuNowBeanProductSku);
            // Each date's title and content share one visibility flag, so the label and value
            // appear and disappear together.
            TextViewBindingAdapter.setText(this.tvShenChanContent, viewModelSkuNowBeanDmDate);
            ViewAdapter.setVisibility(this.tvShenChanContent, viewModelSkuNowBeanDmDateNotEmpty);
            ViewAdapter.setVisibility(this.tvShenChanQiLine, viewModelShenChanQiLineVisible);
            ViewAdapter.setVisibility(this.tvShenChanTitle, viewModelSkuNowBeanDmDateNotEmpty);
            TextViewBindingAdapter.setText(this.tvYouXiaoQiContent, viewModelSkuNowBeanDvDate);
            ViewAdapter.setVisibility(this.tvYouXiaoQiContent, viewModelSkuNowBeanDvDateNotEmpty);
            ViewAdapter.setVisibility(this.tvYouXiaoQiTitle, viewModelSkuNowBeanDvDateNotEmpty);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Index 0 shows mboundView15 and index 1 shows mboundView17. Both colors and the
            // matching flag go to TextViewAdapter.setTextColor, which chooses between them for
            // each tab text.
            ViewAdapter.setVisibility(this.mboundView15, viewModelCheckGoodsListPosIs0);
            TextViewAdapter.setTextColor(this.mboundView16, getColorFromResource(this.mboundView16, R.color.color_333333), getColorFromResource(this.mboundView16, R.color.color_666666), viewModelCheckGoodsListPosIs0);
            ViewAdapter.setVisibility(this.mboundView17, viewModelCheckGoodsListPosIs1);
            TextViewAdapter.setTextColor(this.tvSptj, getColorFromResource(this.tvSptj, R.color.color_333333), getColorFromResource(this.tvSptj, R.color.color_666666), viewModelCheckGoodsListPosIs1);
        }
        // Mask 0x18a leaves out the button bit 0x1, since the button flag only affects the two
        // controls inside the area, not the container or the coupon list.
        if ((dirtyFlags & 0x18aL) != 0) {
            ViewAdapter.setVisibility(this.mboundView4, viewModelCouponVisible);
            ViewAdapter.setVisibility(this.recyclerCoupon, viewModelCouponVisible);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The label text is set first, and the same String is then passed to the String
            // overload of ViewAdapter.setVisibility.
            TextViewBindingAdapter.setText(this.tvFirstLabel, viewModelFirstLabelValue);
            ViewAdapter.setVisibility(this.tvFirstLabel, viewModelFirstLabelValue);
        }
    }
}
