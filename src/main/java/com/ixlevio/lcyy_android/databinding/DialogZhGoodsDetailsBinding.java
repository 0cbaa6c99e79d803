/*
 * Holds typed references to the views of R.layout.dialog_zh_goods_details: twelve children found
 * by id, plus the LinearLayout root, which is exposed both through getRoot() and as ll. The
 * children are an ImageView, a MySketchImageView, a RecyclerView, three inner LinearLayouts and
 * six TextViews. inflate creates the view tree and hands it to bind. bind looks up the twelve ids
 * in a fixed order and builds the instance only when every lookup succeeds; otherwise it throws
 * naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView;

public final class DialogZhGoodsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MySketchImageView ivImgPath;

  /**
   * Same object as the root; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOnlyNum;

  @NonNull
  public final TextView tvOnlyPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvZh;

  /**
   * Argument order must match the order bind passes them in; several parameters share a type, so a
   * swap would still compile but bind the wrong views.
   */
  private DialogZhGoodsDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull MySketchImageView ivImgPath, @NonNull LinearLayout ll,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llContent1,
      @NonNull LinearLayout llPrice, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvOnlyNum, @NonNull TextView tvOnlyPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvProductModel, @NonNull TextView tvProductName, @NonNull TextView tvZh) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImgPath = ivImgPath;
    this.ll = ll;
    this.llContent = llContent;
    this.llContent1 = llContent1;
    this.llPrice = llPrice;
    this.recyclerView = recyclerView;
    this.tvOnlyNum = tvOnlyNum;
    this.tvOnlyPrice = tvOnlyPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
    this.tvZh = tvZh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root rather than the parent; addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_zh_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhGoodsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order; for example, if ivImgPath and tv_zh were both absent, the
      // block is left at ivImgPath and only that id is reported.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImgPath;
      MySketchImageView ivImgPath = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPath == null) {
        break missingId;
      }

      // No lookup or null check: ll is the root cast to LinearLayout, so it cannot trigger the
      // missing-view exception.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // llContent1 maps to ll_content, which is distinct from the llContent id checked just above;
      // confusing the two would bind the wrong container.
      id = R.id.ll_content;
      LinearLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      // llPrice maps to ll_price, and tvZh further down maps to tv_zh; the other ids match their
      // field names.
      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvOnlyNum;
      TextView tvOnlyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyNum == null) {
        break missingId;
      }

      id = R.id.tvOnlyPrice;
      TextView tvOnlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyPrice == null) {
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

      id = R.id.tv_zh;
      TextView tvZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZh == null) {
        break missingId;
      }

      return new DialogZhGoodsDetailsBinding((LinearLayout) rootView, ivClose, ivImgPath, ll,
          llContent, llContent1, llPrice, recyclerView, tvOnlyNum, tvOnlyPrice, tvPriceUnit,
          tvProductModel, tvProductName, tvZh);
    }
    // Reached only by a break; the message carries the full package:type/entry name of the first
    // id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
