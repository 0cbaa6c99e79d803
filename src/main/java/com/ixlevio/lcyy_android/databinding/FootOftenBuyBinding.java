/*
 * Binds the foot_often_buy layout, a LinearLayout root with two TextViews. bind looks up both by
 * id and builds the binding, or throws naming whichever one was missing first.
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
 * Generated view binding of R.layout.foot_often_buy (the load-more footer of the often-bought list).
 */
public final class FootOftenBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMore2;

  private FootOftenBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMore, @NonNull TextView tvMore2) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.tvMore2 = tvMore2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootOftenBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootOftenBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens during inflation; addView handles it when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.foot_often_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootOftenBuyBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the absent view, tvMore being
    // checked before tvMore2.
    missingId: {
      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMore2;
      TextView tvMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore2 == null) {
        break missingId;
      }

      // The root is cast at construction; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FootOftenBuyBinding((LinearLayout) rootView, tvMore, tvMore2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
