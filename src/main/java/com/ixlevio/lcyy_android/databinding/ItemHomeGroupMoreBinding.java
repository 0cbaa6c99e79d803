/*
 * Wraps the item_home_group_more layout, whose LinearLayout root must contain a RecyclerView with
 * id recycleViewGroup. bind checks that single id and either returns the holder or throws, naming
 * it. The inflate overloads create the tree and hand it to bind.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class ItemHomeGroupMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Returned unconfigured: nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleViewGroup;

  private ItemHomeGroupMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewGroup) {
    this.rootView = rootView;
    this.recycleViewGroup = recycleViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGroupMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGroupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching is left to the flag below, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_group_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGroupMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.recycleViewGroup;
      RecyclerView recycleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewGroup == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemHomeGroupMoreBinding((LinearLayout) rootView, recycleViewGroup);
    }
    // getResourceName gives the package:type/entry form of the id, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
