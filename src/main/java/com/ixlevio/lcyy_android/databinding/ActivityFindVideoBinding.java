/*
 * Collects the video screen's views from R.layout.activity_find_video into final fields: the
 * title, the "all" tab with its head list, and the content area holding the refresh layout and
 * grid. It also collects the empty-state view with its button. inflate creates the tree and
 * delegates to bind, which verifies all eight IDs in order and throws on the first absent one.
 * Because both the content area and the empty view are required, the layout must always contain
 * both, whichever one is showing.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixlevio.common.view.itemview.MyTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.activity_find_video (the video list: type tabs, video grid, empty view).
 */
public final class ActivityFindVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final RecyclerView recyclerViewHead;

  /**
   * Required by bind like the others, so it must exist in the layout even while the empty view is
   * the one in use.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also mandatory: bind throws if the layout omits it, even when the list has data.
   */
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final TextView tvEmptyButton;

  private ActivityFindVideoBinding(@NonNull LinearLayout rootView, @NonNull MyTitleView myTitleView, @NonNull TextView tvAll, @NonNull RecyclerView recyclerViewHead, @NonNull LinearLayout llContent, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout llEmptyView, @NonNull TextView tvEmptyButton) {
    this.rootView = rootView;
    this.myTitleView = myTitleView;
    this.tvAll = tvAll;
    this.recyclerViewHead = recyclerViewHead;
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.llEmptyView = llEmptyView;
    this.tvEmptyButton = tvEmptyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params at inflation; the explicit addView below
    // does the attaching. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_find_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindVideoBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order, and the same id variable carries the failing ID to the
    // message. For example, with only llEmptyView removed, the first six lookups pass and the
    // seventh breaks out.
    missingId: {
      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.recyclerViewHead;
      RecyclerView recyclerViewHead = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHead == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.tvEmptyButton;
      TextView tvEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyButton == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityFindVideoBinding((LinearLayout) rootView, myTitleView, tvAll, recyclerViewHead, llContent, refreshLayout, recyclerView, llEmptyView, tvEmptyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
