/*
 * Binds the course payment success layout, whose root is a LinearLayout, to typed references to
 * twelve child views. inflate builds the view tree from the layout resource, optionally adds it to
 * a parent, and then hands it to bind. bind can also be called directly on a view that was
 * inflated elsewhere. bind resolves the twelve ids in a fixed order and creates the immutable
 * holder only when every one is present; the first id that is absent is reported in a
 * NullPointerException. Several ids, such as iv_success and tv_pay_type, use underscores while the
 * fields are camel case, so search the layout by the ids shown in bind.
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

public final class ActivityPaySuccessCourseBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeOrderDetails;

  @NonNull
  public final TextView tvWhere;

  /**
   * Private, so every instance comes from bind, which calls this only after all twelve lookups
   * have returned non-null.
   */
  private ActivityPaySuccessCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull LinearLayout llCompany,
      @NonNull MyTitleView myTitleView, @NonNull TextView tvAccount, @NonNull TextView tvCode,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvPayStatus,
      @NonNull TextView tvPayType, @NonNull TextView tvPrice, @NonNull TextView tvSeeOrderDetails,
      @NonNull TextView tvWhere) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.llCompany = llCompany;
    this.myTitleView = myTitleView;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPayStatus = tvPayStatus;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvSeeOrderDetails = tvSeeOrderDetails;
    this.tvWhere = tvWhere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so root is always the layout's top view; a non-null
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_pay_success_course, parent, false);
    // If the flag is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in field order. For example, if tvCode and tvWhere are both missing, the block
    // is left at tvCode and id names that view, not tvWhere.
    missingId: {
      // The id is iv_success, although the field is ivSuccess.
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.my_title_view;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tvWhere;
      TextView tvWhere = ViewBindings.findChildViewById(rootView, id);
      if (tvWhere == null) {
        break missingId;
      }

      // Reached only when all twelve views exist; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPaySuccessCourseBinding((LinearLayout) rootView, ivSuccess, llCompany,
          myTitleView, tvAccount, tvCode, tvContent, tvName, tvPayStatus, tvPayType, tvPrice,
          tvSeeOrderDetails, tvWhere);
    }
    // Looks up the name of the id that stopped the block, so the message names the view instead of
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
