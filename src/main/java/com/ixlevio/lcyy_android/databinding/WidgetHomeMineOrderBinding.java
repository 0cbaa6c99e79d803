/*
 * Binds an order summary panel whose views are inflated straight into a parent supplied by the
 * caller, and that parent then serves as the binding's root. The only inflate overload attaches
 * the layout's views to the parent and calls bind on the parent. As a result, lookups search the
 * parent's whole subtree, including views it already held, and not only the newly inflated ones.
 * bind checks seventeen children in order and throws, naming the first absent one.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.common.view.itemview.SquareImageView;
import com.ixlevio.lcyy_android.R;

public final class WidgetHomeMineOrderBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a layout class, since it holds whatever parent was passed to
   * inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final SquareImageView ivImage;

  /**
   * Typed as TextView, so a view of another type under R.id.llAllOrder makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView llAllOrder;

  @NonNull
  public final LinearLayout llOrder0;

  @NonNull
  public final LinearLayout llOrder1;

  @NonNull
  public final LinearLayout llOrder2;

  @NonNull
  public final LinearLayout llOrder4;

  @NonNull
  public final LinearLayout llOrder6;

  @NonNull
  public final TextView tvCount0;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount4;

  @NonNull
  public final TextView tvCount6;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private WidgetHomeMineOrderBinding(@NonNull View rootView, @NonNull ConstraintLayout clPay,
      @NonNull SquareImageView ivImage, @NonNull TextView llAllOrder, @NonNull LinearLayout llOrder0,
      @NonNull LinearLayout llOrder1, @NonNull LinearLayout llOrder2,
      @NonNull LinearLayout llOrder4, @NonNull LinearLayout llOrder6, @NonNull TextView tvCount0,
      @NonNull TextView tvCount1, @NonNull TextView tvCount2, @NonNull TextView tvCount4,
      @NonNull TextView tvCount6, @NonNull TextView tvEndTime, @NonNull TextView tvPay,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clPay = clPay;
    this.ivImage = ivImage;
    this.llAllOrder = llAllOrder;
    this.llOrder0 = llOrder0;
    this.llOrder1 = llOrder1;
    this.llOrder2 = llOrder2;
    this.llOrder4 = llOrder4;
    this.llOrder6 = llOrder6;
    this.tvCount0 = tvCount0;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount4 = tvCount4;
    this.tvCount6 = tvCount6;
    this.tvEndTime = tvEndTime;
    this.tvPay = tvPay;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout is always attached and so a parent
   * is required.
   */
  @NonNull
  public static WidgetHomeMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null parent fail
    // here with the message parent instead of somewhere inside LayoutInflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to a non-null root. Its return value, which is
    // the parent, is ignored because bind is given parent directly.
    inflater.inflate(R.layout.widget_home_mine_order, parent);
    // Binding the parent means getRoot returns the caller's container, not a view created by this
    // inflate.
    return bind(parent);
  }

  @NonNull
  public static WidgetHomeMineOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Order only affects the error: with cl_pay present and ivImage absent, id is R.id.ivImage
    // when the block exits, and that is the name reported.
    missingId: {
      id = R.id.cl_pay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.ivImage;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llAllOrder;
      TextView llAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (llAllOrder == null) {
        break missingId;
      }

      id = R.id.llOrder0;
      LinearLayout llOrder0 = ViewBindings.findChildViewById(rootView, id);
      if (llOrder0 == null) {
        break missingId;
      }

      id = R.id.llOrder1;
      LinearLayout llOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (llOrder1 == null) {
        break missingId;
      }

      id = R.id.llOrder2;
      LinearLayout llOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (llOrder2 == null) {
        break missingId;
      }

      id = R.id.llOrder4;
      LinearLayout llOrder4 = ViewBindings.findChildViewById(rootView, id);
      if (llOrder4 == null) {
        break missingId;
      }

      id = R.id.llOrder6;
      LinearLayout llOrder6 = ViewBindings.findChildViewById(rootView, id);
      if (llOrder6 == null) {
        break missingId;
      }

      id = R.id.tvCount0;
      TextView tvCount0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount0 == null) {
        break missingId;
      }

      id = R.id.tvCount1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvCount4;
      TextView tvCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount4 == null) {
        break missingId;
      }

      id = R.id.tvCount6;
      TextView tvCount6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount6 == null) {
        break missingId;
      }

      // These resource entries use underscores (tv_end_time, tv_pay, tv_status, tv_time) while the
      // fields are camel case. A failure message therefore names the XML id, for example ending in
      // id/tv_end_time.
      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // No cast is applied to rootView because the root field is a plain View, so a view of any
      // type can serve as root.
      return new WidgetHomeMineOrderBinding(rootView, clPay, ivImage, llAllOrder, llOrder0, llOrder1,
          llOrder2, llOrder4, llOrder6, tvCount0, tvCount1, tvCount2, tvCount4, tvCount6, tvEndTime,
          tvPay, tvStatus, tvTime);
    }
    // getResourceName maps the integer back to a package:type/entry string. It throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
