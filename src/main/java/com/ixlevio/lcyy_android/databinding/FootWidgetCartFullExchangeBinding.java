/*
 * Wraps the inflated cart exchange footer so its one text view is reached through a typed field
 * instead of a lookup at each use. Both inflate overloads end in bind, which finds the child by ID
 * and builds the wrapper. The single-argument form inflates with no parent, so no layout params
 * from a parent are applied to the root.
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
 * Generated view binding of R.layout.foot_widget_cart_full_exchange (the show-more footer of the exchange goods).
 */
public final class FootWidgetCartFullExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMore;

  private FootWidgetCartFullExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootWidgetCartFullExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootWidgetCartFullExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent adds it afterwards, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.foot_widget_cart_full_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootWidgetCartFullExchangeBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block to the throw below, which names the ID last tried.
    missingId: {
      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new FootWidgetCartFullExchangeBinding((LinearLayout) rootView, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
