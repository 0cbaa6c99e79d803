/*
 * Gives typed access to the price details dialog's children: a close ImageView, two LinearLayout
 * containers, a RecyclerView and five TextViews. inflate inflates the layout and passes its root
 * to bind, and bind may also be called directly on an existing root. bind looks up each child by
 * id in the order written, then returns a filled binding or throws naming the first id that was
 * absent. The root doubles as the ll field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.dialog_order_price_details (the order's price details).
 */
public final class DialogOrderPriceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as the root: bind obtains it by cast, because the child search never matches the
   * root itself.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvYouhuiTotal;

  @NonNull
  public final TextView tvYouhuiTotalPrice;

  @NonNull
  public final TextView tvYouhuiTotalPriceUnit;

  private DialogOrderPriceDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout ll, @NonNull LinearLayout llContent, @NonNull LinearLayout llTotal, @NonNull RecyclerView recyclerView, @NonNull TextView tvDialogTitle, @NonNull TextView tvTitleTips, @NonNull TextView tvYouhuiTotal, @NonNull TextView tvYouhuiTotalPrice, @NonNull TextView tvYouhuiTotalPriceUnit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ll = ll;
    this.llContent = llContent;
    this.llTotal = llTotal;
    this.recyclerView = recyclerView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTitleTips = tvTitleTips;
    this.tvYouhuiTotal = tvYouhuiTotal;
    this.tvYouhuiTotalPrice = tvYouhuiTotalPrice;
    this.tvYouhuiTotalPriceUnit = tvYouhuiTotalPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach. The parent only supplies layout params, and
    // addView attaches when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_price_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderPriceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break id holds the child that was missing. For
    // example, if ivClose, llContent and llTotal resolve but recyclerView does not, the error
    // names recyclerView.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout fails here
      // with ClassCastException, after ivClose has already been found.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout id is written with underscores while the field uses camel case, so the lookup
      // must use the underscore constant.
      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTips;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      id = R.id.tvYouhuiTotal;
      TextView tvYouhuiTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuiTotal == null) {
        break missingId;
      }

      id = R.id.tvYouhuiTotalPrice;
      TextView tvYouhuiTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuiTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvYouhuiTotalPriceUnit;
      TextView tvYouhuiTotalPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuiTotalPriceUnit == null) {
        break missingId;
      }

      return new DialogOrderPriceDetailsBinding((LinearLayout) rootView, ivClose, ll, llContent, llTotal, recyclerView, tvDialogTitle, tvTitleTips, tvYouhuiTotal, tvYouhuiTotalPrice, tvYouhuiTotalPriceUnit);
    }
    // Converts the failing id to its resource name, so the exception text identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
