/*
 * Gives typed access to six named views under the invoice-sending screen's root LinearLayout: an
 * e-mail row and its text, a title bar, a list, a SwitchView toggle and a heading text. inflate
 * builds the tree and passes it to bind. bind checks each id in field order and either returns a
 * full instance or throws, naming the first id not found. The fields and lookups are the same as
 * the document-sending screen's binding; only the layout resource differs.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.ielse.view.SwitchView;
import com.ixlevio.common.view.itemview.MyTitleView;
import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.activity_send_invoice (automatic sending of order invoices by e-mail).
 */
public final class ActivitySendInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvErrorOrderTitle;

  /**
   * Private, so bind is the only path to an instance and every field is non-null.
   */
  private ActivitySendInvoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmail, @NonNull MyTitleView myTitleView, @NonNull RecyclerView recyclerView, @NonNull SwitchView switchView, @NonNull TextView tvEmail, @NonNull TextView tvErrorOrderTitle) {
    this.rootView = rootView;
    this.llEmail = llEmail;
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.switchView = switchView;
    this.tvEmail = tvEmail;
    this.tvErrorOrderTitle = tvErrorOrderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is requested, so the returned root is
    // the layout's own. addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendInvoiceBinding bind(@NonNull View rootView) {
    // Holds the id under test, so the error path knows which view was missing.
    int id;
    // A null from any lookup breaks here at once, so later ids are not checked.
    missingId: {
      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvErrorOrderTitle;
      TextView tvErrorOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorOrderTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws instead of the missing-id error.
      return new ActivitySendInvoiceBinding((LinearLayout) rootView, llEmail, myTitleView, recyclerView, switchView, tvEmail, tvErrorOrderTitle);
    }
    // For example, if R.id.tvEmail was not found, the name ends in ":id/tvEmail" and appears in
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
