/*
 * Gives typed access to the eight child views of a confirmation dialog layout whose root is a
 * ConstraintLayout. Either inflate overload builds the tree and passes it to bind, and bind finds
 * each child in a fixed order. It builds the binding only when all eight exist, so every public
 * field is non-null once an instance exists.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class DialogChangeSubAccountConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so bind accepts whatever view type the layout uses for this id.
   */
  @NonNull
  public final View viewLine;

  private DialogChangeSubAccountConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeSubAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeSubAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent, when present, supply layout params only; attachToParent true then
    // adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_sub_account_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeSubAccountConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups go through ViewBindings.findChildViewById, which searches below the root and returns
    // null when nothing matches; each null breaks out here with id naming the failed lookup.
    missingId: {
      // Ids come from this app's R class and from two other packages' R classes, so a lookup
      // succeeds only when the layout's view carries that exact id.
      id = com.example.module_core.R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.example.module_core.R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = com.example.module_core.R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.zalrerex.cloudlive.lifelive.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DialogChangeSubAccountConfirmBinding((ConstraintLayout) rootView, llContent,
          tvCancel, tvConfirm, tvName, tvPhone, tvTips, tvTitle, viewLine);
    }
    // If, say, tvConfirm is absent, the first two lookups pass, id holds tvConfirm's id, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
