/*
 * Binds the dialog_new_coupon layout to three images, a title container and a
 * MaxHeightRecyclerView under a LinearLayout root. inflate builds the views and calls bind. bind
 * checks each required child in order, then returns a filled holder or throws a
 * NullPointerException naming the first missing id. Because of that check, callers can use every
 * field without a null test.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.view.itemView.MaxHeightRecyclerView;

public final class DialogNewCouponBinding implements ViewBinding {
  /**
   * Cast from the given view by bind, so a root that is not a LinearLayout throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedBag;

  @NonNull
  public final ImageView ivUse;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The custom MaxHeightRecyclerView type, so the layout must declare this class and not a plain
   * RecyclerView for the view's id.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  private DialogNewCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRedBag, @NonNull ImageView ivUse, @NonNull LinearLayout llTitle,
      @NonNull MaxHeightRecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRedBag = ivRedBag;
    this.ivUse = ivUse;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the dialog root, not the parent.
    View root = inflater.inflate(R.layout.dialog_new_coupon, parent, false);
    // A true flag needs a non-null parent, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewCouponBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.example.module_core.R.id.ivClose;
      // findChildViewById looks under the root's children only, and takes the first match in child
      // order if an id repeats.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRedBag;
      ImageView ivRedBag = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBag == null) {
        break missingId;
      }

      id = R.id.ivUse;
      ImageView ivUse = ViewBindings.findChildViewById(rootView, id);
      if (ivUse == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // This id comes from another module's R class; a plain RecyclerView found under it would
      // fail the assignment with ClassCastException.
      id = com.zalrerex.cloudlive.lifelive.R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogNewCouponBinding((LinearLayout) rootView, ivClose, ivRedBag, ivUse, llTitle,
          recyclerView);
    }
    // Turns the failing id back into its full name, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
