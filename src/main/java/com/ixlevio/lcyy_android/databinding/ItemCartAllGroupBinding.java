/*
 * Binds item_cart_all_group, a LinearLayout root, to eight children: one nested LinearLayout and
 * seven TextViews. inflate creates the view and passes it to bind, which resolves each id in field
 * order and throws a NullPointerException naming the first child not found. Ids come from three R
 * classes: this package's, module_core's and the one noted at the tvTitle lookup. So a returned
 * binding exists only when the inflated layout contains every one of these ids.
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

/**
 * View binding for item_cart_all_group.
 */
public final class ItemCartAllGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoGet;

  @NonNull
  public final TextView tvChouDan;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvGroupType;

  @NonNull
  public final TextView tvNoGetNum;

  @NonNull
  public final TextView tvNoGetUnit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ItemCartAllGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoGet, @NonNull TextView tvChouDan, @NonNull TextView tvGet,
      @NonNull TextView tvGroupType, @NonNull TextView tvNoGetNum, @NonNull TextView tvNoGetUnit,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNoGet = llNoGet;
    this.tvChouDan = tvChouDan;
    this.tvGet = tvGet;
    this.tvGroupType = tvGroupType;
    this.tvNoGetNum = tvNoGetNum;
    this.tvNoGetUnit = tvNoGetUnit;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartAllGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartAllGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build this root's layout params from it.
    // attachToRoot stays false so the call returns the item root, which is added to the parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_all_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartAllGroupBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before calling findChildViewById, so a break always leaves id on the
    // first missing child. If the first five lookups succeed but tvNoGetUnit is absent, id is
    // R.id.tvNoGetUnit, and the tvTips and tvTitle lookups never run.
    missingId: {
      id = R.id.llNoGet;
      LinearLayout llNoGet = ViewBindings.findChildViewById(rootView, id);
      if (llNoGet == null) {
        break missingId;
      }

      id = R.id.tvChouDan;
      TextView tvChouDan = ViewBindings.findChildViewById(rootView, id);
      if (tvChouDan == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvGroupType;
      TextView tvGroupType = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupType == null) {
        break missingId;
      }

      id = R.id.tvNoGetNum;
      TextView tvNoGetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGetNum == null) {
        break missingId;
      }

      id = R.id.tvNoGetUnit;
      TextView tvNoGetUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGetUnit == null) {
        break missingId;
      }

      // tvTips is resolved through module_core's R, so only a child whose id matches that value is
      // found.
      id = com.example.module_core.R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // tvTitle resolves through com.zalrerex.cloudlive.lifelive.R. The other ids here come from
      // this package's R or module_core's.
      id = com.zalrerex.cloudlive.lifelive.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and any other type throws ClassCastException after all
      // eight lookups have passed.
      return new ItemCartAllGroupBinding((LinearLayout) rootView, llNoGet, tvChouDan, tvGet,
          tvGroupType, tvNoGetNum, tvNoGetUnit, tvTips, tvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message, so the error names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
