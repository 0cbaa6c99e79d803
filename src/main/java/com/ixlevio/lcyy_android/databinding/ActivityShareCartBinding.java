/*
 * Gives typed access to the share-cart screen's back button, title text and CartShareWidget, all
 * under its root LinearLayout. inflate creates the tree and passes it to bind. bind checks the
 * three ids in order, returning a filled instance or throwing with the resource name of the first
 * id not found.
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
import com.ixlevio.lcyy_android.ui.main.cart.widget.CartShareWidget;

/**
 * Generated view binding of R.layout.activity_share_cart (the share-cart screen).
 */
public final class ActivityShareCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CartShareWidget widgetCartShare;

  /**
   * Private, so bind is the only way to get an instance and all three views are known to be
   * present.
   */
  private ActivityShareCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull CartShareWidget widgetCartShare) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.widgetCartShare = widgetCartShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params, so the returned root is the layout's own.
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_share_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCartBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Typed as the app's own CartShareWidget, so the view with this id in the layout must be
      // that class.
      id = R.id.widgetCartShare;
      CartShareWidget widgetCartShare = ViewBindings.findChildViewById(rootView, id);
      if (widgetCartShare == null) {
        break missingId;
      }

      // Reached only when all three views were found. A root that is not a LinearLayout makes the
      // cast throw.
      return new ActivityShareCartBinding((LinearLayout) rootView, ivBack, tvTitle, widgetCartShare);
    }
    // For example, a missing title resolves to a name ending in ":id/tvTitle", which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
