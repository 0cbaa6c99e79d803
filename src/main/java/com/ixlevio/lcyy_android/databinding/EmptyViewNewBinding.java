/*
 * Binds the empty_view_new layout, whose LinearLayout root holds an ImageView and a TextView. bind
 * finds both children by id, then reuses the root as llEmptyView, and throws naming the first
 * missing id.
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
 * Generated view binding of R.layout.empty_view_new (the "nothing here" placeholder of lists).
 */
public final class EmptyViewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as the root, obtained by cast, because the child search never matches the root
   * view itself.
   */
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final TextView tvText;

  private EmptyViewNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage, @NonNull LinearLayout llEmptyView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llEmptyView = llEmptyView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. addView does that when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.empty_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewNewBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each lookup, so a break reports exactly the child that was absent,
    // ivImage before tvText.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Taken after both lookups, so a root of the wrong type surfaces as ClassCastException only
      // once both children have been found.
      LinearLayout llEmptyView = (LinearLayout) rootView;

      return new EmptyViewNewBinding((LinearLayout) rootView, ivImage, llEmptyView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
