/*
 * Binds item_goods_details_image, whose RelativeLayout root holds a SketchImageView named image
 * and a JzvdStd player, both found by ID in bind. inflate builds the tree and always passes it
 * through bind. A binding therefore exists only when both views are present and the root is a
 * RelativeLayout.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.ixlevio.lcyy_android.R;

import me.panpf.sketch.SketchImageView;

public final class ItemGoodsDetailsImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SketchImageView image;

  /**
   * A JzvdStd video player view from the cn.jzvd library. This binding only holds the reference
   * and does not start, stop or configure it.
   */
  @NonNull
  public final JzvdStd playerView;

  private ItemGoodsDetailsImageBinding(@NonNull RelativeLayout rootView,
      @NonNull SketchImageView image, @NonNull JzvdStd playerView) {
    this.rootView = rootView;
    this.image = image;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false keeps inflate's return value as the item root for bind. A null parent
   * combined with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static ItemGoodsDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailsImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      SketchImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The ID is R.id.player_view while the field is playerView. If image was already missing,
      // this lookup never runs.
      id = R.id.player_view;
      JzvdStd playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ItemGoodsDetailsImageBinding((RelativeLayout) rootView, image, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
