/*
 * Binds the second goods-details top bar. inflate builds include_goods_details_top_two, and bind
 * looks up twelve required children under a RelativeLayout root. These are ivBackBlack and
 * ivShareBlack, three groups with the suffixes Detail, Goods and Tj each made of a LinearLayout, a
 * TextView and a View, and the plain View vToolbarSmallMask. Lookups run in a fixed order and stop
 * at the first gap, so a binding holds all twelve or is not created.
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

/**
 * A view binding for the layout file {@code include_goods_details_top_two.xml}.
 */
public final class IncludeGoodsDetailsTopTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout after all lookups pass, so another
   * root type throws ClassCastException before any binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackBlack;

  @NonNull
  public final ImageView ivShareBlack;

  /**
   * The ll, tv and view fields sharing a suffix are separate lookups. The binding keeps no link
   * between members of a trio, so any grouping is up to callers.
   */
  @NonNull
  public final LinearLayout llTitleDetail;

  @NonNull
  public final LinearLayout llTitleGoods;

  @NonNull
  public final LinearLayout llTitleTj;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTitleGoods;

  @NonNull
  public final TextView tvTitleTj;

  /**
   * Typed as plain View, like the three view fields below, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View vToolbarSmallMask;

  @NonNull
  public final View viewTitleDetail;

  @NonNull
  public final View viewTitleGoods;

  @NonNull
  public final View viewTitleTj;

  private IncludeGoodsDetailsTopTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackBlack, @NonNull ImageView ivShareBlack,
      @NonNull LinearLayout llTitleDetail, @NonNull LinearLayout llTitleGoods,
      @NonNull LinearLayout llTitleTj, @NonNull TextView tvTitleDetail,
      @NonNull TextView tvTitleGoods, @NonNull TextView tvTitleTj,
      @NonNull View vToolbarSmallMask, @NonNull View viewTitleDetail,
      @NonNull View viewTitleGoods, @NonNull View viewTitleTj) {
    this.rootView = rootView;
    this.ivBackBlack = ivBackBlack;
    this.ivShareBlack = ivShareBlack;
    this.llTitleDetail = llTitleDetail;
    this.llTitleGoods = llTitleGoods;
    this.llTitleTj = llTitleTj;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleGoods = tvTitleGoods;
    this.tvTitleTj = tvTitleTj;
    this.vToolbarSmallMask = vToolbarSmallMask;
    this.viewTitleDetail = viewTitleDetail;
    this.viewTitleGoods = viewTitleGoods;
    this.viewTitleTj = viewTitleTj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsDetailsTopTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached, and its layout_ attributes get no container to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsDetailsTopTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent, which bind would then treat as this
    // layout's root. Attaching is instead done by hand below.
    View root = inflater.inflate(R.layout.include_goods_details_top_two, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsDetailsTopTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this block, bypassing the constructor so the code below can
    // report id.
    missingId: {
      id = R.id.ivBackBlack;
      ImageView ivBackBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBlack == null) {
        break missingId;
      }

      id = R.id.ivShareBlack;
      ImageView ivShareBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBlack == null) {
        break missingId;
      }

      id = R.id.llTitleDetail;
      LinearLayout llTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTitleDetail == null) {
        break missingId;
      }

      id = R.id.llTitleGoods;
      LinearLayout llTitleGoods = ViewBindings.findChildViewById(rootView, id);
      if (llTitleGoods == null) {
        break missingId;
      }

      id = R.id.llTitleTj;
      LinearLayout llTitleTj = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTj == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleGoods;
      TextView tvTitleGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGoods == null) {
        break missingId;
      }

      id = R.id.tvTitleTj;
      TextView tvTitleTj = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTj == null) {
        break missingId;
      }

      id = R.id.v_toolbar_small_mask;
      View vToolbarSmallMask = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarSmallMask == null) {
        break missingId;
      }

      id = R.id.viewTitleDetail;
      View viewTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDetail == null) {
        break missingId;
      }

      id = R.id.viewTitleGoods;
      View viewTitleGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleGoods == null) {
        break missingId;
      }

      id = R.id.viewTitleTj;
      View viewTitleTj = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTj == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // three LinearLayouts and four Views, so a swap would still compile but bind the wrong
      // views.
      return new IncludeGoodsDetailsTopTwoBinding((RelativeLayout) rootView, ivBackBlack,
          ivShareBlack, llTitleDetail, llTitleGoods, llTitleTj, tvTitleDetail, tvTitleGoods,
          tvTitleTj, vToolbarSmallMask, viewTitleDetail, viewTitleGoods, viewTitleTj);
    }
    // Example: a layout lacking viewTitleGoods passes ten lookups and leaves id at
    // R.id.viewTitleGoods. It then throws with a message ending in a name of the form
    // com.ixlevio.lcyy_android:id/viewTitleGoods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
