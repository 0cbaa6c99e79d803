/*
 * Finds the seventeen views of the goods search screen under an inflated activity_search_goods
 * root and holds them in final fields, with the root returned by getRoot. inflate creates the
 * layout and calls bind. bind looks the views up one by one and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

/**
 * Implements ViewBinding, so code written against any ViewBinding can reach the root through
 * getRoot.
 */
public final class ActivitySearchGoodsBinding implements ViewBinding {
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

  /**
   * Declared as a TextView, so the view with id ivOpen must be a TextView or a subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivOpen;

  @NonNull
  public final LinearLayout llFind;

  @NonNull
  public final LinearLayout llSearchText;

  @NonNull
  public final LinearLayout llSearchTextFind;

  @NonNull
  public final LinearLayout llSearchToGoodsDetails;

  @NonNull
  public final RecyclerView recycleViewRecommend;

  @NonNull
  public final RecyclerView recycleViewSearch;

  @NonNull
  public final RecyclerView recyclerViewHis;

  @NonNull
  public final RecyclerView recyclerViewRank;

  @NonNull
  public final NestedScrollView svHis;

  @NonNull
  public final NestedScrollView svList;

  @NonNull
  public final TextView tvSearchText;

  @NonNull
  public final TextView tvSearchToGoodsDetails;

  private ActivitySearchGoodsBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClearHis, @NonNull ImageView ivClearInput, @NonNull TextView ivOpen, @NonNull LinearLayout llFind, @NonNull LinearLayout llSearchText, @NonNull LinearLayout llSearchTextFind, @NonNull LinearLayout llSearchToGoodsDetails, @NonNull RecyclerView recycleViewRecommend, @NonNull RecyclerView recycleViewSearch, @NonNull RecyclerView recyclerViewHis, @NonNull RecyclerView recyclerViewRank, @NonNull NestedScrollView svHis, @NonNull NestedScrollView svList, @NonNull TextView tvSearchText, @NonNull TextView tvSearchToGoodsDetails) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearHis = ivClearHis;
    this.ivClearInput = ivClearInput;
    this.ivOpen = ivOpen;
    this.llFind = llFind;
    this.llSearchText = llSearchText;
    this.llSearchTextFind = llSearchTextFind;
    this.llSearchToGoodsDetails = llSearchToGoodsDetails;
    this.recycleViewRecommend = recycleViewRecommend;
    this.recycleViewSearch = recycleViewSearch;
    this.recyclerViewHis = recyclerViewHis;
    this.recyclerViewRank = recyclerViewRank;
    this.svHis = svHis;
    this.svList = svList;
    this.tvSearchText = tvSearchText;
    this.tvSearchToGoodsDetails = tvSearchToGoodsDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and its layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout parameters and attached by hand
    // afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, with both svHis and
      // tvSearchText absent, the exception names svHis because it is checked first.
      id = R.id.etSearch;
      // findChildViewById searches the views below rootView, and the result is cast to the
      // declared local type.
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

      id = R.id.ivOpen;
      TextView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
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

      id = R.id.llSearchTextFind;
      LinearLayout llSearchTextFind = ViewBindings.findChildViewById(rootView, id);
      if (llSearchTextFind == null) {
        break missingId;
      }

      id = R.id.llSearchToGoodsDetails;
      LinearLayout llSearchToGoodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (llSearchToGoodsDetails == null) {
        break missingId;
      }

      id = R.id.recycleViewRecommend;
      RecyclerView recycleViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRecommend == null) {
        break missingId;
      }

      id = R.id.recycleViewSearch;
      RecyclerView recycleViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewHis;
      RecyclerView recyclerViewHis = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHis == null) {
        break missingId;
      }

      id = R.id.recyclerViewRank;
      RecyclerView recyclerViewRank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRank == null) {
        break missingId;
      }

      id = R.id.svHis;
      NestedScrollView svHis = ViewBindings.findChildViewById(rootView, id);
      if (svHis == null) {
        break missingId;
      }

      id = R.id.svList;
      NestedScrollView svList = ViewBindings.findChildViewById(rootView, id);
      if (svList == null) {
        break missingId;
      }

      id = R.id.tvSearchText;
      TextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
        break missingId;
      }

      id = R.id.tvSearchToGoodsDetails;
      TextView tvSearchToGoodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchToGoodsDetails == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level view must be one.
      return new ActivitySearchGoodsBinding((LinearLayout) rootView, etSearch, ivBack, ivClearHis, ivClearInput, ivOpen, llFind, llSearchText, llSearchTextFind, llSearchToGoodsDetails, recycleViewRecommend, recycleViewSearch, recyclerViewHis, recyclerViewRank, svHis, svList, tvSearchText, tvSearchToGoodsDetails);
    }
    // Reached only by a break out of missingId, when id holds the resource of the view that was
    // not found. getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
