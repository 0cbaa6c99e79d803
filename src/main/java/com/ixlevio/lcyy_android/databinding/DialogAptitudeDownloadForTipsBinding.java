/*
 * Wraps the inflated e-mail reminder layout so callers reach its one EditText and four TextViews
 * through final fields instead of searching the tree each time. Both inflate overloads end in
 * bind, which resolves every child by id and then either builds the object through the private
 * constructor or throws, naming the first id it could not find. The fields are set once and never
 * reassigned, so a binding stays tied to the one view tree it was built from.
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

/**
 * Generated view binding of R.layout.dialog_aptitude_download_for_tips (the resend-by-e-mail reminder).
 */
public final class DialogAptitudeDownloadForTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvEmailTips;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogAptitudeDownloadForTipsBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail, @NonNull TextView tvEmailTips, @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.tvEmailTips = tvEmailTips;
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
  public static DialogAptitudeDownloadForTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given a container's layout params; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAptitudeDownloadForTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below. The parent
    // is still passed so its layout params apply to the root. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_aptitude_download_for_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAptitudeDownloadForTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // naming the first missing child. For example, if etEmail is found and tvEmailTips is not, id
    // holds R.id.tvEmailTips.
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailTips;
      TextView tvEmailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTips == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAptitudeDownloadForTipsBinding((LinearLayout) rootView, etEmail, tvEmailTips, tvLeft, tvRight, tvTitle);
    }
    // getResourceName turns the number into its package:type/name form, so the message ends in
    // something like id/tvEmailTips rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
