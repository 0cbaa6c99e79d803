/*
 * Wraps the order-details header layout. inflate builds head_order_details and hands the root to
 * bind, which finds eight required children by id and stores them in final fields next to the
 * ConstraintLayout root. Callers read the public fields instead of calling findViewById, and
 * getRoot gives the view to place on screen. Every field is set exactly once in the private
 * constructor, so a binding either holds all eight views or is never created.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.view.widget.OrderDetailsAddressView;
import com.ixlevio.lcyy_android.view.widget.OrderDetailsStatusView;

/**
 * A view binding for the layout file {@code head_order_details.xml}.
 */
public final class HeadOrderDetailsBinding implements ViewBinding {
  /**
   * Returned only through getRoot. bind casts the given view to ConstraintLayout, so a root of
   * another type throws ClassCastException once all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null because bind builds a binding only after all eight lookups
   * succeed. Being final, each keeps the same view object for as long as the binding is held.
   */
  @NonNull
  public final OrderDetailsAddressView orderDetailsAddressView;

  @NonNull
  public final OrderDetailsStatusView orderDetailsStatusView;

  @NonNull
  public final LinearLayout orderLlAuth;

  @NonNull
  public final TextView orderTvAuth;

  @NonNull
  public final SuperTextView orderTvGoAuth;

  @NonNull
  public final TextView tvCopyOrderNum;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView viewShouldChangeAddress;

  private HeadOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderDetailsAddressView orderDetailsAddressView,
      @NonNull OrderDetailsStatusView orderDetailsStatusView, @NonNull LinearLayout orderLlAuth,
      @NonNull TextView orderTvAuth, @NonNull SuperTextView orderTvGoAuth,
      @NonNull TextView tvCopyOrderNum, @NonNull TextView tvOrderNum,
      @NonNull TextView viewShouldChangeAddress) {
    this.rootView = rootView;
    this.orderDetailsAddressView = orderDetailsAddressView;
    this.orderDetailsStatusView = orderDetailsStatusView;
    this.orderLlAuth = orderLlAuth;
    this.orderTvAuth = orderTvAuth;
    this.orderTvGoAuth = orderTvGoAuth;
    this.tvCopyOrderNum = tvCopyOrderNum;
    this.tvOrderNum = tvOrderNum;
    this.viewShouldChangeAddress = viewShouldChangeAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout_ attributes have no
    // container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach stays
    // false because inflating with attach true would return the parent instead of the new root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.head_order_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadOrderDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the constructor and falls through to the error path
    // below.
    missingId: {
      id = R.id.orderDetailsAddressView;
      OrderDetailsAddressView orderDetailsAddressView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsAddressView == null) {
        break missingId;
      }

      id = R.id.orderDetailsStatusView;
      OrderDetailsStatusView orderDetailsStatusView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsStatusView == null) {
        break missingId;
      }

      id = R.id.orderLlAuth;
      LinearLayout orderLlAuth = ViewBindings.findChildViewById(rootView, id);
      if (orderLlAuth == null) {
        break missingId;
      }

      id = R.id.orderTvAuth;
      TextView orderTvAuth = ViewBindings.findChildViewById(rootView, id);
      if (orderTvAuth == null) {
        break missingId;
      }

      id = R.id.orderTvGoAuth;
      SuperTextView orderTvGoAuth = ViewBindings.findChildViewById(rootView, id);
      if (orderTvGoAuth == null) {
        break missingId;
      }

      id = R.id.tvCopyOrderNum;
      TextView tvCopyOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.viewShouldChangeAddress;
      TextView viewShouldChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewShouldChangeAddress == null) {
        break missingId;
      }

      return new HeadOrderDetailsBinding((ConstraintLayout) rootView, orderDetailsAddressView,
          orderDetailsStatusView, orderLlAuth, orderTvAuth, orderTvGoAuth, tvCopyOrderNum,
          tvOrderNum, viewShouldChangeAddress);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, a
    // missing tvOrderNum gives a message ending with a name of the form
    // com.ixlevio.lcyy_android:id/tvOrderNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
