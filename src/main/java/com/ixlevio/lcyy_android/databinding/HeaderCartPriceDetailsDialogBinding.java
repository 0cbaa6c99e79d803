/*
 * Binds the cart price-details dialog header. inflate builds header_cart_price_details_dialog and
 * passes its root to bind, which finds the two required children ivMore and tvWu and wraps them
 * with the LinearLayout root. Callers use the public fields and getRoot. A binding exists only if
 * both lookups succeed.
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

/**
 * A view binding for the layout file {@code header_cart_price_details_dialog.xml}.
 */
public final class HeaderCartPriceDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvWu;

  private HeaderCartPriceDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMore, @NonNull TextView tvWu) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvWu = tvWu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCartPriceDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCartPriceDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params and never attaches here, so the returned
    // view is this layout's root rather than the parent. Attaching, when asked for, is done
    // separately below.
    View root = inflater.inflate(R.layout.header_cart_price_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCartPriceDetailsDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_wu;
      TextView tvWu = ViewBindings.findChildViewById(rootView, id);
      if (tvWu == null) {
        break missingId;
      }

      return new HeaderCartPriceDetailsDialogBinding((LinearLayout) rootView, ivMore, tvWu);
    }
    // Reached only via break, with id set to whichever of the two lookups failed. If ivMore is
    // missing, tvWu is never looked up and the message names ivMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
