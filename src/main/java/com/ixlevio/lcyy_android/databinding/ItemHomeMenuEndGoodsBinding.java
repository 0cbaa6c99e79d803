/*
 * Binds the item_home_menu_end_goods layout: a LinearLayout root holding a SquareImageView and
 * three price text views. inflate creates the tree from the layout and passes its root to bind.
 * bind looks up the four children in the order ivImage, tvPrice, tvPriceLine, tvPriceUnit and
 * throws on the first one missing.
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

import com.ixlevio.common.view.itemview.SquareImageView;
import com.ixlevio.lcyy_android.R;

public final class ItemHomeMenuEndGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLine;

  @NonNull
  public final TextView tvPriceUnit;

  private ItemHomeMenuEndGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ivImage, @NonNull TextView tvPrice, @NonNull TextView tvPriceLine,
      @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvPrice = tvPrice;
    this.tvPriceLine = tvPriceLine;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuEndGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuEndGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params during inflation; the root
    // joins it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_menu_end_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuEndGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Because the checks run in order, two missing views report only the earlier one: with
      // tvPrice and tvPriceUnit both absent, the message names tvPrice.
      id = R.id.ivImage;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLine;
      TextView tvPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLine == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a wrong root type
      // shows up as ClassCastException, not as the missing-id error.
      return new ItemHomeMenuEndGoodsBinding((LinearLayout) rootView, ivImage, tvPrice, tvPriceLine,
          tvPriceUnit);
    }
    // Throws a NullPointerException carrying the full resource name, for example one ending in
    // id/tvPriceLine when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
