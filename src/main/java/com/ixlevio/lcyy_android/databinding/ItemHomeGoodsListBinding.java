/*
 * Wraps the item_home_goods_list layout, a LinearLayout root with twenty required descendants:
 * thirteen plain TextViews, three ImageViews, one MySketchImageView, one SDAdaptiveTextView, one
 * LinearLayout and one RelativeLayout. Callers inflate through either overload or hand an existing
 * view to bind, which looks up each id in field order and stops at the first miss. A successful
 * bind yields an object whose public fields are fixed references into that one view tree. A failed
 * bind throws a NullPointerException naming the missing id.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView;
import com.ixlevio.lcyy_android.view.itemView.SDAdaptiveTextView;

/**
 * Every field is final and set once in the constructor, so a holder never points at views from two
 * different trees.
 */
public final class ItemHomeGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView; the element with this id must be a TextView or bind fails on the assignment
   * with a ClassCastException.
   */
  @NonNull
  public final TextView ivActivity;

  @NonNull
  public final ImageView ivAddGoods;

  @NonNull
  public final TextView ivCanPre;

  @NonNull
  public final ImageView ivGroup;

  /**
   * Declared as MySketchImageView, so the layout must use that class for this id, not a plain
   * ImageView.
   */
  @NonNull
  public final MySketchImageView ivImage;

  @NonNull
  public final ImageView ivIsNope;

  /**
   * Container views are required entries too; bind throws if either this or rlAddGoods is absent.
   */
  @NonNull
  public final LinearLayout llGoodsGroup;

  @NonNull
  public final RelativeLayout rlAddGoods;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvMg;

  @NonNull
  public final TextView tvMj;

  @NonNull
  public final TextView tvMzeng;

  @NonNull
  public final TextView tvMzhe;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSkuNum;

  /**
   * Declared as SDAdaptiveTextView; a plain TextView under this id would fail the cast in bind.
   */
  @NonNull
  public final SDAdaptiveTextView tvTitle;

  @NonNull
  public final TextView tvTitleTag;

  /**
   * Private; reached only from bind after all twenty lookups succeed, with arguments in the same
   * order as the fields.
   */
  private ItemHomeGoodsListBinding(@NonNull LinearLayout rootView, @NonNull TextView ivActivity,
      @NonNull ImageView ivAddGoods, @NonNull TextView ivCanPre, @NonNull ImageView ivGroup,
      @NonNull MySketchImageView ivImage, @NonNull ImageView ivIsNope,
      @NonNull LinearLayout llGoodsGroup, @NonNull RelativeLayout rlAddGoods,
      @NonNull TextView tvCartNum, @NonNull TextView tvCouponTitle, @NonNull TextView tvLinePrice,
      @NonNull TextView tvMg, @NonNull TextView tvMj, @NonNull TextView tvMzeng,
      @NonNull TextView tvMzhe, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvSkuNum, @NonNull SDAdaptiveTextView tvTitle,
      @NonNull TextView tvTitleTag) {
    this.rootView = rootView;
    this.ivActivity = ivActivity;
    this.ivAddGoods = ivAddGoods;
    this.ivCanPre = ivCanPre;
    this.ivGroup = ivGroup;
    this.ivImage = ivImage;
    this.ivIsNope = ivIsNope;
    this.llGoodsGroup = llGoodsGroup;
    this.rlAddGoods = rlAddGoods;
    this.tvCartNum = tvCartNum;
    this.tvCouponTitle = tvCouponTitle;
    this.tvLinePrice = tvLinePrice;
    this.tvMg = tvMg;
    this.tvMj = tvMj;
    this.tvMzeng = tvMzeng;
    this.tvMzhe = tvMzhe;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSkuNum = tvSkuNum;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since it is used directly to add the
   * root.
   */
  @NonNull
  public static ItemHomeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches every level below the root, so a view nested inside a container such
      // as llGoodsGroup is found the same way as a direct child.
      id = R.id.ivActivity;
      TextView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      // Lookups do not depend on each other; a view's place in this order only decides which id is
      // reported when several are missing.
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

      id = R.id.ivGroup;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      // The ivImage id is taken from another module's R class; the lookup depends only on its
      // integer value matching the id in the layout.
      id = com.example.module_core.R.id.ivImage;
      MySketchImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivIsNope;
      ImageView ivIsNope = ViewBindings.findChildViewById(rootView, id);
      if (ivIsNope == null) {
        break missingId;
      }

      id = R.id.llGoodsGroup;
      LinearLayout llGoodsGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsGroup == null) {
        break missingId;
      }

      id = R.id.rlAddGoods;
      RelativeLayout rlAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlAddGoods == null) {
        break missingId;
      }

      id = R.id.tvCartNum;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tvMg;
      TextView tvMg = ViewBindings.findChildViewById(rootView, id);
      if (tvMg == null) {
        break missingId;
      }

      id = R.id.tvMj;
      TextView tvMj = ViewBindings.findChildViewById(rootView, id);
      if (tvMj == null) {
        break missingId;
      }

      id = R.id.tvMzeng;
      TextView tvMzeng = ViewBindings.findChildViewById(rootView, id);
      if (tvMzeng == null) {
        break missingId;
      }

      id = R.id.tvMzhe;
      TextView tvMzhe = ViewBindings.findChildViewById(rootView, id);
      if (tvMzhe == null) {
        break missingId;
      }

      // tvPrice and tvTitle below also read their ids from a separate module's R class.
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

      id = R.id.tvSkuNum;
      TextView tvSkuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuNum == null) {
        break missingId;
      }

      id = com.zalrerex.cloudlive.lifelive.R.id.tvTitle;
      SDAdaptiveTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different top-level element in the layout fails
      // here with a ClassCastException.
      return new ItemHomeGoodsListBinding((LinearLayout) rootView, ivActivity, ivAddGoods, ivCanPre,
          ivGroup, ivImage, ivIsNope, llGoodsGroup, rlAddGoods, tvCartNum, tvCouponTitle,
          tvLinePrice, tvMg, tvMj, tvMzeng, tvMzhe, tvPrice, tvPriceUnit, tvSkuNum, tvTitle,
          tvTitleTag);
    }
    // Example: if all views up to tvMzhe resolve but tvPrice is missing, id still holds that
    // tvPrice constant here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
