/*
 * Wraps the view tree of the activity_new_pay_success layout in an object whose public final
 * fields hold its fourteen required child views, each with a fixed view class. Both inflate
 * overloads end in bind. bind fetches every child by id and calls the private constructor only
 * once all of them are found, so no field of a returned instance is null. A missing child makes
 * bind throw a NullPointerException naming that id instead of returning a partly filled object.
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

public final class ActivityNewPaySuccessBinding implements ViewBinding {
  /**
   * The root is private, and callers reach it only through getRoot, which returns it as a
   * LinearLayout rather than the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llNoAuthTip;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final SuperTextView tvAuth;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNoAuthTip;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvSeeOrderDetails;

  @NonNull
  public final TextView tvYushou;

  /**
   * Private, so bind is the only way to build an instance; it just stores references that bind has
   * already checked for null.
   */
  private ActivityNewPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSuccess,
      @NonNull LinearLayout llIntegral, @NonNull LinearLayout llNoAuthTip,
      @NonNull MyTitleView myTitleView, @NonNull SuperTextView tvAuth, @NonNull TextView tvGoHome,
      @NonNull TextView tvIntegral, @NonNull TextView tvNoAuthTip, @NonNull TextView tvPayStatus,
      @NonNull TextView tvPayType, @NonNull TextView tvPrice, @NonNull TextView tvSeeAll,
      @NonNull TextView tvSeeOrderDetails, @NonNull TextView tvYushou) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.llIntegral = llIntegral;
    this.llNoAuthTip = llNoAuthTip;
    this.myTitleView = myTitleView;
    this.tvAuth = tvAuth;
    this.tvGoHome = tvGoHome;
    this.tvIntegral = tvIntegral;
    this.tvNoAuthTip = tvNoAuthTip;
    this.tvPayStatus = tvPayStatus;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvSeeAll = tvSeeAll;
    this.tvSeeOrderDetails = tvSeeOrderDetails;
    this.tvYushou = tvYushou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a parent's layout params and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for it, but attachToRoot is false,
    // so inflate returns the layout root itself rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_new_pay_success, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPaySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is declared outside the labelled block so that after any break it still holds the id
    // whose lookup failed; if ivSuccess is found but llIntegral is not, the break leaves id at
    // R.id.llIntegral and the message names llIntegral.
    missingId: {
      id = R.id.ivSuccess;
      // findChildViewById is generic, so the result is cast to the declared class on assignment; a
      // view with this id but of another class throws ClassCastException here rather than yielding
      // null.
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.llIntegral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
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

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvNoAuthTip;
      TextView tvNoAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAuthTip == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // This id comes from com.zalrerex.cloudlive.lifelive.R, not this module's R. The price view
      // in the layout must carry that same id value to be found.
      id = com.zalrerex.cloudlive.lifelive.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvSeeOrderDetails;
      TextView tvSeeOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvYushou;
      TextView tvYushou = ViewBindings.findChildViewById(rootView, id);
      if (tvYushou == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child has been found; a root of another
      // class throws ClassCastException here.
      return new ActivityNewPaySuccessBinding((LinearLayout) rootView, ivSuccess, llIntegral,
          llNoAuthTip, myTitleView, tvAuth, tvGoHome, tvIntegral, tvNoAuthTip, tvPayStatus,
          tvPayType, tvPrice, tvSeeAll, tvSeeOrderDetails, tvYushou);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text is readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
