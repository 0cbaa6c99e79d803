/*
 * Holds typed references to the search-history screen's root LinearLayout and its seven named
 * child views, so callers look each one up only once. inflate builds the view tree and hands it to
 * bind. bind looks up every required id in a fixed order and either returns a complete instance or
 * throws, naming the first id it did not find. getRoot returns the top of that tree.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.activity_search_order (order search with the local search history).
 */
public final class ActivitySearchOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearHis;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final LinearLayout llFind;

  @NonNull
  public final LinearLayout llSearchText;

  @NonNull
  public final RecyclerView recyclerViewHis;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found under the same root.
   */
  private ActivitySearchOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClearHis, @NonNull ImageView ivClearInput, @NonNull LinearLayout llFind, @NonNull LinearLayout llSearchText, @NonNull RecyclerView recyclerViewHis) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearHis = ivClearHis;
    this.ivClearInput = ivClearInput;
    this.llFind = llFind;
    this.llSearchText = llSearchText;
    this.recyclerViewHis = recyclerViewHis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent and leaves it detached, so the root gets no layout params from
    // a container until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root receives layout params generated for it.
    // attachToRoot stays false and attaching happens below, so bind always receives the layout's
    // own root rather than the parent. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOrderBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names exactly the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this block. Control cannot fall through to the code after
    // it any other way, because the block's last statement returns.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClearHis;
      ImageView ivClearHis = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHis == null) {
        break missingId;
      }

      id = R.id.ivClearInput;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.llFind;
      LinearLayout llFind = ViewBindings.findChildViewById(rootView, id);
      if (llFind == null) {
        break missingId;
      }

      id = R.id.llSearchText;
      LinearLayout llSearchText = ViewBindings.findChildViewById(rootView, id);
      if (llSearchText == null) {
        break missingId;
      }

      id = R.id.recyclerViewHis;
      RecyclerView recyclerViewHis = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHis == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the inflated root to be a
      // LinearLayout; if it is not, a ClassCastException is thrown instead of a missing-id error.
      return new ActivitySearchOrderBinding((LinearLayout) rootView, etSearch, ivBack, ivClearHis, ivClearInput, llFind, llSearchText, recyclerViewHis);
    }
    // Turns the numeric id into its full resource name so the message identifies the view. For
    // example, if the first lookup fails, the name is the app package followed by ":id/etSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
