/*
 * Binds the dialog_group_sku_choice layout to 15 typed public view fields and a private
 * LinearLayout root. inflate builds the view tree and calls bind. bind performs 15 id lookups in a
 * fixed order and abandons the binding at the first null, throwing a NullPointerException whose
 * text is the missing resource's name. Unlike the goods dialog binding, it has no ll field, so the
 * root is reachable only through getRoot. All fields are final and are set only in the private
 * constructor.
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

public final class DialogGroupSkuChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields below hold child views found by id. None of them is the root, so each one costs a
   * lookup in bind.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llDvDate;

  @NonNull
  public final LinearLayout llProductUnit;

  @NonNull
  public final LinearLayout llYbdm;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCheckSkuName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDvDate;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductSku;

  @NonNull
  public final TextView tvProductUnit;

  @NonNull
  public final TextView tvYbdm;

  /**
   * The constructor is private: bind is the only caller, and it passes each argument only after
   * checking it is not null.
   */
  private DialogGroupSkuChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImage, @NonNull LinearLayout llDvDate,
      @NonNull LinearLayout llProductUnit, @NonNull LinearLayout llYbdm,
      @NonNull RecyclerView recycleView, @NonNull TextView tvCheckSkuName,
      @NonNull TextView tvConfirm, @NonNull TextView tvDvDate, @NonNull TextView tvLinePrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvProductSku,
      @NonNull TextView tvProductUnit, @NonNull TextView tvYbdm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llDvDate = llDvDate;
    this.llProductUnit = llProductUnit;
    this.llYbdm = llYbdm;
    this.recycleView = recycleView;
    this.tvCheckSkuName = tvCheckSkuName;
    this.tvConfirm = tvConfirm;
    this.tvDvDate = tvDvDate;
    this.tvLinePrice = tvLinePrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductSku = tvProductSku;
    this.tvProductUnit = tvProductUnit;
    this.tvYbdm = tvYbdm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received. The view tree is not searched again.
    return rootView;
  }

  @NonNull
  public static DialogGroupSkuChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupSkuChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, parent.addView does
    // the attaching, so a null parent then fails.
    View root = inflater.inflate(R.layout.dialog_group_sku_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupSkuChoiceBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that a break leaves it pointing at the view that was
    // not found.
    int id;
    missingId: {
      // ivClose, ivImage and recycleView use ids from an R class in another package. They are
      // compared by int value, so the layout must carry those same ids.
      id = com.example.module_core.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView. A null result covers both an
      // absent id and a root that holds no children.
      id = com.example.module_core.R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llDvDate;
      LinearLayout llDvDate = ViewBindings.findChildViewById(rootView, id);
      if (llDvDate == null) {
        break missingId;
      }

      id = R.id.llProductUnit;
      LinearLayout llProductUnit = ViewBindings.findChildViewById(rootView, id);
      if (llProductUnit == null) {
        break missingId;
      }

      id = R.id.llYbdm;
      LinearLayout llYbdm = ViewBindings.findChildViewById(rootView, id);
      if (llYbdm == null) {
        break missingId;
      }

      id = com.example.module_core.R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tvCheckSkuName;
      TextView tvCheckSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSkuName == null) {
        break missingId;
      }

      // This tvConfirm uses this package's R.id.tvConfirm. The binding for dialog_group_details
      // instead uses tv_confirm from another R class, so the two dialogs need differently named
      // ids.
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDvDate;
      TextView tvDvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDvDate == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      // tvPrice takes its id from a third package's R class and must match it exactly.
      id = com.zalrerex.cloudlive.lifelive.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvProductSku;
      TextView tvProductSku = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSku == null) {
        break missingId;
      }

      id = R.id.tvProductUnit;
      TextView tvProductUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductUnit == null) {
        break missingId;
      }

      id = R.id.tvYbdm;
      TextView tvYbdm = ViewBindings.findChildViewById(rootView, id);
      if (tvYbdm == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeeded. The cast of rootView throws a
      // ClassCastException if the root is not a LinearLayout.
      return new DialogGroupSkuChoiceBinding((LinearLayout) rootView, ivClose, ivImage, llDvDate,
          llProductUnit, llYbdm, recycleView, tvCheckSkuName, tvConfirm, tvDvDate, tvLinePrice,
          tvPrice, tvPriceUnit, tvProductSku, tvProductUnit, tvYbdm);
    }
    // For example, if every view up to tvLinePrice is found but tvPrice is not, id holds that
    // third package's tvPrice id, and the message carries its full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
