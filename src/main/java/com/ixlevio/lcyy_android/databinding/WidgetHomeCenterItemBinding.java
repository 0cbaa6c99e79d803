/*
 * Binds a home-screen card whose CardView root holds a Banner, image and text views, FrameLayout
 * containers, two plain RecyclerViews and two AutoPollRecyclerViews. Callers inflate or bind once
 * and then reach the nineteen public view fields directly instead of searching the tree. bind
 * checks the children in a fixed order and stops at the first missing one. The root is cast rather
 * than searched for, and it is stored twice: privately for getRoot and publicly as flBgd.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.main.home.widget.AutoPollRecyclerView;
import com.youth.banner.Banner;

public final class WidgetHomeCenterItemBinding implements ViewBinding {
  /**
   * This is the same object as flBgd; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Banner banner;

  /**
   * Not a child view: bind assigns the root view here, so any change to flBgd affects the whole
   * card.
   */
  @NonNull
  public final CardView flBgd;

  @NonNull
  public final ImageView ivGoodsBgd;

  @NonNull
  public final ImageView ivGoodsBgdFull;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageBgdFull;

  @NonNull
  public final FrameLayout llGoods;

  @NonNull
  public final FrameLayout llGoodsFull;

  @NonNull
  public final FrameLayout llImageFull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCoupon;

  /**
   * bind assigns this field through a typed local, so a plain RecyclerView under this id fails
   * there with ClassCastException.
   */
  @NonNull
  public final AutoPollRecyclerView recyclerViewFull;

  @NonNull
  public final AutoPollRecyclerView recyclerViewImageFull;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNameFull;

  @NonNull
  public final TextView tvImageMoreFull;

  @NonNull
  public final TextView tvImageNameFull;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreFull;

  /**
   * Takes the root and flBgd as separate arguments, even though bind passes the same CardView for
   * both.
   */
  private WidgetHomeCenterItemBinding(@NonNull CardView rootView, @NonNull Banner banner,
      @NonNull CardView flBgd, @NonNull ImageView ivGoodsBgd, @NonNull ImageView ivGoodsBgdFull,
      @NonNull ImageView ivImage, @NonNull ImageView ivImageBgdFull, @NonNull FrameLayout llGoods,
      @NonNull FrameLayout llGoodsFull, @NonNull FrameLayout llImageFull,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewCoupon,
      @NonNull AutoPollRecyclerView recyclerViewFull,
      @NonNull AutoPollRecyclerView recyclerViewImageFull, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNameFull, @NonNull TextView tvImageMoreFull,
      @NonNull TextView tvImageNameFull, @NonNull TextView tvMore, @NonNull TextView tvMoreFull) {
    this.rootView = rootView;
    this.banner = banner;
    this.flBgd = flBgd;
    this.ivGoodsBgd = ivGoodsBgd;
    this.ivGoodsBgdFull = ivGoodsBgdFull;
    this.ivImage = ivImage;
    this.ivImageBgdFull = ivImageBgdFull;
    this.llGoods = llGoods;
    this.llGoodsFull = llGoodsFull;
    this.llImageFull = llImageFull;
    this.recyclerView = recyclerView;
    this.recyclerViewCoupon = recyclerViewCoupon;
    this.recyclerViewFull = recyclerViewFull;
    this.recyclerViewImageFull = recyclerViewImageFull;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNameFull = tvGoodsNameFull;
    this.tvImageMoreFull = tvImageMoreFull;
    this.tvImageNameFull = tvImageNameFull;
    this.tvMore = tvMore;
    this.tvMoreFull = tvMoreFull;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the CardView root itself, which bind needs. If attachToParent
    // is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_home_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeCenterItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break anywhere below skips the constructor call, and id keeps the last resource tried,
    // which the code after the block names in the exception.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // flBgd takes the root directly, with no id lookup, so it can never be the view reported as
      // missing. If the root is not a CardView, this cast throws ClassCastException once banner
      // has been found and before any further child is checked.
      CardView flBgd = (CardView) rootView;

      id = R.id.ivGoodsBgd;
      ImageView ivGoodsBgd = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBgd == null) {
        break missingId;
      }

      id = R.id.ivGoodsBgdFull;
      ImageView ivGoodsBgdFull = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBgdFull == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImageBgdFull;
      ImageView ivImageBgdFull = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBgdFull == null) {
        break missingId;
      }

      id = R.id.llGoods;
      FrameLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.llGoodsFull;
      FrameLayout llGoodsFull = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsFull == null) {
        break missingId;
      }

      id = R.id.llImageFull;
      FrameLayout llImageFull = ViewBindings.findChildViewById(rootView, id);
      if (llImageFull == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCoupon;
      RecyclerView recyclerViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCoupon == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type sets the cast. A view with this id that
      // is not an AutoPollRecyclerView fails with ClassCastException here rather than with the
      // missing-view error.
      id = R.id.recyclerViewFull;
      AutoPollRecyclerView recyclerViewFull = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFull == null) {
        break missingId;
      }

      id = R.id.recyclerViewImageFull;
      AutoPollRecyclerView recyclerViewImageFull = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImageFull == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsNameFull;
      TextView tvGoodsNameFull = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameFull == null) {
        break missingId;
      }

      id = R.id.tvImageMoreFull;
      TextView tvImageMoreFull = ViewBindings.findChildViewById(rootView, id);
      if (tvImageMoreFull == null) {
        break missingId;
      }

      id = R.id.tvImageNameFull;
      TextView tvImageNameFull = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNameFull == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMoreFull;
      TextView tvMoreFull = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFull == null) {
        break missingId;
      }

      // By now every id lookup has succeeded. rootView is cast again for the private root field,
      // which points at the same CardView as flBgd.
      return new WidgetHomeCenterItemBinding((CardView) rootView, banner, flBgd, ivGoodsBgd,
          ivGoodsBgdFull, ivImage, ivImageBgdFull, llGoods, llGoodsFull, llImageFull, recyclerView,
          recyclerViewCoupon, recyclerViewFull, recyclerViewImageFull, tvGoodsName, tvGoodsNameFull,
          tvImageMoreFull, tvImageNameFull, tvMore, tvMoreFull);
    }
    // For example, if banner through llGoodsFull are found but llImageFull is absent, id equals
    // R.id.llImageFull and the message ends in id/llImageFull.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
