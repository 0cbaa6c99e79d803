/*
 * Binds the order-creation screen's views to a CreateOrderViewModel whose LiveData fields hold the
 * address, prices, fees, remark and tip flags. The constructor finds the views and fills a 60-slot
 * array through mapBindings, passes most of them to the base class, then calls invalidateAll to
 * schedule the first pass. After that, updates come from two sources: setViewModel sets the 0x400
 * bit, and each observed LiveData sets its own bit through onFieldChange. Both then ask for a
 * rebind. executeBindings reads and clears the shared mDirtyFlags under the instance lock,
 * recomputes only the values whose bits are set, and writes them to the matching views.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_core.R;

/**
 * Each view update is keyed to the same bit mask twice: once where its value is computed and once
 * where it is applied. The two masks must stay equal.
 */
public class ActivityNewCreateOrderBindingImpl extends ActivityNewCreateOrderBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array built by mapBindings. Only slots 18 to 59
     * come from this table; the lower slots are filled from views tagged in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is filled once per class load and shared by every instance. Adding a view here
        // also means raising the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362901, 18);
        sViewsWithIds.put(R.id.iv_back, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(com.ixlevio.lcyy_android.R.id.scrollView, 21);
        sViewsWithIds.put(2131362549, 22);
        sViewsWithIds.put(2131363496, 23);
        sViewsWithIds.put(2131363281, 24);
        sViewsWithIds.put(2131362540, 25);
        sViewsWithIds.put(com.ixlevio.lcyy_android.R.id.llIsDefault, 26);
        sViewsWithIds.put(2131362358, 27);
        sViewsWithIds.put(2131363502, 28);
        sViewsWithIds.put(com.ixlevio.lcyy_android.R.id.llAddressPro, 29);
        sViewsWithIds.put(2131363439, 30);
        sViewsWithIds.put(2131362649, 31);
        sViewsWithIds.put(2131363314, 32);
        sViewsWithIds.put(2131363355, 33);
        sViewsWithIds.put(2131362599, 34);
        sViewsWithIds.put(2131363719, 35);
        sViewsWithIds.put(2131362938, 36);
        sViewsWithIds.put(2131362936, 37);
        sViewsWithIds.put(2131362600, 38);
        sViewsWithIds.put(2131363720, 39);
        sViewsWithIds.put(2131362939, 40);
        sViewsWithIds.put(2131362937, 41);
        sViewsWithIds.put(2131362572, 42);
        sViewsWithIds.put(2131363362, 43);
        sViewsWithIds.put(2131362663, 44);
        sViewsWithIds.put(2131362379, 45);
        sViewsWithIds.put(2131363578, 46);
        sViewsWithIds.put(2131362617, 47);
        sViewsWithIds.put(2131363484, 48);
        sViewsWithIds.put(2131363482, 49);
        sViewsWithIds.put(2131363485, 50);
        sViewsWithIds.put(2131362411, 51);
        sViewsWithIds.put(R.id.switchLayout, 52);
        sViewsWithIds.put(2131362639, 53);
        sViewsWithIds.put(2131362555, 54);
        sViewsWithIds.put(2131362552, 55);
        sViewsWithIds.put(2131363330, 56);
        sViewsWithIds.put(com.ixlevio.lcyy_android.R.id.llBottomPrice, 57);
        sViewsWithIds.put(2131363307, 58);
        sViewsWithIds.put(2131363669, 59);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the all-total price with the "¥" prefix. tvPrice shows the same formatted value
     * without the prefix.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Gets its visibility from the integralTips string, the same text that is written into tvTips.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Gets the address-id-empty flag, the opposite of the flag given to llAddress. At most one of
     * the two is driven as shown by the same input.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    /**
     * Public entry point. It resolves the views into a 60-slot array before the private
     * constructor casts them.
     */
    public ActivityNewCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 60 covers slots 0 to 59. The highest index in sViewsWithIds is 59, so a smaller
        // size would lose views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type. A slot whose view type changes in the layout would
     * fail here with a ClassCastException.
     */
    private ActivityNewCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of LiveData observer slots. It matches local field ids 0 to 9 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.ixlevio.lcyy_android.view.widget.OrderMoreGoodsView) bindings[37]
            , (com.ixlevio.lcyy_android.view.widget.OrderMoreGoodsView) bindings[41]
            , (com.ixlevio.lcyy_android.view.widget.OrderOneGoodsView) bindings[36]
            , (com.ixlevio.lcyy_android.view.widget.OrderOneGoodsView) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (ch.ielse.view.SwitchView) bindings[52]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            );
        // Clears the tags mapBindings used to find these views, leaving each view's tag free for
        // other code.
        this.llAddress.setTag(null);
        this.llSalePrice.setTag(null);
        this.llTips.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAllPrice.setTag(null);
        this.tvArea.setTag(null);
        this.tvExpressFee.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSaleAllPrice.setTag(null);
        this.tvSalePrice.setTag(null);
        this.tvTips.setTag(null);
        // Lets the root view be traced back to this binding instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings computes every value even though no
        // view model is set yet.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs into, the flags. The 0x800 bit alone is enough because every mask
     * in executeBindings includes it. For example, 0xc01 & 0x800 is non-zero, so the addressPcc
     * block runs.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written on any thread that triggers a change, so every access
        // takes this lock.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any field, view model or full-invalidation bit is still waiting for
     * executeBindings to consume it.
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
     * Dispatches a variable set by id. It returns false for any id other than 16, so the caller
     * can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: viewModel
        if (16 == variableId) {
            // The cast throws ClassCastException if a different type is passed with id 16. A null
            // value is allowed and clears the binding.
            setViewModel((com.ixlevio.lcyy_android.ui.order.viewModel.CreateOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and flags bit 0x400. Every compute block's mask includes that bit, so
     * all ten LiveData values are read again from the new model.
     */
    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.order.viewModel.CreateOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns, so pending field bits set before this call are kept.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(16);
        // Schedules executeBindings instead of running it now. Several setters in a row are
        // therefore applied in one pass.
        super.requestRebind();
    }

    /**
     * Routes a change from one observed LiveData to the handler for its slot. A true result tells
     * the base class the binding must run again. Unknown slots return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered with addressPcc in executeBindings. These slot numbers must
                // match the first argument of each updateLiveDataRegistration call.
                return onChangeViewModelAddressPcc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIntegralTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOriginalTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAllTotalPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSaleAllPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeViewModelRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSalePrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeViewModelAddressData((androidx.lifecycle.MutableLiveData<com.ixlevio.lcyy_android.ui.order.bean.AddressListBean>) object, fieldId);
            case 8 :
                return onChangeViewModelExpressFee((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowInvoiceTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole value changed
    private boolean onChangeViewModelAddressPcc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressPcc, int fieldId) {
        // Each handler sets only its own bit, so the next pass recomputes just that value and its
        // views. Here it is bit 0x1 for addressPcc.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 so the tips text and the visibility of mboundView14 are refreshed.
     */
    private boolean onChangeViewModelIntegralTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIntegralTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which refreshes only tvAllPrice.
     */
    private boolean onChangeViewModelOriginalTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOriginalTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which refreshes both mboundView11 and tvPrice.
     */
    private boolean onChangeViewModelAllTotalPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAllTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which refreshes the discount text and its visibility.
     */
    private boolean onChangeViewModelSaleAllPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelSaleAllPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which refreshes only tvMessage.
     */
    private boolean onChangeViewModelRemark(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which refreshes llSalePrice visibility and the tvSalePrice text.
     */
    private boolean onChangeViewModelSalePrice(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelSalePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80. A new address object refreshes all five address-related views at once.
     */
    private boolean onChangeViewModelAddressData(androidx.lifecycle.MutableLiveData<com.ixlevio.lcyy_android.ui.order.bean.AddressListBean> ViewModelAddressData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100. Its mask 0xd00 adds this bit to the view-model and invalidation bits.
     */
    private boolean onChangeViewModelExpressFee(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelExpressFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200. Its mask 0xe00 covers this bit plus bits 0x400 and 0x800.
     */
    private boolean onChangeViewModelIsShowInvoiceTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowInvoiceTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads and formats each value whose bit is set, then it pushes
     * those values to the views under the same masks. A view is never written from a default local
     * that was not computed in this pass.
     */
    @Override
    protected void executeBindings() {
        // Local copy of the flags, so the rest of the pass works from one snapshot.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives during this pass sets a fresh
            // bit and triggers another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        // Reads the field once. A concurrent setViewModel cannot swap the model halfway through
        // this pass.
        com.ixlevio.lcyy_android.ui.order.viewModel.CreateOrderViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressPcc = null;
        java.lang.String viewModelAddressPccGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIntegralTips = null;
        java.lang.String viewModelIntegralTipsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOriginalTotal = null;
        java.lang.String viewModelOriginalTotalGetValue = null;
        java.lang.String viewModelOriginalTotalText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAllTotalPrice = null;
        java.lang.String viewModelAllTotalPriceValue = null;
        java.lang.String viewModelAllTotalPriceFormatted = null;
        java.lang.String viewModelAllTotalPriceText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelSaleAllPrice = null;
        java.lang.Double viewModelSaleAllPriceValue = null;
        java.lang.String viewModelSaleAllPriceText = null;
        int viewModelSaleAllPriceVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelSalePrice = null;
        java.lang.Double viewModelSalePriceGetValue = null;
        java.lang.String viewModelSalePriceText = null;
        int viewModelSalePriceVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.ixlevio.lcyy_android.ui.order.bean.AddressListBean> viewModelAddressData = null;
        com.ixlevio.lcyy_android.ui.order.bean.AddressListBean viewModelAddressDataGetValue = null;
        java.lang.String viewModelAddressDataAddr = null;
        java.lang.String viewModelAddressDataRecPerson = null;
        java.lang.String viewModelAddressDataId = null;
        java.lang.String viewModelAddressDataTelephone = null;
        boolean viewModelAddressDataIdIsEmpty = false;
        boolean viewModelAddressDataIdNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelExpressFee = null;
        java.lang.Double viewModelExpressFeeGetValue = null;
        java.lang.String viewModelExpressFeeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowInvoiceTips = null;
        boolean viewModelIsShowInvoiceTipsValue = false;

        // 0xfff covers bits 0 to 11. When no flag is set, every compute block is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 combines full invalidation (0x800), a new view model (0x400) and an addressPcc
            // change (0x1).
            if ((dirtyFlags & 0xc01L) != 0) {

                    // With no view model, the LiveData local stays null.
                    if (viewModel != null) {
                        // read viewModel.addressPcc
                        viewModelAddressPcc = viewModel.getAddressPcc();
                    }
                    // Re-registers slot 0 with the current LiveData. Passing null drops the
                    // observer on the previous one, so a replaced model stops driving this
                    // binding.
                    updateLiveDataRegistration(0, viewModelAddressPcc);


                    // A null LiveData or a null value leaves the text null, and the view text is
                    // set from that null.
                    if (viewModelAddressPcc != null) {
                        // read viewModel.addressPcc.getValue()
                        viewModelAddressPccGetValue = viewModelAddressPcc.getValue();
                    }
            }
            // Mask 0xc02 pairs the integralTips bit 0x2 with the view-model and invalidation bits.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.integralTips
                        viewModelIntegralTips = viewModel.getIntegralTips();
                    }
                    // Watching slot 1 means later integralTips changes arrive in onFieldChange
                    // case 1.
                    updateLiveDataRegistration(1, viewModelIntegralTips);


                    if (viewModelIntegralTips != null) {
                        // read viewModel.integralTips.getValue()
                        viewModelIntegralTipsGetValue = viewModelIntegralTips.getValue();
                    }
            }
            // Mask 0xc04 is for originalTotal.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originalTotal
                        viewModelOriginalTotal = viewModel.getOriginalTotal();
                    }
                    // Registers slot 2 with the current originalTotal LiveData.
                    updateLiveDataRegistration(2, viewModelOriginalTotal);


                    if (viewModelOriginalTotal != null) {
                        // read viewModel.originalTotal.getValue()
                        viewModelOriginalTotalGetValue = viewModelOriginalTotal.getValue();
                    }


                    // read ("¥" + AppUtils.DecimalFormat(viewModel.originalTotal.getValue()))
                    viewModelOriginalTotalText = ("¥") + (com.ixlevio.common.utils.AppUtils.DecimalFormat(viewModelOriginalTotalGetValue));
            }
            // Mask 0xc08 is for allTotalPrice. The formatted value is kept separately so tvPrice
            // can show it without the currency prefix.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allTotalPrice
                        viewModelAllTotalPrice = viewModel.getAllTotalPrice();
                    }
                    // Registers slot 3 with the current allTotalPrice LiveData.
                    updateLiveDataRegistration(3, viewModelAllTotalPrice);


                    if (viewModelAllTotalPrice != null) {
                        // read viewModel.allTotalPrice.getValue()
                        viewModelAllTotalPriceValue = viewModelAllTotalPrice.getValue();
                    }


                    // read com.ixlevio.common.utils.AppUtils.DecimalFormat(viewModel.allTotalPrice.getValue().toString())
                    viewModelAllTotalPriceFormatted = com.ixlevio.common.utils.AppUtils.DecimalFormat(viewModelAllTotalPriceValue != null ? viewModelAllTotalPriceValue.toString() : null);
                    // read ("¥" + formatted total price)
                    viewModelAllTotalPriceText = ("¥") + (viewModelAllTotalPriceFormatted);
            }
            // Mask 0xc10 is for saleAllPrice, whose Double value drives both a text and a
            // visibility.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saleAllPrice
                        viewModelSaleAllPrice = viewModel.getSaleAllPrice();
                    }
                    // Registers slot 4 with the current saleAllPrice LiveData.
                    updateLiveDataRegistration(4, viewModelSaleAllPrice);


                    if (viewModelSaleAllPrice != null) {
                        // read viewModel.saleAllPrice.getValue()
                        viewModelSaleAllPriceValue = viewModelSaleAllPrice.getValue();
                    }


                    // safeUnbox turns a null Double into 0.0, so a missing value takes the same
                    // path as zero.
                    double viewModelSaleAllPriceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaleAllPriceValue);
                    // read viewModel.saleAllPrice.getValue() == 0.0
                    boolean viewModelSaleAllPriceIsZero = viewModelSaleAllPriceUnboxed == 0.0;
                    // Records in the local flag copy which branch of the zero test was taken.
                    // 0x8000 means zero, 0x4000 means non-zero.
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(viewModelSaleAllPriceIsZero) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read ("已优惠"+"¥"+com.ixlevio.common.utils.AppUtils.DecimalFormat(Math.abs(viewModel.saleAllPrice.getValue())))
                    viewModelSaleAllPriceText = ("已优惠"+"¥"+com.ixlevio.common.utils.AppUtils.DecimalFormat(java.lang.Double.valueOf(Math.abs(viewModelSaleAllPriceUnboxed))));
                    // read viewModel.saleAllPrice.getValue() == 0.0 ? View.GONE : View.VISIBLE
                    viewModelSaleAllPriceVisibility = viewModelSaleAllPriceIsZero ? View.GONE : View.VISIBLE;
            }
            // Mask 0xc20 is for remark, which is copied to tvMessage without formatting.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.getRemark();
                    }
                    // Registers slot 5 with the current remark LiveData.
                    updateLiveDataRegistration(5, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.getValue()
                        viewModelRemarkGetValue = viewModelRemark.getValue();
                    }
            }
            // Mask 0xc40 is for salePrice. For example, a value of 5.0 makes llSalePrice VISIBLE
            // and builds "-¥" followed by AppUtils.DecimalFormat(5.0). A value of 0.0 or null
            // hides the row.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.salePrice
                        viewModelSalePrice = viewModel.getSalePrice();
                    }
                    // Registers slot 6 with the current salePrice LiveData.
                    updateLiveDataRegistration(6, viewModelSalePrice);


                    if (viewModelSalePrice != null) {
                        // read viewModel.salePrice.getValue()
                        viewModelSalePriceGetValue = viewModelSalePrice.getValue();
                    }


                    // Unboxes with a null-to-0.0 fallback, so a missing sale price hides the row
                    // instead of throwing.
                    double viewModelSalePriceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSalePriceGetValue);
                    // read viewModel.salePrice.getValue() == 0.0
                    boolean viewModelSalePriceIsZero = viewModelSalePriceUnboxed == 0.0;
                    // Marks the chosen branch in the local copy: 0x2000 when zero, 0x1000
                    // otherwise.
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(viewModelSalePriceIsZero) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read viewModel.salePrice.getValue() == 0.0 ? View.GONE : View.VISIBLE
                    viewModelSalePriceVisibility = viewModelSalePriceIsZero ? View.GONE : View.VISIBLE;
                    // read ("-"+"¥"+com.ixlevio.common.utils.AppUtils.DecimalFormat(Math.abs(viewModel.salePrice.getValue())))
                    viewModelSalePriceText = ("-"+"¥"+com.ixlevio.common.utils.AppUtils.DecimalFormat(java.lang.Double.valueOf(Math.abs(viewModelSalePriceUnboxed))));
            }
            // Mask 0xc80 is for addressData. Only the LiveData itself is observed, so changes to
            // fields inside the held object are not seen unless a new value is posted.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressData
                        viewModelAddressData = viewModel.getAddressData();
                    }
                    // Registers slot 7 with the current addressData LiveData.
                    updateLiveDataRegistration(7, viewModelAddressData);


                    if (viewModelAddressData != null) {
                        // read viewModel.addressData.getValue()
                        viewModelAddressDataGetValue = viewModelAddressData.getValue();
                    }


                // With no address object, the four strings stay null. The id is then treated as
                // empty below.
                if(viewModelAddressDataGetValue != null) {
                    // read viewModel.addressData.getValue().getAddr()
                    viewModelAddressDataAddr = viewModelAddressDataGetValue.getAddr();
                    // read viewModel.addressData.getValue().getRecPerson()
                    viewModelAddressDataRecPerson = viewModelAddressDataGetValue.getRecPerson();
                    // read viewModel.addressData.getValue().getId()
                    viewModelAddressDataId = viewModelAddressDataGetValue.getId();
                    // read viewModel.addressData.getValue().getTelephone()
                    viewModelAddressDataTelephone = viewModelAddressDataGetValue.getTelephone();
                }


                    // read com.blankj.utilcode.util.StringUtils.isEmpty(viewModel.addressData.getValue().getId())
                    viewModelAddressDataIdIsEmpty = com.blankj.utilcode.util.StringUtils.isEmpty(viewModelAddressDataId);
                    // read !com.blankj.utilcode.util.StringUtils.isEmpty(viewModel.addressData.getValue().getId())
                    viewModelAddressDataIdNotEmpty = !viewModelAddressDataIdIsEmpty;
            }
            // Mask 0xd00 is for expressFee.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expressFee
                        viewModelExpressFee = viewModel.getExpressFee();
                    }
                    // Registers slot 8 with the current expressFee LiveData.
                    updateLiveDataRegistration(8, viewModelExpressFee);


                    if (viewModelExpressFee != null) {
                        // read viewModel.expressFee.getValue()
                        viewModelExpressFeeGetValue = viewModelExpressFee.getValue();
                    }


                    // read com.ixlevio.common.utils.AppUtils.DecimalFormatExpress(viewModel.expressFee.getValue().toString())
                    viewModelExpressFeeText = com.ixlevio.common.utils.AppUtils.DecimalFormatExpress(viewModelExpressFeeGetValue != null ? viewModelExpressFeeGetValue.toString() : null);
            }
            // Mask 0xe00 is for isShowInvoiceTips.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowInvoiceTips
                        viewModelIsShowInvoiceTips = viewModel.isShowInvoiceTips();
                    }
                    // Registers slot 9 with the current isShowInvoiceTips LiveData.
                    updateLiveDataRegistration(9, viewModelIsShowInvoiceTips);


                    // read viewModel.isShowInvoiceTips.getValue()
                    viewModelIsShowInvoiceTipsValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowInvoiceTips != null ? viewModelIsShowInvoiceTips.getValue() : null);
            }
        }

        // Pushes address values. llAddress gets the id-not-empty flag and mboundView6 gets the
        // id-empty flag. With a null address, llAddress gets false, mboundView6 gets true, and the
        // three texts are set to null.
        if ((dirtyFlags & 0xc80L) != 0) {

            com.ixlevio.common.binding.ViewAdapter.setVisibility(this.llAddress, viewModelAddressDataIdNotEmpty);
            com.ixlevio.common.binding.ViewAdapter.setVisibility(this.mboundView6, viewModelAddressDataIdIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelAddressDataAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelAddressDataRecPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelAddressDataTelephone);
        }
        // The visibility and the text come from the same unboxed value, so the row and its amount
        // always agree.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.llSalePrice.setVisibility(viewModelSalePriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrice, viewModelSalePriceText);
        }
        // A null LiveData or a null value unboxes to false before it reaches the visibility
        // adapter.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.ixlevio.common.binding.ViewAdapter.setVisibility(this.llTips, viewModelIsShowInvoiceTipsValue);
        }
        // Both views use the same formatted string. Only mboundView11 adds the "¥" prefix.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelAllTotalPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelAllTotalPriceFormatted);
        }
        // The same tips string controls both the container's visibility and the text inside it.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.ixlevio.common.binding.ViewAdapter.setVisibility(this.mboundView14, viewModelIntegralTipsGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, viewModelIntegralTipsGetValue);
        }
        // Writes the raw addressPcc string, or null when it is missing.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressPccGetValue);
        }
        // Writes "¥" followed by the formatted originalTotal.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllPrice, viewModelOriginalTotalText);
        }
        // The fee text comes from AppUtils.DecimalFormatExpress applied to the fee's string form,
        // or to null when no fee is set.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressFee, viewModelExpressFeeText);
        }
        // The remark is shown exactly as stored in the LiveData.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelRemarkGetValue);
        }
        // The text is always built from the absolute value. A zero or missing value sets the text
        // but also sets GONE.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleAllPrice, viewModelSaleAllPriceText);
            this.tvSaleAllPrice.setVisibility(viewModelSaleAllPriceVisibility);
        }
    }
    // dirty flag: bits 0-9 track the view model's LiveData fields, bit 10 the view model, bit 11 a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
