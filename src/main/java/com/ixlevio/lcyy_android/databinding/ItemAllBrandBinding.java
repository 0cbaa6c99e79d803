/*
 * Wraps an inflated item_all_brand view, a LinearLayout root, and keeps direct references to its
 * RecyclerView and TextView children. Both inflate overloads end in bind, which finds each child
 * by id and throws if any is absent, so a returned instance always has every field set.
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

/**
 * View binding for item_all_brand.
 */
public final class ItemAllBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewChild;

  @NonNull
  public final TextView tvText;

  private ItemAllBrandBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewChild, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.recycleViewChild = recycleViewChild;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. attachToRoot
    // stays false so inflate returns this layout's root rather than the parent, and adding to the
    // parent happens separately below.
    View root = inflater.inflate(R.layout.item_all_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllBrandBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first child not found.
    // If recycleViewChild is found but tvText is not, id is R.id.tvText and the message names
    // tvText.
    missingId: {
      id = R.id.recycleViewChild;
      RecyclerView recycleViewChild = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewChild == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemAllBrandBinding((LinearLayout) rootView, recycleViewChild, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
