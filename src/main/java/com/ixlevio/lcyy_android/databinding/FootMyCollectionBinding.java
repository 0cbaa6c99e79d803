/*
 * Binds the foot_my_collection layout, whose LinearLayout root holds a LinearLayout, a
 * RecyclerView and two TextViews. Callers use inflate, which inflates and then binds, or call bind
 * on an existing root. bind resolves the children in order and throws at the first one it cannot
 * find. The ids match those bound for the cart footer, and since R.id constants are unique per
 * name across the app, both bindings search for the same numbers.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.foot_my_collection (the favourites list footer of goods no longer available).
 */
public final class FootMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInvalidation;

  @NonNull
  public final RecyclerView recycleViewInvalidation;

  @NonNull
  public final TextView tvClearGoods;

  @NonNull
  public final TextView tvInvalidationNum;

  private FootMyCollectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llInvalidation, @NonNull RecyclerView recycleViewInvalidation, @NonNull TextView tvClearGoods, @NonNull TextView tvInvalidationNum) {
    this.rootView = rootView;
    this.llInvalidation = llInvalidation;
    this.recycleViewInvalidation = recycleViewInvalidation;
    this.tvClearGoods = tvClearGoods;
    this.tvInvalidationNum = tvInvalidationNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView does it when requested, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.foot_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before every search, so breaking out leaves it naming the missing child.
    // For example, only tvInvalidationNum absent means three lookups succeed and the fourth breaks
    // with that id.
    missingId: {
      id = R.id.llInvalidation;
      LinearLayout llInvalidation = ViewBindings.findChildViewById(rootView, id);
      if (llInvalidation == null) {
        break missingId;
      }

      id = R.id.recycleViewInvalidation;
      RecyclerView recycleViewInvalidation = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewInvalidation == null) {
        break missingId;
      }

      id = R.id.tvClearGoods;
      TextView tvClearGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvClearGoods == null) {
        break missingId;
      }

      id = R.id.tvInvalidationNum;
      TextView tvInvalidationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidationNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different root type throws ClassCastException
      // once all children are found.
      return new FootMyCollectionBinding((LinearLayout) rootView, llInvalidation, recycleViewInvalidation, tvClearGoods, tvInvalidationNum);
    }
    // Reached only on a break; the resource name replaces the raw integer in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
