/*
 * Wraps the item_add_goods_for_code layout, whether freshly inflated or passed in, in an object
 * holding its root LinearLayout and thirteen named child views. inflate creates the view tree and
 * hands it to bind. bind checks every required child and either returns the filled binding or
 * throws. The children are looked up in a fixed order, so when several are absent only the first
 * one in that order is reported. ivImgPath is typed as MySketchImageView, so a view of another
 * class under that id fails with ClassCastException.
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

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView;

public final class ItemAddGoodsForCodeBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final MySketchImageView ivImgPath;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tvLimitQuantity;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSku;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvXdyjx;

  private ItemAddGoodsForCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull MySketchImageView ivImgPath, @NonNull TextView tvAdd, @NonNull TextView tvCheckNum,
      @NonNull TextView tvLimitQuantity, @NonNull TextView tvLinePrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvProductModel,
      @NonNull TextView tvProductName, @NonNull TextView tvProductSku, @NonNull TextView tvReduce,
      @NonNull TextView tvXdyjx) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivImgPath = ivImgPath;
    this.tvAdd = tvAdd;
    this.tvCheckNum = tvCheckNum;
    this.tvLimitQuantity = tvLimitQuantity;
    this.tvLinePrice = tvLinePrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
    this.tvProductSku = tvProductSku;
    this.tvReduce = tvReduce;
    this.tvXdyjx = tvXdyjx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGoodsForCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGoodsForCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while using false for attachToRoot lets the inflater build layout params that
    // suit parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.item_add_goods_for_code, parent, false);
    // Attaching is a separate step, so the value handed to bind is always the inflated root and
    // never parent. A null parent with attachToParent true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGoodsForCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step records the id it is about to search for before searching, which lets the
      // failure path below report the right view.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivImgPath;
      // The generic result is cast to the declared type at this assignment. A view with this id
      // that is not a MySketchImageView raises ClassCastException instead of reaching the
      // missing-id path.
      MySketchImageView ivImgPath = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPath == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCheckNum;
      TextView tvCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNum == null) {
        break missingId;
      }

      id = R.id.tvLimitQuantity;
      TextView tvLimitQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitQuantity == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvProductModel;
      TextView tvProductModel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductModel == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductSku;
      TextView tvProductSku = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSku == null) {
        break missingId;
      }

      id = R.id.tvReduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tvXdyjx;
      TextView tvXdyjx = ViewBindings.findChildViewById(rootView, id);
      if (tvXdyjx == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, which is what backs the NonNull
      // marks on every public field.
      return new ItemAddGoodsForCodeBinding((LinearLayout) rootView, ivCheck, ivImgPath, tvAdd,
          tvCheckNum, tvLimitQuantity, tvLinePrice, tvPrice, tvPriceUnit, tvProductModel,
          tvProductName, tvProductSku, tvReduce, tvXdyjx);
    }
    // Only the break statements land here, with id still set to the failing lookup. For example,
    // if every view before tvPrice was found but tvPrice was not, id is R.id.tvPrice and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
