/*
 * Binds the home menu bar. inflate builds include_main_home_meun_bar, and bind finds llSearchGoods
 * and the plain View vTitleBigMask under a FrameLayout root. Callers reach these views through the
 * public fields and the root through getRoot. A binding is created only if both are found.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

/**
 * A view binding for the layout file {@code include_main_home_meun_bar.xml}.
 */
public final class IncludeMainHomeMeunBarBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSearchGoods;

  @NonNull
  public final View vTitleBigMask;

  private IncludeMainHomeMeunBarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llSearchGoods, @NonNull View vTitleBigMask) {
    this.rootView = rootView;
    this.llSearchGoods = llSearchGoods;
    this.vTitleBigMask = vTitleBigMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainHomeMeunBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainHomeMeunBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not the parent, comes back for bind. The parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.include_main_home_meun_bar, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainHomeMeunBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.llSearchGoods;
      LinearLayout llSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (llSearchGoods == null) {
        break missingId;
      }

      id = R.id.v_title_big_mask;
      View vTitleBigMask = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBigMask == null) {
        break missingId;
      }

      return new IncludeMainHomeMeunBarBinding((FrameLayout) rootView, llSearchGoods,
          vTitleBigMask);
    }
    // Only reached by break. With llSearchGoods missing, vTitleBigMask is never searched and the
    // message names llSearchGoods in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
