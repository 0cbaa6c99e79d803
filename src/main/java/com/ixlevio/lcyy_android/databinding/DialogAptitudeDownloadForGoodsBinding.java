/*
 * Wraps the views of the dialog layout for an order's goods certificates: a close icon, a content
 * LinearLayout, a RecyclerView, a title and a download TextView. inflate inflates detached,
 * attaches to parent only on request, and passes the root to bind. bind resolves the children by
 * id and throws as soon as one is missing. ll is not looked up, because it is the layout's root
 * itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.dialog_aptitude_download_for_goods (the goods certificates of an order).
 */
public final class DialogAptitudeDownloadForGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDownload;

  private DialogAptitudeDownloadForGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout ll, @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView, @NonNull TextView tvDialogTitle, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ll = ll;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAptitudeDownloadForGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAptitudeDownloadForGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_aptitude_download_for_goods, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAptitudeDownloadForGoodsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the exception after a break names the first
    // missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // ll needs no lookup, so it can never trigger the missing-id exception; it is the same
      // object as rootView and getRoot().
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout id is written tv_dialog_title while the field is tvDialogTitle, so the lookup
      // must use the id exactly as the layout defines it.
      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout once more for the root field, so the root field and ll
      // refer to one view.
      return new DialogAptitudeDownloadForGoodsBinding((LinearLayout) rootView, ivClose, ll, llContent, recyclerView, tvDialogTitle, tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
