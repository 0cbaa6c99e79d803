/*
 * Gives typed access to the sale layout's six required children: the goods RecyclerView, a
 * SaleCountdownView and four TextViews. Callers get an instance from inflate, which builds the
 * layout, or from bind on an existing view. bind checks every id before construction and throws,
 * naming the first absent view.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixlevio.lcyy_android.view.itemView.SaleCountdownView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.widget_home_sale (the home page's flash sale: slogan, start time or
 * countdown, reminder and more buttons, and the goods row).
 */
public final class WidgetHomeSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSale;

  /**
   * An app view class rather than a framework one. It is looked up like the others, and bind fails
   * if the layout has no view with this id.
   */
  @NonNull
  public final SaleCountdownView saleCountdown;

  @NonNull
  public final TextView tvSaleBegin;

  @NonNull
  public final TextView tvSaleMore;

  @NonNull
  public final TextView tvSaleTips;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Private, so no binding can exist with a null field.
   */
  private WidgetHomeSaleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewSale, @NonNull SaleCountdownView saleCountdown, @NonNull TextView tvSaleBegin, @NonNull TextView tvSaleMore, @NonNull TextView tvSaleTips, @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.recyclerViewSale = recyclerViewSale;
    this.saleCountdown = saleCountdown;
    this.tvSaleBegin = tvSaleBegin;
    this.tvSaleMore = tvSaleMore;
    this.tvSaleTips = tvSaleTips;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root returned is exactly the view bind was called with.
    return rootView;
  }

  @NonNull
  public static WidgetHomeSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.widget_home_sale, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeSaleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id naming
    // that view.
    missingId: {
      id = R.id.recyclerViewSale;
      RecyclerView recyclerViewSale = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSale == null) {
        break missingId;
      }

      id = R.id.saleCountdown;
      // findChildViewById is generic, so the cast to SaleCountdownView happens at this assignment;
      // a different view class at this id throws ClassCastException.
      SaleCountdownView saleCountdown = ViewBindings.findChildViewById(rootView, id);
      if (saleCountdown == null) {
        break missingId;
      }

      id = R.id.tvSaleBegin;
      TextView tvSaleBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleBegin == null) {
        break missingId;
      }

      id = R.id.tvSaleMore;
      TextView tvSaleMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleMore == null) {
        break missingId;
      }

      id = R.id.tvSaleTips;
      TextView tvSaleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTips == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root is cast to LinearLayout.
      return new WidgetHomeSaleBinding((LinearLayout) rootView, recyclerViewSale, saleCountdown, tvSaleBegin, tvSaleMore, tvSaleTips, tvSlogan);
    }
    // Turns the failing id into its resource name, e.g. the package followed by ":id/tvSlogan",
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
