/*
 * Exposes the views of the maintenance-time choice dialog layout, two RecyclerViews, a close image
 * and a confirm text, as public fields. The inflate overloads inflate
 * R.layout.dialog_choice_maintenance_time and hand the root to bind. bind fetches each child in a
 * fixed order, throws if one is absent, and builds the binding only when all four are found.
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

public final class DialogChoiceMaintenanceTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewChild;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private DialogChoiceMaintenanceTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewChild, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.recyclerViewChild = recyclerViewChild;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceMaintenanceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent: the root gets no container layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceMaintenanceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only contributes layout params; attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_choice_maintenance_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceMaintenanceTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each missing view breaks out with id set to its id, so the reported name is the first absent
    // one in this order. If recyclerView and tvConfirm are both missing, recyclerView is named.
    missingId: {
      // The ivClose id is read from com.example.module_core.R, and recyclerView's from
      // com.zalrerex.cloudlive.lifelive.R.
      id = com.example.module_core.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zalrerex.cloudlive.lifelive.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // recyclerViewChild's id comes from this app's R and refers to a second RecyclerView,
      // separate from recyclerView.
      id = R.id.recyclerViewChild;
      RecyclerView recyclerViewChild = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChild == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast at this point, so a root that is not a LinearLayout throws
      // ClassCastException only after all four lookups succeed.
      return new DialogChoiceMaintenanceTimeBinding((LinearLayout) rootView, ivClose, recyclerView,
          recyclerViewChild, tvConfirm);
    }
    // Runs only after a break; getResourceName turns the id into package:type/entry text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
