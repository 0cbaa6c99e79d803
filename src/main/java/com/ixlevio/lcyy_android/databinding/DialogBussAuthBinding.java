/*
 * Binds the dialog_buss_auth layout with the same shape as the auth dialog binding: a LinearLayout
 * root and two SuperTextView children, tvCancel and tvGoOn. bind fills both fields from the
 * inflated tree, or throws NullPointerException naming the missing ID.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.ixlevio.lcyy_android.R;

public final class DialogBussAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final SuperTextView tvGoOn;

  private DialogBussAuthBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView tvCancel,
      @NonNull SuperTextView tvGoOn) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGoOn = tvGoOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBussAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are made for the root, so its layout_ attributes apply
    // only once it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBussAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buss_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBussAuthBinding bind(@NonNull View rootView) {
    // id is set ahead of each lookup, so the code after the labelled block reports the ID that
    // failed.
    int id;
    missingId: {
      id = com.example.module_core.R.id.tvCancel;
      SuperTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGoOn;
      SuperTextView tvGoOn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOn == null) {
        break missingId;
      }

      return new DialogBussAuthBinding((LinearLayout) rootView, tvCancel, tvGoOn);
    }
    // The message joins a fixed prefix with the resource name, e.g. one ending in id/tvGoOn when
    // only tvGoOn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
