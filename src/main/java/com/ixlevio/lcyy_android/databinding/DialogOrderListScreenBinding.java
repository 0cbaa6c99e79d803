/*
 * Gives typed access to the order list filter sheet's children: two amount EditTexts, a close
 * ImageView, a content LinearLayout, four OrderCheckScreenView instances and five TextViews.
 * Callers get an instance through inflate, which inflates the layout and hands its root to bind,
 * or by calling bind on a view they already have. bind resolves the children in a fixed order and
 * throws at the first one it cannot find. A returned binding therefore always has every field
 * filled.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.view.widget.OrderCheckScreenView;

/**
 * Generated view binding of R.layout.dialog_order_list_screen (the order list's filter sheet).
 */
public final class DialogOrderListScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMaxAmount;

  @NonNull
  public final EditText etMinAmount;

  @NonNull
  public final ImageView ivClose;

  /**
   * Not a separate child: bind fills it by casting the root, so ll and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final OrderCheckScreenView ocsChangku;

  @NonNull
  public final OrderCheckScreenView screenViewInvoiceList;

  @NonNull
  public final OrderCheckScreenView screenViewPayType;

  @NonNull
  public final OrderCheckScreenView screenViewTime;

  @NonNull
  public final TextView tvChangkuTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  private DialogOrderListScreenBinding(@NonNull LinearLayout rootView, @NonNull EditText etMaxAmount, @NonNull EditText etMinAmount, @NonNull ImageView ivClose, @NonNull LinearLayout ll, @NonNull LinearLayout llContent, @NonNull OrderCheckScreenView ocsChangku, @NonNull OrderCheckScreenView screenViewInvoiceList, @NonNull OrderCheckScreenView screenViewPayType, @NonNull OrderCheckScreenView screenViewTime, @NonNull TextView tvChangkuTitle, @NonNull TextView tvConfirm, @NonNull TextView tvEndTime, @NonNull TextView tvReset, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.etMaxAmount = etMaxAmount;
    this.etMinAmount = etMinAmount;
    this.ivClose = ivClose;
    this.ll = ll;
    this.llContent = llContent;
    this.ocsChangku = ocsChangku;
    this.screenViewInvoiceList = screenViewInvoiceList;
    this.screenViewPayType = screenViewPayType;
    this.screenViewTime = screenViewTime;
    this.tvChangkuTitle = tvChangkuTitle;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does so only on request, and needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.dialog_order_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderListScreenBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so breaking out of this labelled block leaves
    // id holding the first missing child in the order written. With etMaxAmount present and
    // etMinAmount absent, the message names etMinAmount, and any later gaps stay unreported until
    // that one is fixed.
    missingId: {
      id = R.id.etMaxAmount;
      // findChildViewById returns a generic type, so a view of some other class under this id
      // fails with ClassCastException at the assignment instead of yielding null.
      EditText etMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMaxAmount == null) {
        break missingId;
      }

      id = R.id.etMinAmount;
      EditText etMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMinAmount == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, never the root itself, so the root's
      // own id cannot be found that way. The root is cast instead, which throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ocsChangku;
      OrderCheckScreenView ocsChangku = ViewBindings.findChildViewById(rootView, id);
      if (ocsChangku == null) {
        break missingId;
      }

      id = R.id.screenViewInvoiceList;
      OrderCheckScreenView screenViewInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (screenViewInvoiceList == null) {
        break missingId;
      }

      id = R.id.screenViewPayType;
      OrderCheckScreenView screenViewPayType = ViewBindings.findChildViewById(rootView, id);
      if (screenViewPayType == null) {
        break missingId;
      }

      id = R.id.screenViewTime;
      OrderCheckScreenView screenViewTime = ViewBindings.findChildViewById(rootView, id);
      if (screenViewTime == null) {
        break missingId;
      }

      id = R.id.tvChangkuTitle;
      TextView tvChangkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangkuTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so ll and rootView end up as the same
      // object.
      return new DialogOrderListScreenBinding((LinearLayout) rootView, etMaxAmount, etMinAmount, ivClose, ll, llContent, ocsChangku, screenViewInvoiceList, screenViewPayType, screenViewTime, tvChangkuTitle, tvConfirm, tvEndTime, tvReset, tvStartTime);
    }
    // Reached only through a break. The local String named missingId does not clash with the label
    // of the same name, because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
