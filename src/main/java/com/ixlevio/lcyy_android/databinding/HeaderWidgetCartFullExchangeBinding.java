/*
 * Binds the full-exchange cart header. inflate builds header_widget_cart_full_exchange, and bind
 * collects seven required children around a LinearLayout root: llNestGroup, a RecyclerView and
 * five TextViews. The RecyclerView is handed out as found; no adapter is set in this class, so
 * callers attach one to show items. A binding is built only when every lookup succeeds, so all
 * public fields are non-null.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

/**
 * A view binding for the layout file {@code header_widget_cart_full_exchange.xml}.
 */
public final class HeaderWidgetCartFullExchangeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNestGroup;

  @NonNull
  public final RecyclerView recyclerViewExchangeGoods;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitleTag;

  @NonNull
  public final TextView tvToAdd;

  @NonNull
  public final TextView tvTypeStatus;

  private HeaderWidgetCartFullExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNestGroup, @NonNull RecyclerView recyclerViewExchangeGoods,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvTitleTag,
      @NonNull TextView tvToAdd, @NonNull TextView tvTypeStatus) {
    this.rootView = rootView;
    this.llNestGroup = llNestGroup;
    this.recyclerViewExchangeGoods = recyclerViewExchangeGoods;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitleTag = tvTitleTag;
    this.tvToAdd = tvToAdd;
    this.tvTypeStatus = tvTypeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWidgetCartFullExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent, so the root's layout_ attributes are not
    // turned into params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWidgetCartFullExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root, which bind requires. The
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.header_widget_cart_full_exchange, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWidgetCartFullExchangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the constructor and falls through to the error path,
    // with id naming the failed lookup.
    missingId: {
      id = R.id.llNestGroup;
      LinearLayout llNestGroup = ViewBindings.findChildViewById(rootView, id);
      if (llNestGroup == null) {
        break missingId;
      }

      id = R.id.recyclerViewExchangeGoods;
      RecyclerView recyclerViewExchangeGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExchangeGoods == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvTitleTag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      id = R.id.tvToAdd;
      TextView tvToAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvToAdd == null) {
        break missingId;
      }

      id = R.id.tvTypeStatus;
      TextView tvTypeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStatus == null) {
        break missingId;
      }

      return new HeaderWidgetCartFullExchangeBinding((LinearLayout) rootView, llNestGroup,
          recyclerViewExchangeGoods, tvContent1, tvContent2, tvTitleTag, tvToAdd, tvTypeStatus);
    }
    // Example: if tvContent2 is absent, llNestGroup, recyclerViewExchangeGoods and tvContent1 are
    // found first, and id is left at R.id.tvContent2. The message then ends with a name of the
    // form com.ixlevio.lcyy_android:id/tvContent2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
