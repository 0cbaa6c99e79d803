/*
 * Inflates the include_main_home_toolbar layout, or wraps a tree already inflated elsewhere, and
 * exposes its root RelativeLayout plus seven child views as final fields. Both inflate overloads
 * end in bind. bind looks each child up by id and builds the object only once all seven are found.
 * Nothing is kept but the view references, so an instance stays tied to the one view tree it was
 * bound to.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class IncludeMainHomeToolbarBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; kept private, while the child views are public fields for direct
   * use.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llChangeLocation;

  @NonNull
  public final RelativeLayout llNotice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNotificationNum;

  @NonNull
  public final View vToolbarSearchMask;

  private IncludeMainHomeToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotification, @NonNull LinearLayout llChangeLocation,
      @NonNull RelativeLayout llNotice, @NonNull LinearLayout llTitle, @NonNull TextView tvCity,
      @NonNull TextView tvNotificationNum, @NonNull View vToolbarSearchMask) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.llChangeLocation = llChangeLocation;
    this.llNotice = llNotice;
    this.llTitle = llTitle;
    this.tvCity = tvCity;
    this.tvNotificationNum = tvNotificationNum;
    this.vToolbarSearchMask = vToolbarSearchMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so a given parent only supplies layout
    // params, and attaching is left to addView below. With attachToParent true, the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.include_main_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainHomeToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, after a failed lookup, the code below the block can
      // name the exact view that was missing. For example, a tree with ivNotification but no
      // llChangeLocation leaves id at R.id.llChangeLocation.
      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.llChangeLocation;
      LinearLayout llChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLocation == null) {
        break missingId;
      }

      id = R.id.llNotice;
      RelativeLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvNotificationNum;
      TextView tvNotificationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationNum == null) {
        break missingId;
      }

      id = R.id.v_toolbar_search_mask;
      View vToolbarSearchMask = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarSearchMask == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root class ends in
      // ClassCastException rather than the missing-id error.
      return new IncludeMainHomeToolbarBinding((RelativeLayout) rootView, ivNotification,
          llChangeLocation, llNotice, llTitle, tvCity, tvNotificationNum, vToolbarSearchMask);
    }
    // Reached only through break, with id holding the first id not found; getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
