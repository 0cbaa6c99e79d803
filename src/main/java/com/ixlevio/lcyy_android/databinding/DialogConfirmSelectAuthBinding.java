/*
 * Binds the dialog_confirm_select_auth layout, whose LinearLayout root holds five TextViews, to
 * typed final fields. Either inflate overload produces the tree and forwards it to bind, which can
 * also be used on an existing tree. bind searches for tvContent, tvKefu, tvLeft, tvRight and
 * tvTitle in that order. It returns a full instance, or throws a NullPointerException naming the
 * first child it could not find.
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

public final class DialogConfirmSelectAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmSelectAuthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvKefu, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvKefu = tvKefu;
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
  public static DialogConfirmSelectAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmSelectAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_confirm_select_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmSelectAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each step stores its ID before searching, so a break leaves id on the first failed lookup.
    // For example, with tvKefu absent, id is R.id.tvKefu and the later three views are not
    // searched.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvKefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, R.id.tvKefu);
      if (tvKefu == null) {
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

      // The root is cast to LinearLayout here; a differently typed root passes every lookup and
      // then throws ClassCastException.
      return new DialogConfirmSelectAuthBinding((LinearLayout) rootView, tvContent, tvKefu, tvLeft,
          tvRight, tvTitle);
    }
    // The message gets the full resource name, of the form package:id/tvKefu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
