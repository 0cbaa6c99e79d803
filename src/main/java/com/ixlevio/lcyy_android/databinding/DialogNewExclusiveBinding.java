/*
 * Binds the dialog_new_exclusive layout to three images, two LinearLayout containers and a price
 * text, all under a ConstraintLayout root. inflate builds the view tree and passes it to bind.
 * bind looks up each required child in turn and stops at the first one missing, throwing a
 * NullPointerException with that view's id name. Otherwise it gives the views to the private
 * constructor, which stores them in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class DialogNewExclusiveBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final ImageView ivRedBag;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, with every argument checked as non-null.
   */
  private DialogNewExclusiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGet, @NonNull ImageView ivRedBag, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llTitle, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGet = ivGet;
    this.ivRedBag = ivRedBag;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself; a given parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.dialog_new_exclusive, parent, false);
    // parent is dereferenced here, so it must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewExclusiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // ivClose's id is defined in another module's R class, as is tvPrice's below, so the layout
      // must reuse those ids.
      id = com.example.module_core.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGet;
      // The lookup searches below the root and not the root itself, so ivGet must be a descendant
      // view.
      ImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.ivRedBag;
      ImageView ivRedBag = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBag == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.zalrerex.cloudlive.lifelive.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all six views are found.
      return new DialogNewExclusiveBinding((ConstraintLayout) rootView, ivClose, ivGet, ivRedBag,
          llPrice, llTitle, tvPrice);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not define,
    // which replaces the NPE.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
