/*
 * Holds typed references to the views of the dialog_arrival_reminder layout. inflate builds the
 * view tree, bind finds each required child by ID, and the private constructor stores them in
 * final fields. The day controls and the number controls each pair a text field with add and
 * reduce image views, beside cancel, confirm and unit text views. bind throws rather than return a
 * partly filled object when any child is missing.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class DialogArrivalReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCheckDay;

  @NonNull
  public final EditText etCheckNum;

  /**
   * The four add and reduce controls are held as ImageView, while the other tv fields are
   * TextView.
   */
  @NonNull
  public final ImageView tvAddDay;

  @NonNull
  public final ImageView tvAddNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageView tvReduceDay;

  @NonNull
  public final ImageView tvReduceNum;

  @NonNull
  public final TextView tvUnit;

  private DialogArrivalReminderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCheckDay, @NonNull EditText etCheckNum, @NonNull ImageView tvAddDay,
      @NonNull ImageView tvAddNum, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull ImageView tvReduceDay, @NonNull ImageView tvReduceNum, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etCheckDay = etCheckDay;
    this.etCheckNum = etCheckNum;
    this.tvAddDay = tvAddDay;
    this.tvAddNum = tvAddNum;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvReduceDay = tvReduceDay;
    this.tvReduceNum = tvReduceNum;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArrivalReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so layout_ attributes on
    // the root take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArrivalReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by hand so that
    // the layout's own root is returned. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_arrival_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArrivalReminderBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it holds the first
    // ID whose view was not found.
    int id;
    missingId: {
      id = R.id.etCheckDay;
      EditText etCheckDay = ViewBindings.findChildViewById(rootView, id);
      if (etCheckDay == null) {
        break missingId;
      }

      id = R.id.etCheckNum;
      EditText etCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (etCheckNum == null) {
        break missingId;
      }

      id = R.id.tvAddDay;
      ImageView tvAddDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDay == null) {
        break missingId;
      }

      id = R.id.tvAddNum;
      ImageView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      // This ID constant comes from an R class outside this package, not from this package's R.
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

      id = R.id.tvReduceDay;
      ImageView tvReduceDay = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceDay == null) {
        break missingId;
      }

      id = R.id.tvReduceNum;
      ImageView tvReduceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceNum == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all children
      // were found.
      return new DialogArrivalReminderBinding((LinearLayout) rootView, etCheckDay, etCheckNum,
          tvAddDay, tvAddNum, tvCancel, tvConfirm, tvReduceDay, tvReduceNum, tvUnit);
    }
    // getResourceName turns the int ID into its full package:type/entry name. A missing tvUnit is
    // therefore reported by a name ending in id/tvUnit rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
