/*
 * Binds the payment success layout named jijiagong, whose root is a LinearLayout, to typed
 * references to nine child views. inflate builds the view tree and optionally attaches it to a
 * parent, then passes the root to bind. bind can also take a root that was already inflated. bind
 * looks up each id in a fixed order and builds the immutable holder only when all nine are found.
 * If one is absent, it throws and names the first absent id.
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

import com.ixlevio.common.view.itemview.MyTitleView;
import com.ixlevio.lcyy_android.R;

public final class ActivityPaySuccessJijiagongBinding implements ViewBinding {
  /**
   * Stores the view given to bind, cast to LinearLayout; getRoot hands back this instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeOrderDetails;

  /**
   * Private, so bind is the only way in, and it passes a view only after its lookup has succeeded.
   */
  private ActivityPaySuccessJijiagongBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull LinearLayout llPayType,
      @NonNull MyTitleView myTitleView, @NonNull TextView tvContent, @NonNull TextView tvGoHome,
      @NonNull TextView tvPayStatus, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
      @NonNull TextView tvSeeOrderDetails) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.llPayType = llPayType;
    this.myTitleView = myTitleView;
    this.tvContent = tvContent;
    this.tvGoHome = tvGoHome;
    this.tvPayStatus = tvPayStatus;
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
  public static ActivityPaySuccessJijiagongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessJijiagongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the result is the layout's own top view;
    // attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_pay_success_jijiagong, parent, false);
    // Requesting attachment with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessJijiagongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Views are tried in the written order. With tvGoHome and tvPrice both absent, id still holds
    // R.id.tv_go_home when the block ends, so that is the name reported.
    missingId: {
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.my_title_view;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = com.zalrerex.cloudlive.lifelive.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_see_order_details;
      TextView tvSeeOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrderDetails == null) {
        break missingId;
      }

      // Runs only after all nine views are found; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ActivityPaySuccessJijiagongBinding((LinearLayout) rootView, ivSuccess, llPayType,
          myTitleView, tvContent, tvGoHome, tvPayStatus, tvPayType, tvPrice, tvSeeOrderDetails);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
