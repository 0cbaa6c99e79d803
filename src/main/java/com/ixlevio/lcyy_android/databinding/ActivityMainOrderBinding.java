/*
 * Wraps the views of R.layout.activity_main_order in typed fields. bind looks up each required
 * child by id and binds the nested child-account layout through LayoutOrderChildAccountBinding. It
 * then either returns a filled instance or throws, naming the first id it could not find. Both
 * inflate overloads end in bind, so every instance comes from a root that passed those lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.activity_main_order (my orders: status tabs, search, filter, sub-account and the list pages).
 */
public final class ActivityMainOrderBinding implements ViewBinding {
  /**
   * View returned by getRoot; bind casts the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearchGoods;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Binding of the included child-account layout, built from the view with id wlChildAccount
   * rather than kept as a raw view.
   */
  @NonNull
  public final LayoutOrderChildAccountBinding wlChildAccount;

  private ActivityMainOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llSearchGoods, @NonNull RecyclerView recyclerView, @NonNull TextView tvScreen, @NonNull ViewPager viewPager, @NonNull LayoutOrderChildAccountBinding wlChildAccount) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llSearchGoods = llSearchGoods;
    this.recyclerView = recyclerView;
    this.tvScreen = tvScreen;
    this.viewPager = viewPager;
    this.wlChildAccount = wlChildAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ActivityMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // bind needs. Attaching is then done by hand, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainOrderBinding bind(@NonNull View rootView) {
    // id keeps the id of the current lookup, so when a lookup returns null and breaks out of the
    // labelled block it still names the missing view for the exception below.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSearchGoods;
      LinearLayout llSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (llSearchGoods == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wlChildAccount;
      View wlChildAccount = ViewBindings.findChildViewById(rootView, id);
      if (wlChildAccount == null) {
        break missingId;
      }
      // The included layout's root goes to its own binding, whose bind can throw in turn if that
      // layout lacks a view it requires.
      LayoutOrderChildAccountBinding binding_wlChildAccount = LayoutOrderChildAccountBinding.bind(wlChildAccount);

      return new ActivityMainOrderBinding((LinearLayout) rootView, ivBack, llSearchGoods, recyclerView, tvScreen, viewPager, binding_wlChildAccount);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
