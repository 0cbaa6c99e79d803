/*
 * Binds the sale panel of the goods-details screen, a FrameLayout root with five TextViews, which
 * are found once in bind and kept in final fields. The two inflate overloads only produce the root
 * view and hand it to bind. bind either returns a complete holder or throws, naming the first
 * child it could not find.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class WidgetGoodsDetailsSaleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvHandPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private WidgetGoodsDetailsSaleBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvDayTitle, @NonNull TextView tvHandPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvDayTitle = tvDayTitle;
    this.tvHandPrice = tvHandPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoodsDetailsSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoodsDetailsSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies LayoutParams, and attaching is a separate step, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_goods_details_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoodsDetailsSaleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in declaration order, starting with tvDay. If tvDay exists but tvDayTitle does
    // not, the block exits with id equal to R.id.tvDayTitle, and the message reports that name
    // even when later views are also missing.
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayTitle;
      TextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tvHandPrice;
      TextView tvHandPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHandPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root itself must be a FrameLayout or
      // this cast throws.
      return new WidgetGoodsDetailsSaleBinding((FrameLayout) rootView, tvDay, tvDayTitle,
          tvHandPrice, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
