/*
 * Connects a cart screen layout to a MainCartViewModel. The constructor collects 44 views into an
 * index array, keeps the four containers that carry expressions, and schedules a first bind. Three
 * LiveData values of the view model (integral tips, management mode, title-check-cart mode) are
 * observed in slots 0 to 2. A change to one of them sets one bit in mDirtyFlags, while replacing
 * the model or invalidating sets a bit that covers all three groups. executeBindings takes and
 * clears the bits under the object lock, re-reads only the groups whose mask matches, and pushes
 * the results to the visibility and text of the bound views.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlevio.common.binding.ViewAdapter;
import com.ixlevio.lcyy_android.BR;
import com.ixlevio.lcyy_android.R;

public class FragmentMainCartBindingImpl extends FragmentMainCartBinding {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 6 to 43; slots 0 to 5
     * are absent here and are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 6);
        sViewsWithIds.put(R.id.titleWidget, 7);
        sViewsWithIds.put(R.id.tv_cart_title, 8);
        // A few ids here, and for refreshLayout, frameLayout and llEmptyView, come from other
        // modules' R classes, so renaming them there breaks this table.
        sViewsWithIds.put(com.example.module_core.R.id.iv_back, 9);
        sViewsWithIds.put(R.id.iv_search, 10);
        sViewsWithIds.put(R.id.ivMore, 11);
        sViewsWithIds.put(R.id.tvManagement, 12);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.recycleViewGoods, 14);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.frameLayout, 15);
        sViewsWithIds.put(R.id.llAllGroup, 16);
        sViewsWithIds.put(R.id.tvGroup, 17);
        sViewsWithIds.put(R.id.tvGroupNum, 18);
        sViewsWithIds.put(R.id.tvGroupTitle, 19);
        sViewsWithIds.put(R.id.tvGroupContent, 20);
        sViewsWithIds.put(R.id.iv_go_group, 21);
        sViewsWithIds.put(R.id.ivWxQr, 22);
        sViewsWithIds.put(R.id.llWxLayout, 23);
        sViewsWithIds.put(R.id.llAllCheck, 24);
        sViewsWithIds.put(R.id.ivAllCheck, 25);
        sViewsWithIds.put(R.id.llDiscountAmountList, 26);
        sViewsWithIds.put(R.id.tv_order_total_unit, 27);
        sViewsWithIds.put(R.id.tvOrderTotal, 28);
        sViewsWithIds.put(R.id.llExpressFee, 29);
        sViewsWithIds.put(R.id.tvExpressFee, 30);
        sViewsWithIds.put(R.id.llDiscountAmount, 31);
        sViewsWithIds.put(R.id.tvDiscountAmount, 32);
        sViewsWithIds.put(R.id.tvDiscountAmountList, 33);
        sViewsWithIds.put(R.id.tv_discount_ing, 34);
        sViewsWithIds.put(R.id.tvCreateOrder, 35);
        sViewsWithIds.put(R.id.llManagement, 36);
        sViewsWithIds.put(R.id.ivAddToCollect, 37);
        sViewsWithIds.put(R.id.ivAddToFavorite, 38);
        sViewsWithIds.put(R.id.tvCollect, 39);
        sViewsWithIds.put(R.id.llDelete, 40);
        sViewsWithIds.put(com.ixlevio.common.R.id.llEmptyView, 41);
        sViewsWithIds.put(R.id.iv_scroll_top, 42);
        sViewsWithIds.put(R.id.widget_cart_search, 43);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown or hidden by the isTitleCheckCart value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Visibility follows the negated isManagement value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Visibility follows the integral tips string, which also feeds tvTips' text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks root and fills a 44-slot array, indexes 0 to 43, then hands it to the
     * private constructor.
     */
    public FragmentMainCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentMainCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching slots 0 to 2 in onFieldChange;
        // each cast picks a view by its slot index.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ixlevio.lcyy_android.ui.main.cart.widget.CartTitleWidget) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (com.ixlevio.lcyy_android.ui.main.cart.widget.CartSearchWidget) bindings[43]
            , (com.ixlevio.lcyy_android.ui.main.cart.widget.OftenBuyWidget) bindings[1]
            );
        // Tags on the tagged views are cleared once each view is held in a field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTips.setTag(null);
        this.widgetOftenBuy.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; this also replaces the all-ones starting value of
        // mDirtyFlags with flag 4 alone.
        invalidateAll();
    }

    /**
     * Sets only flag 4 (0x10), which lies inside all three masks 0x19, 0x1a and 0x1c, so the next
     * pass refreshes every bound view; it overwrites rather than ORs pending bits because flag 4
     * already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings to consume it.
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
     * Only variable id 16 is handled; any other id returns false and changes nothing. A non-null
     * value that is not a MainCartViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.main.cart.viewModel.MainCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 3 (0x8) lies in all three masks, so the next pass re-reads every LiveData from the new
     * model and moves the observers onto it; notifyPropertyChanged(16) tells listeners of this
     * binding that the model changed before the rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.main.cart.viewModel.MainCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so the
     * case numbers must match those calls; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntegralTips((com.ixlevio.common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsManagement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsTitleCheckCart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks flag 0; any other field id returns false and
     * schedules nothing.
     */
    private boolean onChangeViewModelIntegralTips(com.ixlevio.common.event.SingleLiveEvent<java.lang.String> ViewModelIntegralTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking flag 1.
     */
    private boolean onChangeViewModelIsManagement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsManagement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking flag 2.
     */
    private boolean onChangeViewModelIsTitleCheckCart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTitleCheckCart, int fieldId) {
        if (fieldId == BR._all) {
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
        // Bits are taken and zeroed in one locked step, so a change flagged while this pass runs
        // stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The null and false defaults remain when the model is null; a skipped group's values are
        // never written, because each write below uses the same mask as its read.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTitleCheckCart = null;
        java.lang.String tipsText = null;
        com.ixlevio.common.event.SingleLiveEvent<java.lang.String> viewModelIntegralTips = null;
        boolean viewModelIsTitleCheckCartBoolean = false;
        // Holds the negated isTitleCheckCart value.
        boolean viewModelIsTitleCheckCartBooleanViewModelIsManagementBooleanViewModelIsManagementJavaLangObjectNullViewModelIsTitleCheckCartJavaLangObjectNullBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsManagement = null;
        // Holds the isManagement value.
        boolean viewModelIsManagementBooleanViewModelIsManagementJavaLangObjectNull = false;
        // Holds the negated isManagement value.
        boolean viewModelIsManagementBooleanViewModelIsManagementJavaLangObjectNullViewModelIsTitleCheckCartJavaLangObjectNullBooleanFalse = false;
        com.ixlevio.lcyy_android.ui.main.cart.viewModel.MainCartViewModel viewModel = mViewModel;

        // 0x1f is the union of all five flags, so this guard passes whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers flags 0, 3 and 4: tips changed, model replaced, or full invalidate.
            // Example: a tips change alone gives 0x1, and 0x1 & 0x19 = 0x1, so this block runs
            // while 0x1 & 0x1a and 0x1 & 0x1c are 0 and the other two are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    viewModelIntegralTips = (viewModel != null) ? viewModel.getIntegralTips() : null;

                    // Registering slot 0 moves the observer to the current LiveData; with a null
                    // model, null is registered and the slot stops observing.
                    updateLiveDataRegistration(0, viewModelIntegralTips);


                    // tipsText stays null when there is no model or no tips LiveData.
                    if (viewModelIntegralTips != null) {
                        // read viewModel.integralTips.getValue()
                        tipsText = viewModelIntegralTips.getValue();
                    }
            }
            // 0x1a covers flags 1, 3 and 4. Example: a management change gives 0x2; 0x2 & 0x19 = 0
            // and 0x2 & 0x1c = 0, so only mboundView3 is updated below.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null
                    viewModelIsManagement = (viewModel != null) ? viewModel.isManagement() : null;

                    // Slot 1, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelIsManagement);


                    // read viewModel.isManagement().getValue()
                    viewModelIsManagementBooleanViewModelIsManagementJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsManagement != null) ? viewModelIsManagement.getValue() : null);


                    // safeUnbox turned a missing value into false, so with no value this negation
                    // is true.
                    viewModelIsManagementBooleanViewModelIsManagementJavaLangObjectNullViewModelIsTitleCheckCartJavaLangObjectNullBooleanFalse = !viewModelIsManagementBooleanViewModelIsManagementJavaLangObjectNull;
            }
            // 0x1c covers flags 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null
                    viewModelIsTitleCheckCart = (viewModel != null) ? viewModel.isTitleCheckCart() : null;

                    // Slot 2, matching case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelIsTitleCheckCart);


                    // read viewModel.isTitleCheckCart().getValue()
                    viewModelIsTitleCheckCartBoolean = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsTitleCheckCart != null) ? viewModelIsTitleCheckCart.getValue() : null);


                    // read !viewModel.isTitleCheckCart().getValue()
                    viewModelIsTitleCheckCartBooleanViewModelIsManagementBooleanViewModelIsManagementJavaLangObjectNullViewModelIsTitleCheckCartJavaLangObjectNullBooleanFalse = !viewModelIsTitleCheckCartBoolean;
            }
        }
        // mboundView2 and widgetOftenBuy always get opposite values; with no model, mboundView2
        // gets false and widgetOftenBuy true.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewAdapter.setVisibility(this.mboundView2, viewModelIsTitleCheckCartBoolean);
            ViewAdapter.setVisibility(this.widgetOftenBuy, viewModelIsTitleCheckCartBooleanViewModelIsManagementBooleanViewModelIsManagementJavaLangObjectNullViewModelIsTitleCheckCartJavaLangObjectNullBooleanFalse);
        }
        // With a null model or null value, mboundView3 gets true, the negation of the unboxed
        // false.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewAdapter.setVisibility(this.mboundView3, viewModelIsManagementBooleanViewModelIsManagementJavaLangObjectNullViewModelIsTitleCheckCartJavaLangObjectNullBooleanFalse);
        }
        // The same string drives mboundView4's visibility, through ViewAdapter's String overload,
        // and tvTips' text.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewAdapter.setVisibility(this.mboundView4, tipsText);
            TextViewBindingAdapter.setText(this.tvTips, tipsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.integralTips
        flag 1 (0x2L): viewModel.isManagement()
        flag 2 (0x4L): viewModel.isTitleCheckCart()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
