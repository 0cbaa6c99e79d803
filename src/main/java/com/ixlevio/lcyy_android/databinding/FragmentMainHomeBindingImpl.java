/*
 * Wires the home-screen layout's views into the fields of its binding base class and keeps the
 * binding's dirty-state bookkeeping, but pushes no data into any view. The public constructor asks
 * the library's mapBindings to walk the inflated tree and fill an array whose slots come from the
 * static id-to-slot map. It then hands those slots, cast to their view types, to the base
 * constructor in that constructor's parameter order. A single dirty-flag word, guarded by the
 * instance monitor, is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings, while the view model is only stored.
 */
package com.ixlevio.lcyy_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

public class FragmentMainHomeBindingImpl extends FragmentMainHomeBinding  {

    /**
     * Null because the layout has no included layouts with bindings of their own, so mapBindings
     * has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slots in the array built by mapBindings; slot 0 is
     * absent because the root is found by its layout tag, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot value must be unique and below the array length given in the constructor, or
        // mapBindings would write past the array or overwrite another view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361900, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(2131362701, 3);
        sViewsWithIds.put(2131362681, 4);
        sViewsWithIds.put(2131362104, 5);
        sViewsWithIds.put(2131363931, 6);
        sViewsWithIds.put(2131363067, 7);
        sViewsWithIds.put(com.example.module_core.R.id.banner, 8);
        sViewsWithIds.put(2131362688, 9);
        sViewsWithIds.put(2131362342, 10);
        sViewsWithIds.put(2131363058, 11);
        sViewsWithIds.put(2131361919, 12);
        sViewsWithIds.put(2131362647, 13);
        sViewsWithIds.put(2131363541, 14);
        sViewsWithIds.put(2131362594, 15);
        sViewsWithIds.put(2131362216, 16);
        sViewsWithIds.put(2131363529, 17);
        sViewsWithIds.put(2131362250, 18);
        sViewsWithIds.put(2131363064, 19);
        sViewsWithIds.put(2131363059, 20);
        sViewsWithIds.put(2131363063, 21);
        sViewsWithIds.put(2131363045, 22);
        sViewsWithIds.put(2131361920, 23);
        sViewsWithIds.put(2131362692, 24);
        sViewsWithIds.put(2131363099, 25);
        sViewsWithIds.put(2131363468, 26);
        sViewsWithIds.put(2131362343, 27);
        sViewsWithIds.put(2131363466, 28);
        sViewsWithIds.put(2131363104, 29);
        sViewsWithIds.put(2131363539, 30);
        sViewsWithIds.put(2131362369, 31);
        sViewsWithIds.put(2131363537, 32);
        sViewsWithIds.put(2131363107, 33);
        sViewsWithIds.put(2131363604, 34);
        sViewsWithIds.put(2131362387, 35);
        sViewsWithIds.put(2131363602, 36);
        sViewsWithIds.put(2131363049, 37);
        sViewsWithIds.put(2131362189, 38);
        sViewsWithIds.put(2131363097, 39);
        sViewsWithIds.put(2131363710, 40);
        sViewsWithIds.put(2131362652, 41);
        sViewsWithIds.put(R.id.ivNotification, 42);
        sViewsWithIds.put(2131363548, 43);
        sViewsWithIds.put(2131363098, 44);
        sViewsWithIds.put(2131362682, 45);
        sViewsWithIds.put(2131362105, 46);
        sViewsWithIds.put(2131363932, 47);
        sViewsWithIds.put(2131362693, 48);
        sViewsWithIds.put(2131363100, 49);
        sViewsWithIds.put(2131363469, 50);
        sViewsWithIds.put(2131362344, 51);
        sViewsWithIds.put(2131363467, 52);
        sViewsWithIds.put(2131363105, 53);
        sViewsWithIds.put(2131363540, 54);
        sViewsWithIds.put(2131362370, 55);
        sViewsWithIds.put(2131363538, 56);
        sViewsWithIds.put(2131363108, 57);
        sViewsWithIds.put(2131363605, 58);
        sViewsWithIds.put(2131362388, 59);
        sViewsWithIds.put(2131363603, 60);
        sViewsWithIds.put(2131362360, 61);
        sViewsWithIds.put(2131362392, 62);
        sViewsWithIds.put(2131362251, 63);
        sViewsWithIds.put(R.id.homeTvAuth, 64);
        sViewsWithIds.put(2131362254, 65);
        sViewsWithIds.put(2131362321, 66);
        sViewsWithIds.put(R.id.tvCity, 67);
    }


    public FragmentMainHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 68 is the array length: the root at slot 0 plus the 67 slots mapped above. Adding a view
        // means raising this and adding its map entry together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private FragmentMainHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable field or LiveData is ever registered, which
        // is why onFieldChange can simply return false; each cast throws ClassCastException at
        // construction if the view found in that slot has another type, and a slot whose id was
        // not found in the tree stays null.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.youth.banner.Banner) bindings[8]
            , (com.youth.banner.Banner) bindings[12]
            , (com.youth.banner.Banner) bindings[23]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.FrameLayout) bindings[38]
            , (com.ixlevio.lcyy_android.ui.main.home.widget.ViewsFlipper) bindings[16]
            , (com.ixlevio.lcyy_android.ui.main.home.widget.HomeCenterTabLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (com.coorchice.library.SuperTextView) bindings[65]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[52]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[56]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[60]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[40]
            , (com.ixlevio.lcyy_android.ui.main.home.widget.ViewsFlipper) bindings[6]
            , (com.ixlevio.lcyy_android.ui.main.home.widget.ViewsFlipper) bindings[47]
            , (android.widget.TextView) bindings[67]
            );
        // Slot 0 is the root refresh layout; its tag is cleared first, and setRootTag then stores
        // this binding on the root so the binding can later be looked up from the view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding as pending and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with one bit; any
                // nonzero value is enough for hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        // Asks the library to run executeBindings on a later frame instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read shares the lock with the writers, so a flag set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the one recognised id; any other id returns false so a caller can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            // A null model is accepted, but an object of any other type throws ClassCastException
            // here.
            setViewModel((com.ixlevio.lcyy_android.ui.main.home.viewModel.MainHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.main.home.viewModel.MainHomeViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so the base never schedules a rebind from a field callback.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state without touching any view; hasPendingBindings then reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
