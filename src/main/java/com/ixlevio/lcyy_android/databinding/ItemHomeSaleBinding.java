/*
 * Binds the item_home_sale layout, whose root view is itself a HomeSaleWidget, with no children
 * looked up. inflate builds the tree and bind casts the root, so the private root and
 * homeSaleWidget refer to the same object.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.main.home.widget.HomeSaleWidget;

public final class ItemHomeSaleBinding implements ViewBinding {
  @NonNull
  private final HomeSaleWidget rootView;

  @NonNull
  public final HomeSaleWidget homeSaleWidget;

  private ItemHomeSaleBinding(@NonNull HomeSaleWidget rootView,
      @NonNull HomeSaleWidget homeSaleWidget) {
    this.rootView = rootView;
    this.homeSaleWidget = homeSaleWidget;
  }

  @Override
  @NonNull
  public HomeSaleWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSaleBinding bind(@NonNull View rootView) {
    // The null check is explicit because no child lookup would fail first; a null root throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    HomeSaleWidget homeSaleWidget = (HomeSaleWidget) rootView;

    return new ItemHomeSaleBinding((HomeSaleWidget) rootView, homeSaleWidget);
  }
}
