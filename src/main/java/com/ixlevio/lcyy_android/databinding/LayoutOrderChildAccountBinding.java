/*
 * Turns a view tree into a holder of four typed child views: two ImageView, a LinearLayout and a
 * TextView. Both inflate overloads end in bind, which finds every child by ID before it calls the
 * private constructor, so an instance never exists with one of these views absent. If a child is
 * missing, bind throws instead.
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

/**
 * Generated view binding of R.layout.layout_order_child_account (the sub-account strip above the order lists).
 */
public final class LayoutOrderChildAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChangeAccount;

  @NonNull
  public final ImageView ivDeleteAccount;

  @NonNull
  public final LinearLayout llChildAccount;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Private, so bind is the only caller.
   */
  private LayoutOrderChildAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChangeAccount, @NonNull ImageView ivDeleteAccount, @NonNull LinearLayout llChildAccount, @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.ivChangeAccount = ivChangeAccount;
    this.ivDeleteAccount = ivDeleteAccount;
    this.llChildAccount = llChildAccount;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderChildAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies LayoutParams for the root, then
   * adds the root itself when attachToParent is true. That case needs a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static LayoutOrderChildAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_child_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderChildAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a null result breaks out of this block it still holds
    // the ID that failed. Lookups run in field order, so if two views are missing the earlier one
    // is reported, for example ivChangeAccount rather than tvAccountName.
    missingId: {
      id = R.id.ivChangeAccount;
      ImageView ivChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeAccount == null) {
        break missingId;
      }

      id = R.id.ivDeleteAccount;
      ImageView ivDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAccount == null) {
        break missingId;
      }

      id = R.id.llChildAccount;
      LinearLayout llChildAccount = ViewBindings.findChildViewById(rootView, id);
      if (llChildAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      return new LayoutOrderChildAccountBinding((LinearLayout) rootView, ivChangeAccount, ivDeleteAccount, llChildAccount, tvAccountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
