/*
 * Wraps the bottom bar of the goods-details layout and holds typed references to its FrameLayout
 * root and ten named children, so callers do not repeat findViewById. Both inflate overloads hand
 * the new root to bind. bind does every lookup once and either builds the holder or throws, naming
 * the first child it could not find. The constructor is private, so an instance can only come from
 * bind, and every public field is non-null once an instance exists.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class WidgetGoodsDetailsBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout rather
   * than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottomNoBuyNow;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvReminder;

  private WidgetGoodsDetailsBottomBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCollect, @NonNull LinearLayout ll,
      @NonNull LinearLayout llBottomNoBuyNow, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCustomer, @NonNull RelativeLayout rlCart,
      @NonNull TextView tvAddCart, @NonNull TextView tvBuyNow, @NonNull TextView tvCartCount,
      @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ll = ll;
    this.llBottomNoBuyNow = llBottomNoBuyNow;
    this.llCollect = llCollect;
    this.llCustomer = llCustomer;
    this.rlCart = rlCart;
    this.tvAddCart = tvAddCart;
    this.tvBuyNow = tvBuyNow;
    this.tvCartCount = tvCartCount;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes are not turned into LayoutParams, so
   * the view gets default params when a container adds it later.
   */
  @NonNull
  public static WidgetGoodsDetailsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoodsDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the returned view is the layout root and not the
    // parent, which is what bind needs. A given parent still supplies LayoutParams for the root.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_goods_details_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoodsDetailsBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving id set to the
    // resource that was not found.
    missingId: {
      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llBottomNoBuyNow;
      LinearLayout llBottomNoBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNoBuyNow == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      // The resource entry is rl_cart while the field is rlCart. If only this view is absent, the
      // exception message ends in id/rl_cart, which names the XML id and not the field.
      id = R.id.rl_cart;
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.tvAddCart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // The cast runs only after all ten children are found. A root that is not a FrameLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new WidgetGoodsDetailsBottomBinding((FrameLayout) rootView, ivCollect, ll,
          llBottomNoBuyNow, llCollect, llCustomer, rlCart, tvAddCart, tvBuyNow, tvCartCount,
          tvReminder);
    }
    // getResourceName turns the stored integer id back into a package:type/entry string for the
    // message. An id unknown to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
