/*
 * Wraps the item_home_goods_child layout: a LinearLayout root with eight required children, which
 * are two ImageViews, one SquareImageView and five TextViews. The inflate overloads create the
 * view tree and pass it to bind. bind resolves every child by id in a fixed order and builds the
 * holder only when all eight are present; otherwise it throws, naming the first id it could not
 * find.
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

import com.ixlevio.common.view.itemview.SquareImageView;
import com.ixlevio.lcyy_android.R;

public final class ItemHomeGoodsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddGoods;

  /**
   * Held as a TextView, and bind assigns its lookup to a TextView variable, so the layout element
   * with this id must be a TextView or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivCanPre;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final ImageView ivIsNope;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has returned a view.
   */
  private ItemHomeGoodsChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddGoods, @NonNull TextView ivCanPre,
      @NonNull SquareImageView ivImage, @NonNull ImageView ivIsNope,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvLinePrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.ivAddGoods = ivAddGoods;
    this.ivCanPre = ivCanPre;
    this.ivImage = ivImage;
    this.ivIsNope = ivIsNope;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvLinePrice = tvLinePrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params, but attachToRoot is always false here;
    // attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.item_home_goods_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAddGoods;
      ImageView ivAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGoods == null) {
        break missingId;
      }

      id = R.id.ivCanPre;
      TextView ivCanPre = ViewBindings.findChildViewById(rootView, id);
      if (ivCanPre == null) {
        break missingId;
      }

      // This id constant comes from another module's R class, unlike the ones around it; the
      // lookup only needs its integer to match the id the inflated layout carries.
      id = com.example.module_core.R.id.ivImage;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivIsNope;
      ImageView ivIsNope = ViewBindings.findChildViewById(rootView, id);
      if (ivIsNope == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      // tvPrice likewise takes its id from a separate module's R class.
      id = com.zalrerex.cloudlive.lifelive.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      return new ItemHomeGoodsChildBinding((LinearLayout) rootView, ivAddGoods, ivCanPre, ivImage,
          ivIsNope, tvGoodsTitle, tvLinePrice, tvPrice, tvPriceUnit);
    }
    // For example, if the first four views resolve but tvGoodsTitle does not, id holds
    // R.id.tvGoodsTitle here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
