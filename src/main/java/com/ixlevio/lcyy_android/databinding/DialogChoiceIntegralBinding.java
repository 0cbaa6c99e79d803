/*
 * Binds the views of the integral-choice dialog layout, an input field and three text views, to
 * public fields. The inflate overloads inflate R.layout.dialog_choice_integral and pass the root
 * to bind. bind looks up the four children in order and throws on the first missing one; otherwise
 * it builds the binding with the root cast to LinearLayout.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class DialogChoiceIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUseIntegral;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUseAllIntegral;

  /**
   * Private: bind is the only caller, and it calls only once every lookup has found a view.
   */
  private DialogChoiceIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUseIntegral, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvUseAllIntegral) {
    this.rootView = rootView;
    this.etUseIntegral = etUseIntegral;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvUseAllIntegral = tvUseAllIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is separate, and a null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choice_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceIntegralBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A break exits with id holding the failed lookup; the first absent view in the order
    // etUseIntegral, tvCancel, tvConfirm, tvUseAllIntegral is the one reported.
    missingId: {
      id = R.id.etUseIntegral;
      EditText etUseIntegral = ViewBindings.findChildViewById(rootView, id);
      if (etUseIntegral == null) {
        break missingId;
      }

      // tvCancel's id is taken from com.example.module_core.R, so the layout's view must carry
      // that id value.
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

      id = R.id.tvUseAllIntegral;
      TextView tvUseAllIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAllIntegral == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; this binding exposes
      // the root only through getRoot.
      return new DialogChoiceIntegralBinding((LinearLayout) rootView, etUseIntegral, tvCancel,
          tvConfirm, tvUseAllIntegral);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
