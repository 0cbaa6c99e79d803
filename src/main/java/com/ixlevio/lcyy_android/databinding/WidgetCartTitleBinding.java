/*
 * Keeps the views of the cart title layout as typed fields: three TextViews and four plain Views,
 * all required. inflate turns the layout into views and passes the root to bind. bind resolves
 * every child by id before the private constructor runs, so a constructed binding never holds a
 * missing view. Any absent child makes it throw, naming the resource that could not be found.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.widget_cart_title (the cart / often-bought title tabs).
 */
public final class WidgetCartTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCartTitle;

  @NonNull
  public final TextView tvOftenBuy;

  @NonNull
  public final TextView tvPromotionTitle;

  /**
   * Typed as plain View, so whatever view class the layout puts at this id is accepted.
   */
  @NonNull
  public final View viewCart;

  @NonNull
  public final View viewCartClick;

  @NonNull
  public final View viewOftenBuy;

  @NonNull
  public final View viewOftenBuyClick;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private WidgetCartTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCartTitle, @NonNull TextView tvOftenBuy, @NonNull TextView tvPromotionTitle, @NonNull View viewCart, @NonNull View viewCartClick, @NonNull View viewOftenBuy, @NonNull View viewOftenBuyClick) {
    this.rootView = rootView;
    this.tvCartTitle = tvCartTitle;
    this.tvOftenBuy = tvOftenBuy;
    this.tvPromotionTitle = tvPromotionTitle;
    this.viewCart = viewCart;
    this.viewCartClick = viewCartClick;
    this.viewOftenBuy = viewOftenBuy;
    this.viewOftenBuyClick = viewOftenBuyClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a parent or a wrapper.
    return rootView;
  }

  @NonNull
  public static WidgetCartTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCartTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching happens below, so the view returned
    // here is the layout's own root.
    View root = inflater.inflate(R.layout.widget_cart_title, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCartTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, tvCartTitle first and viewOftenBuyClick last. If several views
    // are absent, the exception names only the first one reached.
    missingId: {
      id = R.id.tvCartTitle;
      TextView tvCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTitle == null) {
        break missingId;
      }

      id = R.id.tvOftenBuy;
      TextView tvOftenBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvOftenBuy == null) {
        break missingId;
      }

      id = R.id.tvPromotionTitle;
      TextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      id = R.id.viewCart;
      View viewCart = ViewBindings.findChildViewById(rootView, id);
      if (viewCart == null) {
        break missingId;
      }

      id = R.id.viewCartClick;
      View viewCartClick = ViewBindings.findChildViewById(rootView, id);
      if (viewCartClick == null) {
        break missingId;
      }

      id = R.id.viewOftenBuy;
      View viewOftenBuy = ViewBindings.findChildViewById(rootView, id);
      if (viewOftenBuy == null) {
        break missingId;
      }

      id = R.id.viewOftenBuyClick;
      View viewOftenBuyClick = ViewBindings.findChildViewById(rootView, id);
      if (viewOftenBuyClick == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new WidgetCartTitleBinding((LinearLayout) rootView, tvCartTitle, tvOftenBuy, tvPromotionTitle, viewCart, viewCartClick, viewOftenBuy, viewOftenBuyClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the full resource name, e.g.
    // the package, then ":id/viewCart".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
