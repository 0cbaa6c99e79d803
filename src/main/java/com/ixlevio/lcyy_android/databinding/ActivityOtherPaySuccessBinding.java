/*
 * Wraps the view tree of the activity_other_pay_success layout, holding fifteen required children
 * in public final fields whose classes are fixed by their declarations. The inflate overloads
 * inflate the layout, attach it only on request and pass the root to bind. bind fetches each child
 * by id in declaration order and only then calls the private constructor, so a returned instance
 * never has a null field. The first child that cannot be found ends bind with a
 * NullPointerException naming its resource id.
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

public final class ActivityOtherPaySuccessBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot typed as LinearLayout.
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
  public final TextView tvAccount;

  /**
   * Declared as the library's SuperTextView rather than TextView, so a plain TextView with this id
   * would throw ClassCastException at bind time.
   */
  @NonNull
  public final SuperTextView tvAuth;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoAuthTip;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvSeeOrderDetails;

  @NonNull
  public final TextView tvWhere;

  /**
   * Only bind calls this, and only after each of the fifteen lookups has returned a non-null view.
   */
  private ActivityOtherPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSuccess,
      @NonNull LinearLayout llNoAuthTip, @NonNull MyTitleView myTitleView,
      @NonNull TextView tvAccount, @NonNull SuperTextView tvAuth, @NonNull TextView tvCode,
      @NonNull TextView tvGoHome, @NonNull TextView tvIntegral, @NonNull TextView tvName,
      @NonNull TextView tvNoAuthTip, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
      @NonNull TextView tvSeeAll, @NonNull TextView tvSeeOrderDetails, @NonNull TextView tvWhere) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.llNoAuthTip = llNoAuthTip;
    this.myTitleView = myTitleView;
    this.tvAccount = tvAccount;
    this.tvAuth = tvAuth;
    this.tvCode = tvCode;
    this.tvGoHome = tvGoHome;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvNoAuthTip = tvNoAuthTip;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvSeeAll = tvSeeAll;
    this.tvSeeOrderDetails = tvSeeOrderDetails;
    this.tvWhere = tvWhere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachToRoot is false and the call returns the
    // layout root itself.
    View root = inflater.inflate(R.layout.activity_other_pay_success, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherPaySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // After a break, id keeps the value of the lookup that failed; for instance, if tvAccount
    // through tvIntegral are found but tvName is not, id is R.id.tvName at the throw.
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

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      // The generic result is cast to SuperTextView on assignment, so a matching id on a view of
      // another class fails with ClassCastException rather than reaching the missing-view path.
      SuperTextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // This id belongs to com.zalrerex.cloudlive.lifelive.R, not this module's R. The price view
      // here must share that id value or the lookup returns null.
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

      id = R.id.tvWhere;
      TextView tvWhere = ViewBindings.findChildViewById(rootView, id);
      if (tvWhere == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all fifteen children are found
      // and throws ClassCastException otherwise.
      return new ActivityOtherPaySuccessBinding((LinearLayout) rootView, ivSuccess, llNoAuthTip,
          myTitleView, tvAccount, tvAuth, tvCode, tvGoHome, tvIntegral, tvName, tvNoAuthTip,
          tvPayType, tvPrice, tvSeeAll, tvSeeOrderDetails, tvWhere);
    }
    // getResourceName resolves the failed id into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
