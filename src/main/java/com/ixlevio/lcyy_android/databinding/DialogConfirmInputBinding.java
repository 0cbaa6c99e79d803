/*
 * Binds the dialog_confirm_input layout: a LinearLayout root holding an EditText and four
 * TextViews, each exposed as a typed final field. The inflate overloads create the tree and pass
 * it to bind, and bind also accepts a tree inflated elsewhere. bind looks up the five children in
 * field order. It builds the instance only when all of them are found, and otherwise throws a
 * NullPointerException that names the first missing ID.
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

public final class DialogConfirmInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after every lookup succeeded, so no field is ever null.
   */
  private DialogConfirmInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etMessage,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.tvContent = tvContent;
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
  public static DialogConfirmInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView instead of by the inflater. Passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_confirm_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmInputBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first missing view. For
    // example, if only tvRight is absent, id is R.id.tvRight when control leaves the block.
    missingId: {
      id = R.id.etMessage;
      // The found view is assigned to an EditText variable, so a view with this ID of another type
      // fails here with ClassCastException instead of the missing-view exception.
      EditText etMessage = ViewBindings.findChildViewById(rootView, R.id.etMessage);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, R.id.tvLeft);
      if (tvLeft == null) {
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

      return new DialogConfirmInputBinding((LinearLayout) rootView, etMessage, tvContent, tvLeft,
          tvRight, tvTitle);
    }
    // Converts the recorded ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
