/*
 * Binds the item_home_sale_goods_list layout: a CardView root holding a MySketchImageView, an
 * SDAdaptiveTextView title and six plain text views. inflate builds the tree and passes its root
 * to bind. bind checks the eight children in a fixed order and throws, naming the first missing
 * id; otherwise it returns an instance with every field set. The root is reached only through
 * getRoot, not through a named field.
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

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView;
import com.ixlevio.lcyy_android.view.itemView.SDAdaptiveTextView;

public final class ItemHomeSaleGoodsListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MySketchImageView ivImage;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SDAdaptiveTextView tvTitle;

  @NonNull
  public final TextView tvTitleTag;

  /**
   * Typed as TextView; a view with this id of an incompatible type fails with ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final TextView viewTag;

  private ItemHomeSaleGoodsListBinding(@NonNull CardView rootView,
      @NonNull MySketchImageView ivImage, @NonNull TextView tvCartNum, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvTime,
      @NonNull SDAdaptiveTextView tvTitle, @NonNull TextView tvTitleTag,
      @NonNull TextView viewTag) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCartNum = tvCartNum;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSaleGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card with no parent, leaving attachment and parent-derived layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSaleGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView itself, which bind needs; a true
    // flag would return the parent.
    View root = inflater.inflate(R.layout.item_home_sale_goods_list, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSaleGoodsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivImage;
      MySketchImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCartNum;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The generic lookup takes SDAdaptiveTextView from the variable's type, so the view under
      // tvTitle in the layout must be of that class.
      SDAdaptiveTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      // This is the last of eight lookups, so a missing viewTag is reported only if all seven
      // earlier views were found.
      id = R.id.viewTag;
      TextView viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      // The CardView cast runs only after every child is found, so a wrong root type shows up as
      // ClassCastException, never as a missing-id error.
      return new ItemHomeSaleGoodsListBinding((CardView) rootView, ivImage, tvCartNum, tvPrice,
          tvPriceUnit, tvTime, tvTitle, tvTitleTag, viewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
