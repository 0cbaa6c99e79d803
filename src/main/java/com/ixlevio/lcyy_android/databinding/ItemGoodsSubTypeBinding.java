/*
 * Binds item_goods_sub_type, a FrameLayout root wrapping one TextView, tvText. inflate builds the
 * tree, and bind finds tvText under the root by ID and casts the root. If tvText is missing, bind
 * throws a NullPointerException naming the ID.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class ItemGoodsSubTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvText;

  private ItemGoodsSubTypeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSubTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and the root stays detached. With true, parent
   * must be non-null for addView.
   */
  @NonNull
  public static ItemGoodsSubTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_sub_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSubTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // With a single lookup, any break here always means tvText was not found, so the message names
    // R.id.tvText.
    missingId: {
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout, otherwise it throws
      // ClassCastException.
      return new ItemGoodsSubTypeBinding((FrameLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
