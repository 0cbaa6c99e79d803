/*
 * Maps the dialog_create_order_goods layout onto fields: a close ImageView, a content
 * LinearLayout, a RecyclerView and three TextViews under a LinearLayout root. The root itself is
 * exposed twice, through getRoot and through the ll field. inflate delegates to bind, which checks
 * six child ids in a fixed order and throws a NullPointerException naming the first missing one.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class DialogCreateOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Always the same object as the root; bind sets it by a cast rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private DialogCreateOrderGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout ll, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ll = ll;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters; attachToParent, checked just after,
    // decides whether the view is added to it.
    View root = inflater.inflate(R.layout.dialog_create_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateOrderGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.example.module_core.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // There is no id lookup for ll, so it can never trigger the missing-id path. The cast runs
      // after ivClose is found, so a root that is not a LinearLayout throws ClassCastException
      // here, before the remaining lookups.
      LinearLayout ll = (LinearLayout) rootView;

      id = com.example.module_core.R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The ids for recyclerView, tvPrice and tvTitle come from an R class in another package.
      // ivClose and llContent come from a third, and tvNum comes from this package's own R.
      id = com.zalrerex.cloudlive.lifelive.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.zalrerex.cloudlive.lifelive.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.zalrerex.cloudlive.lifelive.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCreateOrderGoodsBinding((LinearLayout) rootView, ivClose, ll, llContent,
          recyclerView, tvNum, tvPrice, tvTitle);
    }
    // Reached only through a break, so id still holds the failing lookup. For example, if ivClose,
    // llContent and recyclerView are found but tvNum is not, the message names R.id.tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
