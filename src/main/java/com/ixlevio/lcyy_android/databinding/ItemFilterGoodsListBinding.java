/*
 * Collects eighteen child views of the item_filter_goods_list layout, under a RelativeLayout root,
 * into public final fields for a caller to fill. Both inflate overloads funnel into bind, which
 * looks up each id in a fixed order and builds the object only once all are found. The first
 * absent id stops the walk and is named in the thrown exception. The set matches
 * ItemFilterGoodsListGirdBinding plus tvBuyPointGiveTag, with a different root type.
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

public final class ItemFilterGoodsListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so a root of another
   * type throws ClassCastException after the child checks pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found as a TextView despite its prefix, as is ivCanPre, so ImageView calls do not apply to
   * either.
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
   * Typed as MySketchImageView; the lookup's cast fails if the layout puts another class under
   * this id.
   */
  @NonNull
  public final MySketchImageView ivImage;

  @NonNull
  public final ImageView ivIsNope;

  @NonNull
  public final LinearLayout llHotList;

  /**
   * A nested RecyclerView inside the row; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerCard;

  /**
   * A RelativeLayout child, separate from the root of the same type.
   */
  @NonNull
  public final RelativeLayout rlAddGoods;

  @NonNull
  public final TextView tvBuyPointGiveTag;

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

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final SDAdaptiveTextView tvTitle;

  @NonNull
  public final TextView tvTitleTag;

  private ItemFilterGoodsListBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivActivity,
      @NonNull ImageView ivAddGoods, @NonNull TextView ivCanPre, @NonNull ImageView ivGroup,
      @NonNull MySketchImageView ivImage, @NonNull ImageView ivIsNope,
      @NonNull LinearLayout llHotList, @NonNull RecyclerView recyclerCard,
      @NonNull RelativeLayout rlAddGoods, @NonNull TextView tvBuyPointGiveTag,
      @NonNull TextView tvCartNum, @NonNull TextView tvCouponTitle, @NonNull TextView tvLinePrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvRankTitle,
      @NonNull SDAdaptiveTextView tvTitle, @NonNull TextView tvTitleTag) {
    this.rootView = rootView;
    this.ivActivity = ivActivity;
    this.ivAddGoods = ivAddGoods;
    this.ivCanPre = ivCanPre;
    this.ivGroup = ivGroup;
    this.ivImage = ivImage;
    this.ivIsNope = ivIsNope;
    this.llHotList = llHotList;
    this.recyclerCard = recyclerCard;
    this.rlAddGoods = rlAddGoods;
    this.tvBuyPointGiveTag = tvBuyPointGiveTag;
    this.tvCartNum = tvCartNum;
    this.tvCouponTitle = tvCouponTitle;
    this.tvLinePrice = tvLinePrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRankTitle = tvRankTitle;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, inflate cannot build layout params for the root, so its XML width and
    // height are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. false keeps inflate returning this row rather than
    // parent, and addView attaches it afterward. attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.item_filter_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterGoodsListBinding bind(@NonNull View rootView) {
    // A missing child leaves the labeled block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivActivity;
      // Lookups run in field order, and each one is a cast to the local's type. A view with a
      // matching id but another class throws ClassCastException rather than taking the missing-id
      // path.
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

      id = R.id.ivGroup;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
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

      // The resource id is ll_hot_list while the field is llHotList, so a search by the field name
      // will not find this line.
      id = R.id.ll_hot_list;
      LinearLayout llHotList = ViewBindings.findChildViewById(rootView, id);
      if (llHotList == null) {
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

      id = R.id.tvBuyPointGiveTag;
      TextView tvBuyPointGiveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPointGiveTag == null) {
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

      // Same naming split: the id is tv_rank_title and the field is tvRankTitle.
      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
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

      // Reached only when all eighteen lookups succeed. The argument order must match the
      // constructor's parameters, since many neighbours share the TextView type and a swap would
      // still compile.
      return new ItemFilterGoodsListBinding((RelativeLayout) rootView, ivActivity, ivAddGoods, ivCanPre, ivGroup, ivImage, ivIsNope, llHotList, recyclerCard, rlAddGoods, tvBuyPointGiveTag, tvCartNum, tvCouponTitle, tvLinePrice, tvPrice, tvPriceUnit, tvRankTitle, tvTitle, tvTitleTag);
    }
    // id holds the first absent id in lookup order. For example, if ivActivity through ivIsNope
    // are found but ll_hot_list is not, the message names ll_hot_list in getResourceName's
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
