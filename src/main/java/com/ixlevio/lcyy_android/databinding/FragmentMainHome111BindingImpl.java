/*
 * Wires one home-screen layout to a binding object: a static table maps view ids to slots in a
 * 37-slot array, the private constructor casts those slots into the view fields, and included
 * layouts are bound from their root views. A single long, mDirtyFlags, guarded by
 * synchronized(this), records whether a rebind is pending. invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 * The view model can be stored through setViewModel or setVariable, but nothing is read from it
 * when bindings run.
 */
package com.ixlevio.lcyy_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

public class FragmentMainHome111BindingImpl extends FragmentMainHome111Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      // No included layout is resolved through a table; the included bars in slots 3, 4 and 5 are
      // bound later by calling bind on the view found in that slot.
      sIncludes = null;
      // Each entry maps a view id to its index in the bindings array, so, for example, ablBar
      // lands in slot 6 and recycleViewRMPH in the last slot, 36. Slots 0 to 3 have no entry and
      // are filled from the root and its tagged views.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.include_toolbar_search, 4);
      sViewsWithIds.put(R.id.include_toolbar_small, 5);
      sViewsWithIds.put(R.id.ablBar, 6);
      sViewsWithIds.put(R.id.scrollView, 7);
      sViewsWithIds.put(com.example.module_core.R.id.banner, 8);
      // These four entries use numeric ids instead of R constants; they still fill slots 9 to 12,
      // which the constructor casts to a ViewsFlipper and three RecyclerViews.
      sViewsWithIds.put(2131363058, 9);
      sViewsWithIds.put(2131362216, 10);
      sViewsWithIds.put(2131363059, 11);
      sViewsWithIds.put(2131363045, 12);
      sViewsWithIds.put(R.id.llMenuGroup, 13);
      sViewsWithIds.put(R.id.llMenuPromotion, 14);
      sViewsWithIds.put(R.id.llMenuCollect, 15);
      sViewsWithIds.put(R.id.llMenuNight, 16);
      sViewsWithIds.put(R.id.llKcqc, 17);
      sViewsWithIds.put(R.id.tvKcqc, 18);
      sViewsWithIds.put(R.id.tvKcqcMore, 19);
      sViewsWithIds.put(R.id.recycleViewGroupKcqc, 20);
      sViewsWithIds.put(R.id.rlXsqg, 21);
      sViewsWithIds.put(R.id.ivXsqg, 22);
      sViewsWithIds.put(R.id.llPpth, 23);
      sViewsWithIds.put(R.id.tvPpth, 24);
      sViewsWithIds.put(R.id.tvPpthMore, 25);
      sViewsWithIds.put(R.id.recycleViewPpth, 26);
      sViewsWithIds.put(R.id.llJrth, 27);
      sViewsWithIds.put(R.id.tvJrth, 28);
      sViewsWithIds.put(R.id.tvJrthMore, 29);
      sViewsWithIds.put(R.id.recycleViewJrth, 30);
      sViewsWithIds.put(R.id.tvRmtjMore, 31);
      sViewsWithIds.put(R.id.recycleViewRMTJ, 32);
      sViewsWithIds.put(R.id.tvXpsjMore, 33);
      sViewsWithIds.put(R.id.recycleViewXPSJ, 34);
      sViewsWithIds.put(R.id.tvRmphMore, 35);
      sViewsWithIds.put(R.id.recycleViewRMPH, 36);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
  /**
   * This holds the binding of the included menu bar found in slot 3, or null when that slot is
   * empty.
   */
  @NonNull
  private final com.ixlevio.lcyy_android.databinding.IncludeMainHomeMeunBarBinding mboundView11;
  @NonNull
  private final androidx.appcompat.widget.Toolbar mboundView2;

  public FragmentMainHome111BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the view tree from root once and fills an array of 37 slots, one per
      // index in sViewsWithIds plus the four tagged slots; any view it does not find stays null.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private FragmentMainHome111BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
      // handle. Each slot is cast to the type the parent constructor expects, and a wrong view
      // type in the layout fails here with a ClassCastException.
      super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.youth.banner.Banner) bindings[8]
            , (com.ixlevio.lcyy_android.ui.main.home.widget.ViewsFlipper) bindings[10]
            , (bindings[4] != null) ? com.ixlevio.lcyy_android.databinding.IncludeMainHomeToolbarBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[5] != null) ? com.ixlevio.lcyy_android.databinding.IncludeMainHomeMeunBarSmallBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag frees the view's tag slot once mapping has used it; the same is done
        // for slots 1 and 2.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[3] != null) ? com.ixlevio.lcyy_android.databinding.IncludeMainHomeMeunBarBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView2 = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.mboundView2.setTag(null);
        // Storing this binding on the root is what lets a later bind or lookup on that view return
        // this object.
        setRootTag(root);
        // This marks bindings pending right after construction, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites any earlier bits instead of OR-ing them in; the initial
                // all-ones value is replaced here.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings, which only resets the flags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; only executeBindings sets the value back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 16, so callers can tell that the variable does not
        // belong to this layout. A value of the wrong type for id 16 throws a ClassCastException
        // in the cast below.
        boolean variableSet = true;
        // 16 is the generated id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.ixlevio.lcyy_android.ui.main.home.viewModel.MainHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixlevio.lcyy_android.ui.main.home.viewModel.MainHomeViewModel ViewModel) {
        // Only the field changes: no dirty bit is set and no rebind is requested, so views do not
        // react to a new view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change is ever handled, so this always reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written from the view model here; the only effect is to clear the pending
            // state read by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
