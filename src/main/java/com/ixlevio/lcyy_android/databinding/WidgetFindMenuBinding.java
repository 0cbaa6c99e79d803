/*
 * Binds the find menu layout: a RecyclerView, an indicator container and two spacer views, all
 * required. inflate builds the views and bind looks each one up by id. Either route yields a fully
 * populated object or throws before any binding exists.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.widget_find_menu (the find tab's menu pages with a scroll indicator).
 */
public final class WidgetFindMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llIndicator;

  /**
   * space1 and space2 are plain Views; bind only checks that they exist.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  /**
   * The constructor is private; instances come only from bind.
   */
  private WidgetFindMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout llIndicator, @NonNull View space1, @NonNull View space2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.llIndicator = llIndicator;
    this.space1 = space1;
    this.space2 = space2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFindMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFindMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so inflate always gets the layout root back
    // and attaches it itself when asked.
    View root = inflater.inflate(R.layout.widget_find_menu, parent, false);
    // A true attachToParent with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFindMenuBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id still set to that lookup's id, which gives the code
    // after the block its name.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.space1;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      View space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout, since getRoot returns that type.
      return new WidgetFindMenuBinding((LinearLayout) rootView, recyclerView, llIndicator, space1, space2);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
