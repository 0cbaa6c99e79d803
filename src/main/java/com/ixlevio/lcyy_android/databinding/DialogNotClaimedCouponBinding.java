/*
 * Binds the dialog_not_claimed_coupon layout to a close image, two LinearLayout containers, a
 * RecyclerView and two text views under a ConstraintLayout root. Both inflate overloads build the
 * views and then call bind. bind finds the six required children in order and either returns the
 * filled holder or throws a NullPointerException naming the first missing id. Because the
 * constructor is private, every instance comes through bind with all its fields non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class DialogNotClaimedCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires a ConstraintLayout root, and any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as a plain RecyclerView here, so any RecyclerView subclass in the layout also fits.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCouponSize;

  @NonNull
  public final TextView tvGet;

  private DialogNotClaimedCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCouponSize, @NonNull TextView tvGet) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvCouponSize = tvCouponSize;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotClaimedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotClaimedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the dialog root, not the parent; a non-null parent
    // still gives the root its layout params.
    View root = inflater.inflate(R.layout.dialog_not_claimed_coupon, parent, false);
    // Adding is done manually, so a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotClaimedCouponBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // findChildViewById checks the root's children and their subtrees, not the root itself, and
      // takes the first match in child order.
      id = com.example.module_core.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // ivClose, llContent and recyclerView use ids from other modules' R classes, while the rest
      // come from this app's R, so the layout must mix the two sets.
      id = com.example.module_core.R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.zalrerex.cloudlive.lifelive.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCouponSize;
      TextView tvCouponSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSize == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new DialogNotClaimedCouponBinding((ConstraintLayout) rootView, ivClose, llContent,
          llTitle, recyclerView, tvCouponSize, tvGet);
    }
    // The id kept from the failed step is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
