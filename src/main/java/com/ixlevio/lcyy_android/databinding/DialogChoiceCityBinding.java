/*
 * Binds a dialog layout with three image views and a title to typed fields. inflate builds the
 * tree and calls bind, which finds each child in a fixed order and builds the binding only when
 * all four exist. Otherwise it throws NullPointerException naming the first absent id.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class DialogChoiceCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBj;

  @NonNull
  public final ImageView ivGz;

  @NonNull
  public final ImageView ivSh;

  @NonNull
  public final TextView tvTitle;

  private DialogChoiceCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBj,
      @NonNull ImageView ivGz, @NonNull ImageView ivSh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBj = ivBj;
    this.ivGz = ivGz;
    this.ivSh = ivSh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attach false lets parent supply layout params; the view is attached only
    // below, which needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_choice_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The three image ids come from this app's R class and the title id from another package's,
    // each checked in turn with a break on null.
    missingId: {
      id = R.id.ivBj;
      ImageView ivBj = ViewBindings.findChildViewById(rootView, id);
      if (ivBj == null) {
        break missingId;
      }

      id = R.id.ivGz;
      ImageView ivGz = ViewBindings.findChildViewById(rootView, id);
      if (ivGz == null) {
        break missingId;
      }

      id = R.id.ivSh;
      ImageView ivSh = ViewBindings.findChildViewById(rootView, id);
      if (ivSh == null) {
        break missingId;
      }

      id = com.example.module_core.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogChoiceCityBinding((LinearLayout) rootView, ivBj, ivGz, ivSh, tvTitle);
    }
    // If ivGz is missing, ivBj passes, id holds ivGz's id, and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
