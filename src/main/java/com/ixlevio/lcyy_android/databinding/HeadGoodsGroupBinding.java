/*
 * Binds a LinearLayout header with a single TextView, tvCouponText. inflate builds the view tree
 * and calls bind. bind finds that TextView under the root by id, returning the binding if present
 * and throwing with the id's name if not.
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

public final class HeadGoodsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponText;

  private HeadGoodsGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCouponText) {
    this.rootView = rootView;
    this.tvCouponText = tvCouponText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadGoodsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadGoodsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only used for layout params. When attachToParent is true the parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.head_goods_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadGoodsGroupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvCouponText;
      // A view with this id that is not a TextView fails with ClassCastException instead of the
      // missing-view error.
      TextView tvCouponText = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HeadGoodsGroupBinding((LinearLayout) rootView, tvCouponText);
    }
    // Only reachable by the break above, so id is tvCouponText's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
