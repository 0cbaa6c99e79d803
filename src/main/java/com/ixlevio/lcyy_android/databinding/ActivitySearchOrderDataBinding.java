/*
 * Binds the search-results screen's root LinearLayout to five named child views, plus a nested
 * binding for the included layout with id wlChildAccount. inflate builds the tree and passes it to
 * bind, which checks each id in turn and throws, naming the first one absent. The nested binding
 * is created only after its host view is found, so callers reach the included layout through
 * wlChildAccount rather than through a plain View.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.activity_search_order_data (the orders matching a search).
 */
public final class ActivitySearchOrderDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView here, unlike the EditText with the same id on the search-history screen,
   * so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearchGoods;

  @NonNull
  public final TextView tvScreen;

  /**
   * Wraps the included layout found under R.id.wlChildAccount instead of exposing the raw view.
   */
  @NonNull
  public final LayoutOrderChildAccountBinding wlChildAccount;

  private ActivitySearchOrderDataBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch, @NonNull FrameLayout fl, @NonNull ImageView ivBack, @NonNull LinearLayout llSearchGoods, @NonNull TextView tvScreen, @NonNull LayoutOrderChildAccountBinding wlChildAccount) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fl = fl;
    this.ivBack = ivBack;
    this.llSearchGoods = llSearchGoods;
    this.tvScreen = tvScreen;
    this.wlChildAccount = wlChildAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view, and bind always gets the
    // layout's own root. If attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_order_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOrderDataBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path below reports the exact missing view.
    int id;
    missingId: {
      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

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

      id = R.id.tvScreen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.wlChildAccount;
      // Looked up as a plain View because its binding class, not a widget type, describes what it
      // must contain.
      View wlChildAccount = ViewBindings.findChildViewById(rootView, id);
      if (wlChildAccount == null) {
        break missingId;
      }
      // Built only after the null check above. Any exception from the nested bind passes straight
      // out of this method, because it is thrown outside the missingId handling.
      LayoutOrderChildAccountBinding binding_wlChildAccount = LayoutOrderChildAccountBinding.bind(wlChildAccount);

      // All six lookups succeeded. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivitySearchOrderDataBinding((LinearLayout) rootView, etSearch, fl, ivBack, llSearchGoods, tvScreen, binding_wlChildAccount);
    }
    // getResourceName gives the full name of the id that caused the break, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
