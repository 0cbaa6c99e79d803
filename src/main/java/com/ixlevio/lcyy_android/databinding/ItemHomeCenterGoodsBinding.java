/*
 * Inflates or wraps the item_home_center_goods layout and returns one object that holds its
 * CardView root, a SquareImageView and a TextView. Both inflate overloads end in bind, which
 * either returns the holder or throws with the name of the missing id.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.common.view.itemview.SquareImageView;
import com.ixlevio.lcyy_android.R;

public final class ItemHomeCenterGoodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SquareImageView ivHead;

  @NonNull
  public final TextView tvPirce;

  private ItemHomeCenterGoodsBinding(@NonNull CardView rootView, @NonNull SquareImageView ivHead,
      @NonNull TextView tvPirce) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvPirce = tvPirce;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCenterGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCenterGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the root gets its layout params from it.
    // Attaching, when asked for, is done by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_center_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCenterGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivHead;
      SquareImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvPirce;
      TextView tvPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvPirce == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose top element is another type fails here
      // with a ClassCastException.
      return new ItemHomeCenterGoodsBinding((CardView) rootView, ivHead, tvPirce);
    }
    // If ivHead is found but tvPirce is not, id still holds R.id.tvPirce at the break, and
    // getResourceName gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
