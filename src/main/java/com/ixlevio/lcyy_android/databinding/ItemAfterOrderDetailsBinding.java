/*
 * Binds the item_after_order_details layout: a LinearLayout root, one ImageView and three
 * TextViews. inflate creates the tree and hands it to bind. bind finds the four children in order
 * and returns a binding only when all of them exist; otherwise it throws a NullPointerException
 * naming the first missing id.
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

import com.ixlevio.lcyy_android.R;

public final class ItemAfterOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImgPath;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRequestNum;

  private ItemAfterOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImgPath, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvRequestNum) {
    this.rootView = rootView;
    this.ivImgPath = ivImgPath;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRequestNum = tvRequestNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the result's root has no layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; parent only informs the layout params. addView below attaches the
    // root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_after_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id tracks the lookup in progress. If tvPrice is the first child not found, id stays at
      // R.id.tvPrice and the message names it.
      id = R.id.ivImgPath;
      ImageView ivImgPath = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPath == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvRequestNum;
      TextView tvRequestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestNum == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root class throws ClassCastException even though
      // every child was found.
      return new ItemAfterOrderDetailsBinding((LinearLayout) rootView, ivImgPath, tvPrice,
          tvProductName, tvRequestNum);
    }
    // Entered only by break from the block above, after the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
