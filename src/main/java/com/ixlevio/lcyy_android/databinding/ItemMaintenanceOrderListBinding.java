/*
 * Wraps the root ConstraintLayout of the item_maintenance_order_list layout. The layout exposes no
 * child views, so the binding holds only that root. Both inflate overloads build the view tree and
 * hand it to bind, which checks the root for null and casts it.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixlevio.lcyy_android.R;

public final class ItemMaintenanceOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMaintenanceOrderListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from it. Attaching is left to the
    // next step, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_maintenance_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceOrderListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException.
    return new ItemMaintenanceOrderListBinding((ConstraintLayout) rootView);
  }
}
