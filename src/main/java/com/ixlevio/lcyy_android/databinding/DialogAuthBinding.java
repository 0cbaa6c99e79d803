/*
 * Binds the dialog_auth layout to two SuperTextView fields, tvCancel and tvGoOn, under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which looks up both children by
 * ID. bind throws NullPointerException naming the first child it cannot find.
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

public final class DialogAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final SuperTextView tvGoOn;

  private DialogAuthBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView tvCancel,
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
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root is added by hand, so the returned
    // root is the layout's own root.
    View root = inflater.inflate(R.layout.dialog_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvCancel's ID is read from an R class outside this package. It is checked before tvGoOn,
      // so if both are missing the error names tvCancel.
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

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogAuthBinding((LinearLayout) rootView, tvCancel, tvGoOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
