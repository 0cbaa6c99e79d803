/*
 * Binds the dialog_goods_group_coupon layout to typed fields: a LinearLayout root, also exposed as
 * ll, holding a close ImageView, a content LinearLayout and a RecyclerView. Its lookups and ids
 * match those of DialogGoodsGroupBinding, but it inflates its own layout resource. bind checks
 * each child in turn and throws a NullPointerException with the resource name of the first missing
 * id.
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

public final class DialogGoodsGroupCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogGoodsGroupCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout ll, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ll = ll;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsGroupCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsGroupCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. attachToRoot false
    // keeps the return value the inflated view.
    View root = inflater.inflate(R.layout.dialog_goods_group_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsGroupCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.example.module_core.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      LinearLayout ll = (LinearLayout) rootView;

      // llContent and ivClose take their ids from the same R class and recyclerView from another;
      // all three must match the ids used in the layout.
      id = com.example.module_core.R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.zalrerex.cloudlive.lifelive.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogGoodsGroupCouponBinding((LinearLayout) rootView, ivClose, ll, llContent,
          recyclerView);
    }
    // id still holds the last id tried, which is the missing one, since every earlier lookup
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
