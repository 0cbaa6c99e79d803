/*
 * Binds a view tree with a LinearLayout root to seventeen typed children: six ConstraintLayout and
 * eleven TextView. bind checks the children one by one in field order and calls the private
 * constructor only after all seventeen are found, so every public field of a built instance is
 * non-null. Both inflate overloads pass their freshly inflated root to bind. A layout that lacks
 * any of these IDs therefore fails at inflation time with a NullPointerException, not later when a
 * field is used.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.view_order_details_status (the order details' status panels).
 */
public final class ViewOrderDetailsStatusBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which narrows ViewBinding's View return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six ConstraintLayout fields come first in bind's lookup order, ahead of every TextView.
   */
  @NonNull
  public final ConstraintLayout clDfh;

  @NonNull
  public final ConstraintLayout clDqr;

  @NonNull
  public final ConstraintLayout clDsh;

  @NonNull
  public final ConstraintLayout clDzf;

  @NonNull
  public final ConstraintLayout clYqx;

  @NonNull
  public final ConstraintLayout clYwc;

  @NonNull
  public final TextView tvDzfMonkey;

  @NonNull
  public final TextView tvDzfPayTime;

  @NonNull
  public final TextView tvDzfWait1;

  @NonNull
  public final TextView tvDzfWait2;

  @NonNull
  public final TextView tvKefuDfh;

  @NonNull
  public final TextView tvKefuDqr;

  @NonNull
  public final TextView tvKefuDsh;

  @NonNull
  public final TextView tvKefuDzf;

  @NonNull
  public final TextView tvKefuYqx;

  @NonNull
  public final TextView tvKefuYwc;

  @NonNull
  public final TextView tvYqxTitle;

  /**
   * Stores the seventeen views as given. It is private, so the non-null guarantee rests on bind
   * having checked each one first.
   */
  private ViewOrderDetailsStatusBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clDfh, @NonNull ConstraintLayout clDqr, @NonNull ConstraintLayout clDsh, @NonNull ConstraintLayout clDzf, @NonNull ConstraintLayout clYqx, @NonNull ConstraintLayout clYwc, @NonNull TextView tvDzfMonkey, @NonNull TextView tvDzfPayTime, @NonNull TextView tvDzfWait1, @NonNull TextView tvDzfWait2, @NonNull TextView tvKefuDfh, @NonNull TextView tvKefuDqr, @NonNull TextView tvKefuDsh, @NonNull TextView tvKefuDzf, @NonNull TextView tvKefuYqx, @NonNull TextView tvKefuYwc, @NonNull TextView tvYqxTitle) {
    this.rootView = rootView;
    this.clDfh = clDfh;
    this.clDqr = clDqr;
    this.clDsh = clDsh;
    this.clDzf = clDzf;
    this.clYqx = clYqx;
    this.clYwc = clYwc;
    this.tvDzfMonkey = tvDzfMonkey;
    this.tvDzfPayTime = tvDzfPayTime;
    this.tvDzfWait1 = tvDzfWait1;
    this.tvDzfWait2 = tvDzfWait2;
    this.tvKefuDfh = tvKefuDfh;
    this.tvKefuDqr = tvKefuDqr;
    this.tvKefuDsh = tvKefuDsh;
    this.tvKefuDzf = tvKefuDzf;
    this.tvKefuYqx = tvKefuYqx;
    this.tvKefuYwc = tvKefuYwc;
    this.tvYqxTitle = tvYqxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but never attached by the inflater. When attachToParent is
   * true it is added with addView afterwards, so parent must then be non-null. Either way the same
   * root goes to bind.
   */
  @NonNull
  public static ViewOrderDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_details_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailsStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all seventeen checks: each null result breaks to the
    // code after it, where id still holds the ID just tried. Example: if clDsh is present but
    // clDzf is not, id was last set to R.id.clDzf, so the message names clDzf and the remaining
    // thirteen lookups never run.
    missingId: {
      id = R.id.clDfh;
      // Each lookup assigns to a typed variable. A view found under this ID but of another class
      // therefore throws ClassCastException here rather than giving null.
      ConstraintLayout clDfh = ViewBindings.findChildViewById(rootView, id);
      if (clDfh == null) {
        break missingId;
      }

      id = R.id.clDqr;
      ConstraintLayout clDqr = ViewBindings.findChildViewById(rootView, id);
      if (clDqr == null) {
        break missingId;
      }

      id = R.id.clDsh;
      ConstraintLayout clDsh = ViewBindings.findChildViewById(rootView, id);
      if (clDsh == null) {
        break missingId;
      }

      id = R.id.clDzf;
      ConstraintLayout clDzf = ViewBindings.findChildViewById(rootView, id);
      if (clDzf == null) {
        break missingId;
      }

      id = R.id.clYqx;
      ConstraintLayout clYqx = ViewBindings.findChildViewById(rootView, id);
      if (clYqx == null) {
        break missingId;
      }

      id = R.id.clYwc;
      ConstraintLayout clYwc = ViewBindings.findChildViewById(rootView, id);
      if (clYwc == null) {
        break missingId;
      }

      id = R.id.tvDzfMonkey;
      TextView tvDzfMonkey = ViewBindings.findChildViewById(rootView, id);
      if (tvDzfMonkey == null) {
        break missingId;
      }

      id = R.id.tvDzfPayTime;
      TextView tvDzfPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDzfPayTime == null) {
        break missingId;
      }

      id = R.id.tvDzfWait1;
      TextView tvDzfWait1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDzfWait1 == null) {
        break missingId;
      }

      id = R.id.tvDzfWait2;
      TextView tvDzfWait2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDzfWait2 == null) {
        break missingId;
      }

      id = R.id.tvKefuDfh;
      TextView tvKefuDfh = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuDfh == null) {
        break missingId;
      }

      id = R.id.tvKefuDqr;
      TextView tvKefuDqr = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuDqr == null) {
        break missingId;
      }

      id = R.id.tvKefuDsh;
      TextView tvKefuDsh = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuDsh == null) {
        break missingId;
      }

      id = R.id.tvKefuDzf;
      TextView tvKefuDzf = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuDzf == null) {
        break missingId;
      }

      id = R.id.tvKefuYqx;
      TextView tvKefuYqx = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuYqx == null) {
        break missingId;
      }

      id = R.id.tvKefuYwc;
      TextView tvKefuYwc = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuYwc == null) {
        break missingId;
      }

      id = R.id.tvYqxTitle;
      TextView tvYqxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYqxTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the layout's root to
      // be a LinearLayout.
      return new ViewOrderDetailsStatusBinding((LinearLayout) rootView, clDfh, clDqr, clDsh, clDzf, clYqx, clYwc, tvDzfMonkey, tvDzfPayTime, tvDzfWait1, tvDzfWait2, tvKefuDfh, tvKefuDqr, tvKefuDsh, tvKefuDzf, tvKefuYqx, tvKefuYwc, tvYqxTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID back into a name of the form package:id/clDzf, so the
    // failure points at the layout entry rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
