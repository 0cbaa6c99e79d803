/*
 * Binds the item_make_invoice layout by looking up three TextViews under a LinearLayout root and
 * keeping them in final fields. Both inflate overloads end in bind. The lookups run in a fixed
 * order and stop at the first absent id, and that id's resource name goes into the thrown
 * NullPointerException. As a result, a returned binding never holds a null view.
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

public final class ItemMakeInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthInvoice;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEdit;

  private ItemMakeInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuthInvoice, @NonNull TextView tvCompanyName, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.tvAuthInvoice = tvAuthInvoice;
    this.tvCompanyName = tvCompanyName;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams for the root, so the
    // root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_make_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeInvoiceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view, so the code
    // after the block reports that id. Reaching the return means every view was found.
    missingId: {
      id = R.id.tvAuthInvoice;
      TextView tvAuthInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthInvoice == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemMakeInvoiceBinding((LinearLayout) rootView, tvAuthInvoice, tvCompanyName,
          tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
