/*
 * Wraps the dialog_guide_type layout in a typed holder. Both inflate overloads build the views and
 * then call bind. bind finds the six required child views under a FrameLayout root and passes them
 * to the private constructor, which stores them in final fields for callers. Every instance has
 * therefore passed the same lookups, and a missing view stops construction with a
 * NullPointerException that names it.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class DialogGuideTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so a layout with a different
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final TextView tvConfirm1;

  @NonNull
  public final TextView tvConfirm2;

  /**
   * Only bind calls this, and only after every lookup returned non-null; that is what backs the
   * NonNull marks on the public fields.
   */
  private DialogGuideTypeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout cl3, @NonNull ImageView ivImage, @NonNull ImageView ivImage3,
      @NonNull TextView tvConfirm1, @NonNull TextView tvConfirm2) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.ivImage = ivImage;
    this.ivImage3 = ivImage3;
    this.tvConfirm1 = tvConfirm1;
    this.tvConfirm2 = tvConfirm2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated view rather than the parent, while a
    // given parent still supplies layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_guide_type, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first view not found, so only that view is named,
    // for example "com.ixlevio.lcyy_android:id/cl3".
    missingId: {
      id = R.id.cl2;
      // findChildViewById searches the root's children and their subtrees but never the root
      // itself, returning the first match in child order; a found view of another type fails the
      // assignment with ClassCastException.
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      // This id belongs to another module's R class, so the layout must use that module's id
      // resource.
      id = com.example.module_core.R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.tvConfirm1;
      TextView tvConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm1 == null) {
        break missingId;
      }

      id = R.id.tvConfirm2;
      TextView tvConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm2 == null) {
        break missingId;
      }

      return new DialogGuideTypeBinding((FrameLayout) rootView, cl2, cl3, ivImage, ivImage3,
          tvConfirm1, tvConfirm2);
    }
    // getResourceName turns the int id back into its full name; an id these resources do not know
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
