/*
 * Wraps an inflated LinearLayout tree and exposes its title bar, a RecyclerView and five TextViews
 * as typed fields. Both inflate methods inflate without attaching, optionally add the root to the
 * parent, and then pass it to bind. bind looks up each child by id in a fixed order and either
 * builds the holder or throws a NullPointerException naming the first id not found.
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

import com.ixlevio.lcyy_android.R;
import com.ixlevio.common.view.itemview.MyTitleView;

/**
 * Generated view binding of R.layout.activity_query_route (the parcel tracking screen).
 */
public final class ActivityQueryRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAAddress;

  @NonNull
  public final TextView tvAName;

  @NonNull
  public final TextView tvAPhone;

  @NonNull
  public final TextView tvCopyNo;

  @NonNull
  public final TextView tvDsfTitle;

  /**
   * Private, so instances come only from bind after every lookup succeeded, which keeps each field
   * non-null.
   */
  private ActivityQueryRouteBinding(@NonNull LinearLayout rootView, @NonNull MyTitleView myTitleView, @NonNull RecyclerView recyclerView, @NonNull TextView tvAAddress, @NonNull TextView tvAName, @NonNull TextView tvAPhone, @NonNull TextView tvCopyNo, @NonNull TextView tvDsfTitle) {
    this.rootView = rootView;
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.tvAAddress = tvAAddress;
    this.tvAName = tvAName;
    this.tvAPhone = tvAPhone;
    this.tvCopyNo = tvCopyNo;
    this.tvDsfTitle = tvDsfTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because LayoutInflater.inflate with true returns the parent
    // rather than the inflated root, which bind needs. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_query_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryRouteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that was not found, so the lookup
    // order decides which id the exception reports.
    missingId: {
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

      id = R.id.tv_a_address;
      TextView tvAAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAAddress == null) {
        break missingId;
      }

      id = R.id.tv_a_name;
      TextView tvAName = ViewBindings.findChildViewById(rootView, id);
      if (tvAName == null) {
        break missingId;
      }

      id = R.id.tv_a_phone;
      TextView tvAPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAPhone == null) {
        break missingId;
      }

      id = R.id.tvCopyNo;
      TextView tvCopyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyNo == null) {
        break missingId;
      }

      id = R.id.tv_dsf_title;
      TextView tvDsfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDsfTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityQueryRouteBinding((LinearLayout) rootView, myTitleView, recyclerView, tvAAddress, tvAName, tvAPhone, tvCopyNo, tvDsfTitle);
    }
    // getResourceName gives the full package:type/entry name, which makes the error message
    // identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
