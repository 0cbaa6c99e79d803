/*
 * Binds the compact home menu bar. inflate builds include_main_home_meun_bar_small, and bind finds
 * seven required children under a RelativeLayout root: ivNotification, llChangeLocation, llNotice,
 * llTitle, tvCity, tvNotificationNum and the plain View vToolbarSmallMask. Lookups stop at the
 * first missing id and throw, so every public field of a returned binding is set.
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

/**
 * A view binding for the layout file {@code include_main_home_meun_bar_small.xml}.
 */
public final class IncludeMainHomeMeunBarSmallBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llChangeLocation;

  /**
   * Declared as RelativeLayout. The typed lookup in bind casts to this type, so a view of another
   * class under the llNotice id throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout llNotice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNotificationNum;

  @NonNull
  public final View vToolbarSmallMask;

  private IncludeMainHomeMeunBarSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotification, @NonNull LinearLayout llChangeLocation,
      @NonNull RelativeLayout llNotice, @NonNull LinearLayout llTitle, @NonNull TextView tvCity,
      @NonNull TextView tvNotificationNum, @NonNull View vToolbarSmallMask) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.llChangeLocation = llChangeLocation;
    this.llNotice = llNotice;
    this.llTitle = llTitle;
    this.tvCity = tvCity;
    this.tvNotificationNum = tvNotificationNum;
    this.vToolbarSmallMask = vToolbarSmallMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainHomeMeunBarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached with no params built from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainHomeMeunBarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate hands back this layout's root, which bind needs. The
    // parent only supplies params.
    View root = inflater.inflate(R.layout.include_main_home_meun_bar_small, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainHomeMeunBarSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the constructor and leaves id at the lookup that failed.
    missingId: {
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

      id = R.id.v_toolbar_small_mask;
      View vToolbarSmallMask = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarSmallMask == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The two LinearLayouts and the two TextViews
      // could be swapped without a compile error, which would bind the wrong views.
      return new IncludeMainHomeMeunBarSmallBinding((RelativeLayout) rootView, ivNotification,
          llChangeLocation, llNotice, llTitle, tvCity, tvNotificationNum, vToolbarSmallMask);
    }
    // Example: without tvNotificationNum, the first five lookups succeed, and the message ends
    // with a name of the form com.ixlevio.lcyy_android:id/tvNotificationNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
