/*
 * Binds the pay success layout, whose root is a LinearLayout, to typed references to nine of its
 * child views so callers can use them without their own lookups. Callers either go through
 * inflate, which builds the view tree, attaches it to a parent if asked, and then calls bind, or
 * pass an already inflated root straight to bind. bind looks up each child by id in a fixed order
 * and builds the immutable holder only when all nine are found. Otherwise it throws an exception
 * that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.ixlevio.common.view.itemview.MyTitleView;
import com.ixlevio.lcyy_android.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llNoAuthTip;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final SuperTextView tvAuth;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvNoAuthTip;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeOrderDetails;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup has returned non-null.
   */
  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSuccess,
      @NonNull LinearLayout llNoAuthTip, @NonNull MyTitleView myTitleView,
      @NonNull SuperTextView tvAuth, @NonNull TextView tvGoHome, @NonNull TextView tvNoAuthTip,
      @NonNull TextView tvPayType, @NonNull TextView tvPrice, @NonNull TextView tvSeeOrderDetails) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.llNoAuthTip = llNoAuthTip;
    this.myTitleView = myTitleView;
    this.tvAuth = tvAuth;
    this.tvGoHome = tvGoHome;
    this.tvNoAuthTip = tvNoAuthTip;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvSeeOrderDetails = tvSeeOrderDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the returned view is the layout's own top view and not the
    // parent; a given parent only supplies layout params for the new root.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    // A true flag with a null parent throws a NullPointerException here, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Ids are tried in the order written. If both llNoAuthTip and tvAuth are absent, id still
    // holds R.id.llNoAuthTip when the block is left, so that name appears in the message.
    missingId: {
      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.llNoAuthTip;
      LinearLayout llNoAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (llNoAuthTip == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      SuperTextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvGoHome;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tvNoAuthTip;
      TextView tvNoAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAuthTip == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = com.zalrerex.cloudlive.lifelive.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSeeOrderDetails;
      TextView tvSeeOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrderDetails == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the cast throws ClassCastException if the view
      // passed in is not a LinearLayout.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, ivSuccess, llNoAuthTip,
          myTitleView, tvAuth, tvGoHome, tvNoAuthTip, tvPayType, tvPrice, tvSeeOrderDetails);
    }
    // Turns the numeric id into its resource name so the error text says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
