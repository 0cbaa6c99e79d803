/*
 * Wraps the item_get_coupon layout, a RelativeLayout root, and exposes its image view, two linear
 * layouts and eight text views as fields. Both inflate overloads pass the new view to bind. bind
 * finds every child by id and builds the binding only when all eleven are present; otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class ItemGetCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llUseAmountExplain;

  @NonNull
  public final LinearLayout llUseType;

  @NonNull
  public final TextView tvFullAmount;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvGoUse;

  @NonNull
  public final TextView tvReductionAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseAmountExplain;

  @NonNull
  public final TextView tvUseType;

  private ItemGetCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llUseAmountExplain, @NonNull LinearLayout llUseType,
      @NonNull TextView tvFullAmount, @NonNull TextView tvGet, @NonNull TextView tvGoUse,
      @NonNull TextView tvReductionAmount, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUseAmountExplain, @NonNull TextView tvUseType) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llUseAmountExplain = llUseAmountExplain;
    this.llUseType = llUseType;
    this.tvFullAmount = tvFullAmount;
    this.tvGet = tvGet;
    this.tvGoUse = tvGoUse;
    this.tvReductionAmount = tvReductionAmount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUseAmountExplain = tvUseAmountExplain;
    this.tvUseType = tvUseType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row is built detached and without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters, and the addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first absent view ends the block; if tvGet is missing, id
    // still holds R.id.tvGet and the views after it are never searched.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llUseAmountExplain;
      LinearLayout llUseAmountExplain = ViewBindings.findChildViewById(rootView, id);
      if (llUseAmountExplain == null) {
        break missingId;
      }

      id = R.id.llUseType;
      LinearLayout llUseType = ViewBindings.findChildViewById(rootView, id);
      if (llUseType == null) {
        break missingId;
      }

      id = R.id.tvFullAmount;
      TextView tvFullAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAmount == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvGoUse;
      TextView tvGoUse = ViewBindings.findChildViewById(rootView, id);
      if (tvGoUse == null) {
        break missingId;
      }

      id = R.id.tvReductionAmount;
      TextView tvReductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReductionAmount == null) {
        break missingId;
      }

      // tvTime and tvTitle use ids from two other modules' R classes, so the layout must reference
      // exactly those ids for these lookups to succeed.
      id = com.zalrerex.comon_ui.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.zalrerex.cloudlive.lifelive.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseAmountExplain;
      TextView tvUseAmountExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAmountExplain == null) {
        break missingId;
      }

      id = R.id.tvUseType;
      TextView tvUseType = ViewBindings.findChildViewById(rootView, id);
      if (tvUseType == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if every
      // child was found.
      return new ItemGetCouponBinding((RelativeLayout) rootView, ivCheck, llUseAmountExplain,
          llUseType, tvFullAmount, tvGet, tvGoUse, tvReductionAmount, tvTime, tvTitle,
          tvUseAmountExplain, tvUseType);
    }
    // getResourceName turns the failing id into its package:id/entry name, for example one ending
    // in id/tvGet, and the exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
