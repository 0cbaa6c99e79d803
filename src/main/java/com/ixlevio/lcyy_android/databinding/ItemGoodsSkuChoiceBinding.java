/*
 * Binds item_goods_sku_choice. inflate builds the tree, and bind looks up nine views under the
 * LinearLayout root by ID in a fixed order, then hands them to the private constructor. The fields
 * are final and typed as the layout declares them: etCheckNum is a TextView, and tvAdd and
 * tvReduce are ImageViews. Any missing ID stops binding with a NullPointerException naming it.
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

public final class ItemGoodsSkuChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class attaches listeners, watchers or values. Callers wire all behaviour onto
   * these references after binding.
   */
  @NonNull
  public final TextView etCheckNum;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvAddNumRules;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCompose;

  @NonNull
  public final TextView tvCont;

  @NonNull
  public final ImageView tvReduce;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Called only from bind once all nine lookups succeed, with parameters in field order.
   */
  private ItemGoodsSkuChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView etCheckNum,
      @NonNull ImageView tvAdd, @NonNull TextView tvAddNumRules, @NonNull TextView tvAllPrice,
      @NonNull TextView tvCompose, @NonNull TextView tvCont, @NonNull ImageView tvReduce,
      @NonNull TextView tvSkuName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etCheckNum = etCheckNum;
    this.tvAdd = tvAdd;
    this.tvAddNumRules = tvAddNumRules;
    this.tvAllPrice = tvAllPrice;
    this.tvCompose = tvCompose;
    this.tvCont = tvCont;
    this.tvReduce = tvReduce;
    this.tvSkuName = tvSkuName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSkuChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that inflate returns the item root rather than parent, and that root
   * is the tree bind needs to search. Attachment is then done by addView, which requires a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemGoodsSkuChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_sku_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSkuChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups stop at the first null. Example: with etCheckNum, tvAdd and tvAddNumRules present
    // but tvAllPrice absent, id is R.id.tvAllPrice at the break. The five later IDs are skipped,
    // and the exception names tvAllPrice's resource.
    missingId: {
      id = R.id.etCheckNum;
      TextView etCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (etCheckNum == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddNumRules;
      TextView tvAddNumRules = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNumRules == null) {
        break missingId;
      }

      id = R.id.tvAllPrice;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvCompose;
      TextView tvCompose = ViewBindings.findChildViewById(rootView, id);
      if (tvCompose == null) {
        break missingId;
      }

      id = R.id.tvCont;
      TextView tvCont = ViewBindings.findChildViewById(rootView, id);
      if (tvCont == null) {
        break missingId;
      }

      id = R.id.tvReduce;
      ImageView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tvSkuName;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise it throws ClassCastException after all
      // lookups pass.
      return new ItemGoodsSkuChoiceBinding((LinearLayout) rootView, etCheckNum, tvAdd, tvAddNumRules,
          tvAllPrice, tvCompose, tvCont, tvReduce, tvSkuName, tvUnit);
    }
    // getResourceName gives the full resource name of whichever ID broke out, so the message
    // points at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
