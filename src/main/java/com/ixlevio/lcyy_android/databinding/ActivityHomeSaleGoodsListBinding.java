/*
 * Wraps the root LinearLayout of a back-button-and-list screen together with its ImageView and
 * RecyclerView. inflate creates the tree and hands it to bind, which looks up both children by id.
 * bind fails with the name of the first id it cannot find.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.activity_home_sale_goods_list (the goods behind a home component's "more").
 */
public final class ActivityHomeSaleGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityHomeSaleGoodsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSaleGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSaleGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never attaches here. Attaching is done by addView only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_sale_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same lookup as any other view passed to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSaleGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the one that
    // was missing. The cast of rootView to LinearLayout throws if the root is another type.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityHomeSaleGoodsListBinding((LinearLayout) rootView, ivBack, recyclerView);
    }
    // Turns the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
