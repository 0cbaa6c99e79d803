/*
 * Wraps the order coupon-choice dialog layout in an object whose public fields point straight at
 * its views. Either inflate overload builds the tree from R.layout.dialog_choice_coupon_for_order
 * and passes the root to bind. bind looks up every required child in a fixed order and hands the
 * results to the private constructor. It throws as soon as one view is missing, so a returned
 * binding always has all fields set.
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

public final class DialogChoiceCouponForOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCoupon;

  /**
   * Private, so instances come only from bind after all seven lookups succeed; ll is the same
   * object as rootView.
   */
  private DialogChoiceCouponForOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllCheck, @NonNull ImageView ivClose, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm,
      @NonNull TextView tvGetCoupon) {
    this.rootView = rootView;
    this.ivAllCheck = ivAllCheck;
    this.ivClose = ivClose;
    this.ll = ll;
    this.llCheck = llCheck;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvGetCoupon = tvGetCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceCouponForOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceCouponForOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params; attaching happens below, and
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choice_coupon_for_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceCouponForOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id set to that view's id, skipping the return; the
    // earliest absent view in this order is the one reported. For example, if llCheck and
    // tvGetCoupon are both missing, the message names llCheck.
    missingId: {
      id = R.id.ivAllCheck;
      ImageView ivAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCheck == null) {
        break missingId;
      }

      // The ivClose and llContent ids come from com.example.module_core.R, and recyclerView's from
      // com.zalrerex.cloudlive.lifelive.R. The layout's views must carry those id values.
      id = com.example.module_core.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is taken as ll by a cast, not a lookup, since findChildViewById searches only the
      // root's descendants; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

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

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGetCoupon;
      TextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      return new DialogChoiceCouponForOrderBinding((LinearLayout) rootView, ivAllCheck, ivClose, ll,
          llCheck, llContent, recyclerView, tvConfirm, tvGetCoupon);
    }
    // Reached only through a break, so id names the first view not found; getResourceName yields
    // its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
