/*
 * Holds typed references to two TextViews and a BaseWebView of R.layout.dialog_show_maintenance,
 * whose root is a RelativeLayout rather than a LinearLayout. inflate produces the view tree and
 * delegates to bind, which resolves the three children by id in order and throws naming the first
 * one it cannot find.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.common.view.itemview.BaseWebView;
import com.ixlevio.lcyy_android.R;

public final class DialogShowMaintenanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final BaseWebView webView;

  private DialogShowMaintenanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; the parent is used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_show_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMaintenanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.webView;
      // The lookup is generic, so a view with this id that is not a BaseWebView fails with
      // ClassCastException at this assignment instead of yielding null.
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // getRoot() returns RelativeLayout because the root is cast to that type here.
      return new DialogShowMaintenanceBinding((RelativeLayout) rootView, tvCancel, tvConfirm,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
