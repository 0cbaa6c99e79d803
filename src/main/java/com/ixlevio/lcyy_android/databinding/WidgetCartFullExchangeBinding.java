/*
 * Wraps a view tree whose root is a LinearLayout and exposes its single required child, a
 * RecyclerView, as a final field. inflate produces the tree and passes its root to bind. bind
 * returns an instance only if that child is found, and otherwise throws NullPointerException
 * naming its ID.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.widget_cart_full_exchange (the full-exchange header of the cart).
 */
public final class WidgetCartFullExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCart;

  private WidgetCartFullExchangeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewCart) {
    this.rootView = rootView;
    this.recyclerViewCart = recyclerViewCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCartFullExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent with addView after inflation, so
   * parent must then be non-null.
   */
  @NonNull
  public static WidgetCartFullExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_cart_full_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCartFullExchangeBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any exit from this block means recyclerViewCart was missing, and id
    // already holds its ID for the message.
    missingId: {
      id = R.id.recyclerViewCart;
      RecyclerView recyclerViewCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCart == null) {
        break missingId;
      }

      return new WidgetCartFullExchangeBinding((LinearLayout) rootView, recyclerViewCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
