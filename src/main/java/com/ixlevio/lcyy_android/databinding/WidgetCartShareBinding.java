/*
 * Holds typed references to the views of the cart share layout so callers skip repeated lookups.
 * inflate builds the layout and hands the root to bind. bind finds each required child by id and
 * only then constructs the binding, so a missing child aborts with an exception naming its
 * resource id. All fields are final and set once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.widget_cart_share (choosing cart goods to share).
 */
public final class WidgetCartShareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivManagementAllCheck;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llManagementAllCheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so an instance comes only from inflate or bind, and every field is non-null once the
   * object exists.
   */
  private WidgetCartShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivManagementAllCheck, @NonNull LinearLayout llContent, @NonNull LinearLayout llManagementAllCheck, @NonNull RecyclerView recyclerView, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivManagementAllCheck = ivManagementAllCheck;
    this.llContent = llContent;
    this.llManagementAllCheck = llManagementAllCheck;
    this.recyclerView = recyclerView;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCartShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCartShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while the
    // inflater still returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.widget_cart_share, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCartShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a search fails and breaks out, id still holds
    // the id of the missing view.
    missingId: {
      id = R.id.ivManagementAllCheck;
      // findChildViewById searches the root's descendants and never matches the root view itself.
      ImageView ivManagementAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivManagementAllCheck == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llManagementAllCheck;
      LinearLayout llManagementAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (llManagementAllCheck == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WidgetCartShareBinding((LinearLayout) rootView, ivManagementAllCheck, llContent, llManagementAllCheck, recyclerView, tvShare);
    }
    // getResourceName gives the full name, e.g. "com.ixlevio.lcyy_android:id/tvShare" when tvShare
    // was missing, which points at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
