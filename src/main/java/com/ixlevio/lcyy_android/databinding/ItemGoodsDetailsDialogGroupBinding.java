/*
 * Binds item_goods_details_dialog_group. inflate builds the tree, and bind looks up tvGroupName
 * and then tvGroupText under the root and wraps them with the root, cast to LinearLayout. Its
 * fields and steps match ItemGoodsDetailsGroupBinding apart from the layout it inflates.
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

public final class ItemGoodsDetailsDialogGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupText;

  private ItemGoodsDetailsDialogGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupText) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.tvGroupText = tvGroupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailsDialogGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false and addView is called separately. That way inflate returns the
   * inflated root rather than parent, and bind searches the item's own tree. A null parent with
   * attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ItemGoodsDetailsDialogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_details_dialog_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailsDialogGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If tvGroupName is missing, the break leaves id as R.id.tvGroupName and tvGroupText is never
    // checked, so the message names only the first absent view.
    missingId: {
      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvGroupText;
      TextView tvGroupText = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupText == null) {
        break missingId;
      }

      return new ItemGoodsDetailsDialogGroupBinding((LinearLayout) rootView, tvGroupName,
          tvGroupText);
    }
    // Converts the failing numeric ID into its full resource name before throwing, so no partly
    // filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
