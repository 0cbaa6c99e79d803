/*
 * Binds the item_get_coupon_for_cart layout, a RelativeLayout root with one linear layout and
 * seven text views, to typed fields. The inflate overloads inflate the layout and hand it to bind.
 * bind finds all eight children by id and either builds the binding or throws for the first
 * missing one.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class ItemGetCouponForCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView tvUseType;

  private ItemGetCouponForCartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llUseType, @NonNull TextView tvFullAmount, @NonNull TextView tvGet,
      @NonNull TextView tvGoUse, @NonNull TextView tvReductionAmount, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUseType) {
    this.rootView = rootView;
    this.llUseType = llUseType;
    this.tvFullAmount = tvFullAmount;
    this.tvGet = tvGet;
    this.tvGoUse = tvGoUse;
    this.tvReductionAmount = tvReductionAmount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUseType = tvUseType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetCouponForCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCouponForCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching is done afterwards by addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_get_coupon_for_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetCouponForCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so the break always leaves the id of the view that was not
    // found; lookups stop at the first miss.
    missingId: {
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

      // The time and title ids come from other modules' R classes, not from this app's R, so the
      // layout must use those exact ids.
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

      id = R.id.tvUseType;
      TextView tvUseType = ViewBindings.findChildViewById(rootView, id);
      if (tvUseType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a view of another type fails here with
      // ClassCastException after all the lookups succeed.
      return new ItemGetCouponForCartBinding((RelativeLayout) rootView, llUseType, tvFullAmount,
          tvGet, tvGoUse, tvReductionAmount, tvTime, tvTitle, tvUseType);
    }
    // The failing id becomes a package:id/entry name, for example one ending in id/tvUseType, for
    // the exception message; getResourceName throws instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
