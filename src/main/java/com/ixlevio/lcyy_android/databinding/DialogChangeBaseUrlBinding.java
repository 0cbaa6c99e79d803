/*
 * Binds the dialog_change_base_url layout: two SuperTextView fields, tvBj and tvGz, and four
 * TextView fields under a LinearLayout root. inflate creates the tree, and bind looks up all six
 * children by ID in order. bind throws NullPointerException with the first missing ID's name
 * instead of returning a partial binding.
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

import com.coorchice.library.SuperTextView;
import com.ixlevio.lcyy_android.R;

public final class DialogChangeBaseUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvBj and tvGz are held as SuperTextView, while tvSh, named alike, is a plain TextView.
   */
  @NonNull
  public final SuperTextView tvBj;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SuperTextView tvGz;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSh;

  @NonNull
  public final TextView tvTitle;

  private DialogChangeBaseUrlBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView tvBj, @NonNull TextView tvContent, @NonNull SuperTextView tvGz,
      @NonNull TextView tvHint, @NonNull TextView tvSh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBj = tvBj;
    this.tvContent = tvContent;
    this.tvGz = tvGz;
    this.tvHint = tvHint;
    this.tvSh = tvSh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeBaseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens by hand so that bind receives the
    // layout's own root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_base_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeBaseUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBj;
      SuperTextView tvBj = ViewBindings.findChildViewById(rootView, id);
      if (tvBj == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGz;
      SuperTextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSh;
      TextView tvSh = ViewBindings.findChildViewById(rootView, id);
      if (tvSh == null) {
        break missingId;
      }

      // Only tvTitle's ID comes from an R class outside this package; the other five come from
      // this package's R.
      id = com.zalrerex.cloudlive.lifelive.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the inflated root has another type.
      return new DialogChangeBaseUrlBinding((LinearLayout) rootView, tvBj, tvContent, tvGz,
          tvHint, tvSh, tvTitle);
    }
    // getResourceName maps the failing ID to its full name, e.g. one ending in id/tvHint when only
    // tvHint is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
