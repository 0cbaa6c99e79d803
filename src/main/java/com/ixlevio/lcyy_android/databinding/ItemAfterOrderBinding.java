/*
 * Connects the item_after_order layout to code through a LinearLayout root, a nested RecyclerView
 * and seven TextViews. inflate creates the tree and passes it to bind, which can also wrap a tree
 * created elsewhere. bind searches for the eight children in a fixed order. It builds the binding
 * only when all of them are present, and otherwise throws a NullPointerException that names the
 * first absent id. The nested RecyclerView is only located here; nothing in this class sets its
 * adapter or layout manager.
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

public final class ItemAfterOrderBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; callers use it for the whole item and reach the children
   * through the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvAfterSaleStatus;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvSaleSize;

  private ItemAfterOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAfterSale,
      @NonNull TextView tvAfterSaleStatus, @NonNull TextView tvDetails,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOrderNo,
      @NonNull TextView tvRefundMoney, @NonNull TextView tvRefundStatus,
      @NonNull TextView tvSaleSize) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAfterSale = tvAfterSale;
    this.tvAfterSaleStatus = tvAfterSaleStatus;
    this.tvDetails = tvDetails;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNo = tvOrderNo;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundStatus = tvRefundStatus;
    this.tvSaleSize = tvSaleSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent to supply layout params, and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the new root rather than parent, and
    // that root can go straight to bind. Attaching happens on the next line when requested.
    View root = inflater.inflate(R.layout.item_after_order, parent, false);
    // parent must be non-null here; the Nullable mark holds only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set to each target before its search, so after a break it still identifies the
      // failing view. For example, if recyclerView and tvAfterSale exist but tvAfterSaleStatus
      // does not, id ends as R.id.tvAfterSaleStatus.
      id = R.id.recyclerView;
      // The generic result is checked against RecyclerView at this assignment; a view of a
      // different class under this id throws ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAfterSale;
      TextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tvAfterSaleStatus;
      TextView tvAfterSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleStatus == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvRefundMoney;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tvRefundStatus;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tvSaleSize;
      TextView tvSaleSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleSize == null) {
        break missingId;
      }

      // All eight child references are non-null at this point, which backs the NonNull marks on
      // the fields.
      return new ItemAfterOrderBinding((LinearLayout) rootView, recyclerView, tvAfterSale,
          tvAfterSaleStatus, tvDetails, tvGoodsName, tvOrderNo, tvRefundMoney, tvRefundStatus,
          tvSaleSize);
    }
    // Reachable only through break; the resource name of id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
