/*
 * Binds the item_main_type_goods layout, a LinearLayout root with fourteen required child views,
 * to typed fields for one goods item. These include a nested RecyclerView and two widget classes
 * from the app's view.itemView package. Both inflate overloads inflate without attaching, add the
 * root to the parent only when asked, and pass it to bind. bind finds the children in a fixed
 * order and throws naming the first missing id, so a returned binding has no null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView;
import com.ixlevio.lcyy_android.view.itemView.SDAdaptiveTextView;

public final class ItemMainTypeGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivActivity and ivCanPre are typed TextView, not ImageView. The layout must declare them as
   * TextView or a subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final TextView ivActivity;

  @NonNull
  public final ImageView ivAddGoods;

  @NonNull
  public final TextView ivCanPre;

  /**
   * Typed MySketchImageView, so the view with id ivImage must be that class or a subclass.
   */
  @NonNull
  public final MySketchImageView ivImage;

  @NonNull
  public final ImageView ivIsNope;

  /**
   * Only located here. This class sets no adapter or layout manager on it, so the holder of the
   * binding must attach them before the list shows any items.
   */
  @NonNull
  public final RecyclerView recyclerCard;

  @NonNull
  public final RelativeLayout rlAddGoods;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * Typed SDAdaptiveTextView, so the view with id tvTitle must be that class or a subclass.
   */
  @NonNull
  public final SDAdaptiveTextView tvTitle;

  @NonNull
  public final TextView tvTitleTag;

  /**
   * Stores the root and fourteen children in bind's lookup order without further checks. It is
   * private, so bind is the only way to build one.
   */
  private ItemMainTypeGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView ivActivity,
      @NonNull ImageView ivAddGoods, @NonNull TextView ivCanPre, @NonNull MySketchImageView ivImage,
      @NonNull ImageView ivIsNope, @NonNull RecyclerView recyclerCard,
      @NonNull RelativeLayout rlAddGoods, @NonNull TextView tvCartNum,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvLinePrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull SDAdaptiveTextView tvTitle,
      @NonNull TextView tvTitleTag) {
    this.rootView = rootView;
    this.ivActivity = ivActivity;
    this.ivAddGoods = ivAddGoods;
    this.ivCanPre = ivCanPre;
    this.ivImage = ivImage;
    this.ivIsNope = ivIsNope;
    this.recyclerCard = recyclerCard;
    this.rlAddGoods = rlAddGoods;
    this.tvCartNum = tvCartNum;
    this.tvCouponTitle = tvCouponTitle;
    this.tvLinePrice = tvLinePrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTypeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTypeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_main_type_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTypeGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the field order. A layout lacking both ivActivity and tvTitleTag reports
      // only ivActivity, since the first null ends the scan.
      id = R.id.ivActivity;
      TextView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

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

      id = R.id.ivImage;
      MySketchImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivIsNope;
      ImageView ivIsNope = ViewBindings.findChildViewById(rootView, id);
      if (ivIsNope == null) {
        break missingId;
      }

      id = R.id.recyclerCard;
      RecyclerView recyclerCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCard == null) {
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

      id = R.id.tvTitle;
      SDAdaptiveTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. Many arguments share the TextView type,
      // so their order must match the constructor's parameters; a swap would still compile.
      return new ItemMainTypeGoodsBinding((LinearLayout) rootView, ivActivity, ivAddGoods, ivCanPre,
          ivImage, ivIsNope, recyclerCard, rlAddGoods, tvCartNum, tvCouponTitle, tvLinePrice,
          tvPrice, tvPriceUnit, tvTitle, tvTitleTag);
    }
    // Converts the id to its resource name, e.g. "com.ixlevio.lcyy_android:id/tvPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
