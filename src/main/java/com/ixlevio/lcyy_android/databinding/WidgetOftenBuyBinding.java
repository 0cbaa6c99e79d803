/*
 * Holds the often-bought layout's views after a single lookup pass: two LinearLayouts, a
 * RecyclerView, a SmartRefreshLayout and three TextViews. inflate creates the views, and bind
 * checks all seven children by id. bind builds the binding only when none is missing; otherwise it
 * throws with the missing view's resource name.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generated view binding of R.layout.widget_often_buy (the often-bought list).
 */
public final class WidgetOftenBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyViewOftenBuy;

  @NonNull
  public final LinearLayout llGoodsOftenBuy;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from the scwang refresh library and is found like any other child.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvLately;

  @NonNull
  public final TextView tvMost;

  /**
   * Private; bind is the only caller, after every view was found.
   */
  private WidgetOftenBuyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmptyViewOftenBuy, @NonNull LinearLayout llGoodsOftenBuy, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvGoHome, @NonNull TextView tvLately, @NonNull TextView tvMost) {
    this.rootView = rootView;
    this.llEmptyViewOftenBuy = llEmptyViewOftenBuy;
    this.llGoodsOftenBuy = llGoodsOftenBuy;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvGoHome = tvGoHome;
    this.tvLately = tvLately;
    this.tvMost = tvMost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot hands back the LinearLayout given to bind, so callers add this view, not a
    // container.
    return rootView;
  }

  @NonNull
  public static WidgetOftenBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOftenBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false keeps the parent's layout params while
    // returning the layout root itself.
    View root = inflater.inflate(R.layout.widget_often_buy, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOftenBuyBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies exactly the view that
    // was not found; later views are never searched.
    missingId: {
      id = R.id.llEmptyViewOftenBuy;
      LinearLayout llEmptyViewOftenBuy = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyViewOftenBuy == null) {
        break missingId;
      }

      id = R.id.llGoodsOftenBuy;
      LinearLayout llGoodsOftenBuy = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsOftenBuy == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The third-party type is checked by the cast at this assignment, so a plain layout at this
      // id would throw ClassCastException.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvGoHome;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tvLately;
      TextView tvLately = ViewBindings.findChildViewById(rootView, id);
      if (tvLately == null) {
        break missingId;
      }

      id = R.id.tvMost;
      TextView tvMost = ViewBindings.findChildViewById(rootView, id);
      if (tvMost == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type throws ClassCastException here.
      return new WidgetOftenBuyBinding((LinearLayout) rootView, llEmptyViewOftenBuy, llGoodsOftenBuy, recyclerView, smartRefreshLayout, tvGoHome, tvLately, tvMost);
    }
    // Gives a name such as "com.ixlevio.lcyy_android:id/tvMost" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
