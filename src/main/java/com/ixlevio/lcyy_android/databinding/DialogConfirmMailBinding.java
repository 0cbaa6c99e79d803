/*
 * Gives typed access to the dialog_confirm_mail layout: a LinearLayout root with three TextViews.
 * inflate creates the tree and hands it to bind. bind finds tvContent, tvRight and tvTitle in that
 * order and returns an instance only when all three exist. The first missing one is reported in a
 * NullPointerException.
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

public final class DialogConfirmMailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the single way in, and it passes only views it has already found.
   */
  private DialogConfirmMailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and attaching is done explicitly below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmMailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Three lookups in fixed order. If tvContent exists and tvRight does not, the break leaves id
    // as R.id.tvRight and tvTitle is never searched.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, R.id.tvRight);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException once
      // all three lookups pass.
      return new DialogConfirmMailBinding((LinearLayout) rootView, tvContent, tvRight, tvTitle);
    }
    // The resource name, rather than the integer ID, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
