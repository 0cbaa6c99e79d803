/*
 * Binds the first goods-details top bar. inflate builds include_goods_details_top_one, and bind
 * finds ivBack, ivShare and the plain View vToolbarSearchMask under a RelativeLayout root. The
 * mask is typed only as View, so callers can change things such as its visibility, alpha or
 * background, but need a cast for subtype methods.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

/**
 * A view binding for the layout file {@code include_goods_details_top_one.xml}.
 */
public final class IncludeGoodsDetailsTopOneBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the passed view to RelativeLayout and throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View vToolbarSearchMask;

  private IncludeGoodsDetailsTopOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull View vToolbarSearchMask) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.vToolbarSearchMask = vToolbarSearchMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsDetailsTopOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsDetailsTopOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root rather than the parent. The parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.include_goods_details_top_one, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsDetailsTopOneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.v_toolbar_search_mask;
      View vToolbarSearchMask = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarSearchMask == null) {
        break missingId;
      }

      return new IncludeGoodsDetailsTopOneBinding((RelativeLayout) rootView, ivBack, ivShare,
          vToolbarSearchMask);
    }
    // Reached only by break, with id holding the last lookup tried. For example, it holds
    // R.id.v_toolbar_search_mask when the first two were found, and is reported under its resource
    // name of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
