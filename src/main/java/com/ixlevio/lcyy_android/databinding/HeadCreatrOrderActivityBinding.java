/*
 * Binds a header built from three LinearLayout sections (llAddress, llNoAddress, llPayType) and
 * five TextViews under a LinearLayout root. bind looks each one up by id in declaration order and
 * aborts at the first absent one, so no partly filled binding is ever built. Callers reach the
 * views through the public final fields.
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

public final class HeadCreatrOrderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llNoAddress;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIsDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  private HeadCreatrOrderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llNoAddress,
      @NonNull LinearLayout llPayType, @NonNull TextView tvAddress, @NonNull TextView tvIsDefault,
      @NonNull TextView tvName, @NonNull TextView tvPayType, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llNoAddress = llNoAddress;
    this.llPayType = llPayType;
    this.tvAddress = tvAddress;
    this.tvIsDefault = tvIsDefault;
    this.tvName = tvName;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCreatrOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCreatrOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. When attachToParent is true it must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.head_creatr_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCreatrOrderActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order here matters only for the error: the first missing id in this sequence is reported,
      // even if later ones are also missing.
      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llNoAddress;
      // Both address sections are required views, so the layout must contain both even if only one
      // is shown at a time.
      LinearLayout llNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (llNoAddress == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      // From here on the lookups are TextViews. A view with a matching id but another type throws
      // ClassCastException on assignment.
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvIsDefault;
      TextView tvIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvIsDefault == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      // For example, if all seven earlier views exist and only tvPhone is absent, the break leaves
      // id equal to tvPhone's id.
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups have succeeded.
      return new HeadCreatrOrderActivityBinding((LinearLayout) rootView, llAddress, llNoAddress,
          llPayType, tvAddress, tvIsDefault, tvName, tvPayType, tvPhone);
    }
    // This line is reached only by a break, and the resource name of the failing id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
