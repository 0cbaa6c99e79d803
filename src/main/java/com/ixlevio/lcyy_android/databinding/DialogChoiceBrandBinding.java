/*
 * Binds a dialog layout's four child views, among them a HintSideBar, to typed fields. inflate
 * builds the tree and passes it to bind, which checks each child and builds the binding only if
 * all are present. Otherwise it throws NullPointerException naming the first absent id.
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

import com.ixlevio.common.view.itemview.sideBar.HintSideBar;
import com.ixlevio.lcyy_android.R;

public final class DialogChoiceBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as HintSideBar, so the view carrying this id in the layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final HintSideBar hintSideBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvInput;

  private DialogChoiceBrandBinding(@NonNull LinearLayout rootView,
      @NonNull HintSideBar hintSideBar, @NonNull ImageView ivClose,
      @NonNull RecyclerView recycleView, @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.hintSideBar = hintSideBar;
    this.ivClose = ivClose;
    this.recycleView = recycleView;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_choice_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The first lookup to return null breaks out with id still set, so a failure names exactly one
    // missing view.
    missingId: {
      id = R.id.hintSideBar;
      HintSideBar hintSideBar = ViewBindings.findChildViewById(rootView, id);
      if (hintSideBar == null) {
        break missingId;
      }

      id = com.example.module_core.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.example.module_core.R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed, and the root cast then requires a
      // LinearLayout root.
      return new DialogChoiceBrandBinding((LinearLayout) rootView, hintSideBar, ivClose,
          recycleView, tvInput);
    }
    // If tv_input is absent, id holds its id and getResourceName gives its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
