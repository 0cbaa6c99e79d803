/*
 * Binds a view tree whose root is a FrameLayout to seven typed children: an EditText, two
 * ImageView, a LinearLayout, a RecyclerView, a TextView and a plain View. Both inflate overloads
 * pass the inflated root to bind. bind finds each child by ID in field order and throws on the
 * first one missing. Otherwise it builds the instance through the private constructor, so all
 * seven fields are set together or not at all.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.widget_cart_search (the search overlay of the cart).
 */
public final class WidgetCartSearchBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as FrameLayout, and bind casts the root it is given to that
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Declared as plain View, so bind accepts any view class under viewBgd.
   */
  @NonNull
  public final View viewBgd;

  private WidgetCartSearchBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch, @NonNull ImageView ivClearInput, @NonNull ImageView ivClose, @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView, @NonNull TextView tvSearch, @NonNull View viewBgd) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClearInput = ivClearInput;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
    this.viewBgd = viewBgd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCartSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false in the inflater call. Attaching, when requested, happens through
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static WidgetCartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_cart_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCartSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that the throw after this block can name the view that
    // failed. For example, if etSearch and ivClearInput are found but ivClose is not, the break
    // comes on the third check and the message names ivClose.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClearInput;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewBgd;
      View viewBgd = ViewBindings.findChildViewById(rootView, id);
      if (viewBgd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new WidgetCartSearchBinding((FrameLayout) rootView, etSearch, ivClearInput, ivClose, llContent, recyclerView, tvSearch, viewBgd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
