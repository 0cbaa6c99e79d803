/*
 * Binds the item_my_collection layout, whose root is an EasySwipeMenuLayout holding a product
 * image, an add button, a content LinearLayout and several TextViews. bind resolves each child in
 * field order, mixing ids from the app's R with ids from other modules' R classes. It gives up
 * with a NullPointerException naming the first id not found. The root is stored twice, as rootView
 * and as switchLayout, so the same swipe layout object is reachable under both names.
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

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView;

public final class ItemMyCollectionBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivAddGoods;

  /**
   * The field is declared as MySketchImageView, so the layout must use that class for this id. The
   * generic lookup is assigned to a MySketchImageView variable, so any other view class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final MySketchImageView ivImgPath;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This is the same object as rootView. ViewBindings.findChildViewById searches only below the
   * root, so this field is filled by a cast rather than a lookup.
   */
  @NonNull
  public final EasySwipeMenuLayout switchLayout;

  @NonNull
  public final TextView tvLimitQuantity;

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
  public final TextView tvRight;

  @NonNull
  public final TextView tvXdyjx;

  private ItemMyCollectionBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ImageView ivAddGoods, @NonNull MySketchImageView ivImgPath,
      @NonNull LinearLayout llContent, @NonNull EasySwipeMenuLayout switchLayout,
      @NonNull TextView tvLimitQuantity, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvProductModel, @NonNull TextView tvProductName,
      @NonNull TextView tvProductSku, @NonNull TextView tvRight, @NonNull TextView tvXdyjx) {
    this.rootView = rootView;
    this.ivAddGoods = ivAddGoods;
    this.ivImgPath = ivImgPath;
    this.llContent = llContent;
    this.switchLayout = switchLayout;
    this.tvLimitQuantity = tvLimitQuantity;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
    this.tvProductSku = tvProductSku;
    this.tvRight = tvRight;
    this.tvXdyjx = tvXdyjx;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root without attaching it. Attaching happens below
    // only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivAddGoods;
      ImageView ivAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGoods == null) {
        break missingId;
      }

      id = R.id.ivImgPath;
      MySketchImageView ivImgPath = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPath == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Unlike the other children, this is the root itself cast to EasySwipeMenuLayout. It cannot
      // fail the null check, only the cast.
      EasySwipeMenuLayout switchLayout = (EasySwipeMenuLayout) rootView;

      id = R.id.tvLimitQuantity;
      TextView tvLimitQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitQuantity == null) {
        break missingId;
      }

      // tvPrice's id comes from com.zalrerex.cloudlive.lifelive.R, not the app's R, so the layout
      // must carry that module's id.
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

      // tvRight resolves through another module's R class rather than the app's, as tvPrice does
      // above. If that module's id is renamed, this reference no longer compiles; if the layout
      // uses a different id, the lookup returns null.
      id = com.example.module_core.R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvXdyjx;
      TextView tvXdyjx = ViewBindings.findChildViewById(rootView, id);
      if (tvXdyjx == null) {
        break missingId;
      }

      // This is reached only when all eleven looked-up children are non-null. rootView is cast
      // again here, giving the same object as switchLayout.
      return new ItemMyCollectionBinding((EasySwipeMenuLayout) rootView, ivAddGoods, ivImgPath,
          llContent, switchLayout, tvLimitQuantity, tvPrice, tvPriceUnit, tvProductModel,
          tvProductName, tvProductSku, tvRight, tvXdyjx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
