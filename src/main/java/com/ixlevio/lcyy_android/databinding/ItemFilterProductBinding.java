/*
 * Binds the item_filter_product layout, a LinearLayout root holding a FlowView, an ImageView, a
 * nested LinearLayout and two TextViews, and exposes them as final fields. inflate hands the new
 * view to bind, which checks the five ids in order and throws naming the first absent one. getRoot
 * returns the root for placing into a parent.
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
import com.liyi.flow.FlowView;

public final class ItemFilterProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as com.liyi.flow.FlowView, so the layout must declare that class under this id or the
   * lookup's cast fails.
   */
  @NonNull
  public final FlowView flowViewType;

  @NonNull
  public final ImageView ivShowType;

  @NonNull
  public final LinearLayout llShowType;

  @NonNull
  public final TextView tvSearchTextRight;

  @NonNull
  public final TextView tvShowType;

  private ItemFilterProductBinding(@NonNull LinearLayout rootView,
      @NonNull FlowView flowViewType, @NonNull ImageView ivShowType,
      @NonNull LinearLayout llShowType, @NonNull TextView tvSearchTextRight,
      @NonNull TextView tvShowType) {
    this.rootView = rootView;
    this.flowViewType = flowViewType;
    this.ivShowType = ivShowType;
    this.llShowType = llShowType;
    this.tvSearchTextRight = tvSearchTextRight;
    this.tvShowType = tvShowType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until a container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView so that inflate
    // returns the layout root rather than the parent. A null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.item_filter_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterProductBinding bind(@NonNull View rootView) {
    // A missing child leaves the labeled block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.flowViewType;
      // Lookup order decides which id is reported when several are absent: flowViewType is checked
      // first and tvShowType last.
      FlowView flowViewType = ViewBindings.findChildViewById(rootView, id);
      if (flowViewType == null) {
        break missingId;
      }

      id = R.id.ivShowType;
      ImageView ivShowType = ViewBindings.findChildViewById(rootView, id);
      if (ivShowType == null) {
        break missingId;
      }

      id = R.id.llShowType;
      LinearLayout llShowType = ViewBindings.findChildViewById(rootView, id);
      if (llShowType == null) {
        break missingId;
      }

      id = R.id.tvSearchTextRight;
      TextView tvSearchTextRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTextRight == null) {
        break missingId;
      }

      id = R.id.tvShowType;
      TextView tvShowType = ViewBindings.findChildViewById(rootView, id);
      if (tvShowType == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five children are found, so a wrong root type
      // surfaces as ClassCastException, not as a missing id.
      return new ItemFilterProductBinding((LinearLayout) rootView, flowViewType, ivShowType,
          llShowType, tvSearchTextRight, tvShowType);
    }
    // getResourceName turns the kept id into its package:id/name string, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
