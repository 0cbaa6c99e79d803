/*
 * Binds the item_not_claimed_coupon layout, a LinearLayout root holding three TextViews. inflate
 * builds the tree, and bind finds the three children in field order. The first absent child ends
 * the call with a NullPointerException naming its id. Otherwise all three children go into the
 * final fields together with the cast root.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class ItemNotClaimedCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFullAmount;

  @NonNull
  public final TextView tvReductionAmount;

  /**
   * Uses the same module R id as the tvTitle field in ItemNewCouponBinding, so changing that
   * module's tvTitle id affects both layouts.
   */
  @NonNull
  public final TextView tvTitle;

  private ItemNotClaimedCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFullAmount, @NonNull TextView tvReductionAmount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvFullAmount = tvFullAmount;
    this.tvReductionAmount = tvReductionAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotClaimedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotClaimedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to the parent at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.item_not_claimed_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotClaimedCouponBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // If only tvReductionAmount is missing, tvFullAmount is found first. id is then set to
      // R.id.tvReductionAmount, and the break leaves it there for the message.
      id = R.id.tvFullAmount;
      TextView tvFullAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAmount == null) {
        break missingId;
      }

      id = R.id.tvReductionAmount;
      TextView tvReductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReductionAmount == null) {
        break missingId;
      }

      // This id comes from com.zalrerex.cloudlive.lifelive.R rather than the app's R.
      id = com.zalrerex.cloudlive.lifelive.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNotClaimedCouponBinding((LinearLayout) rootView, tvFullAmount,
          tvReductionAmount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
