/*
 * Binds the dialog_input_token layout to an edit field and three text views under a LinearLayout
 * root. inflate builds the views and passes them to bind. bind finds the four required children in
 * order and builds the holder, or throws a NullPointerException naming the first id it could not
 * find.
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

public final class DialogInputTokenBinding implements ViewBinding {
  /**
   * Kept for getRoot; the root must be a LinearLayout, because bind casts to that type on success.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogInputTokenBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated view is returned rather than the parent; the view is then
    // added by hand below.
    View root = inflater.inflate(R.layout.dialog_input_token, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTokenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The two button-like text ids and tvTitle come from other modules' R classes, so the layout
      // must reuse those id resources.
      id = com.example.module_core.R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.example.module_core.R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = com.zalrerex.cloudlive.lifelive.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; if the root is not a LinearLayout, the cast
      // throws ClassCastException.
      return new DialogInputTokenBinding((LinearLayout) rootView, etInput, tvLeft, tvRight, tvTitle);
    }
    // The last id tried is the missing one, and its full name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
