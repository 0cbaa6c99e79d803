/*
 * Holds typed references to three TextViews of R.layout.dialog_user_agreement and its LinearLayout
 * root. Instances come only from bind, reached directly or through inflate. bind looks up the
 * three ids in order and either returns a fully populated binding or throws naming the first
 * missing id.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so the non-null guarantee of the fields rests on the checks in bind.
   */
  private DialogUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind sees the layout root; addView follows only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // tvText is checked last, so it is named in the exception only when tvCancel and tvConfirm
      // were both found.
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogUserAgreementBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvText);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
