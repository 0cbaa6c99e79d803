/*
 * Holds direct references to the views of the cart coupon-choice dialog layout, so callers reach
 * them without repeated lookups. The inflate overloads build the view tree from
 * R.layout.dialog_choice_coupon_for_cart and pass its root to bind. bind finds each required
 * child, stops with the name of the first one absent, and hands them all to the private
 * constructor. Instances are therefore created only through bind, and every public field is
 * non-null once one is returned.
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

public final class DialogChoiceCouponForCartBinding implements ViewBinding {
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
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseMaxCoupon;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded; ll
   * and rootView receive the same object.
   */
  private DialogChoiceCouponForCartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllCheck, @NonNull ImageView ivClose, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAdd, @NonNull TextView tvTitle,
      @NonNull TextView tvUseMaxCoupon) {
    this.rootView = rootView;
    this.ivAllCheck = ivAllCheck;
    this.ivClose = ivClose;
    this.ll = ll;
    this.llCheck = llCheck;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
    this.tvUseMaxCoupon = tvUseMaxCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceCouponForCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceCouponForCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params, and attaching is done
    // below; when attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choice_coupon_for_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceCouponForCartBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still holding the lookup that failed, so the code after it
    // can name that view; reaching the return means all eight lookups found a view. The order of
    // steps decides which id is named: with ivAllCheck and tvAdd both absent, ivAllCheck's id is
    // reported.
    missingId: {
      id = R.id.ivAllCheck;
      ImageView ivAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCheck == null) {
        break missingId;
      }

      // ivClose, llContent, recyclerView and tvTitle take their ids from R classes of other
      // packages, so the layout's views must carry those id values.
      id = com.example.module_core.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // ll is the root itself, cast rather than searched for, because findChildViewById looks only
      // below the root; a root that is not a LinearLayout throws ClassCastException here.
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

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = com.zalrerex.cloudlive.lifelive.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseMaxCoupon;
      TextView tvUseMaxCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMaxCoupon == null) {
        break missingId;
      }

      return new DialogChoiceCouponForCartBinding((LinearLayout) rootView, ivAllCheck, ivClose, ll,
          llCheck, llContent, recyclerView, tvAdd, tvTitle, tvUseMaxCoupon);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
