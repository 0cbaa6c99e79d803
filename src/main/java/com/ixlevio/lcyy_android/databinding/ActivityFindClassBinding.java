/*
 * Looks up the course screen's views by ID in one pass and keeps them as final fields, so callers
 * avoid repeated findViewById calls. inflate builds the tree from R.layout.activity_find_class and
 * then hands the root to bind, which also accepts a tree inflated elsewhere. bind checks each
 * required ID in turn and throws with the resource name of the first one it cannot find. As a
 * result, every instance that is returned holds non-null views.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Generated view binding of R.layout.activity_find_class (the course list: type filter, my orders, course list).
 */
public final class ActivityFindClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final RecyclerView recyclerViewHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFindClassBinding(@NonNull LinearLayout rootView, @NonNull MyTitleView myTitleView, @NonNull TextView tvAll, @NonNull TextView tvType, @NonNull ImageView ivType, @NonNull TextView tvMyOrder, @NonNull RecyclerView recyclerViewHead, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.myTitleView = myTitleView;
    this.tvAll = tvAll;
    this.tvType = tvType;
    this.ivType = ivType;
    this.tvMyOrder = tvMyOrder;
    this.recyclerViewHead = recyclerViewHead;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params. The root is then added by hand below, which lets the method bind the
    // root itself rather than the parent that an attaching inflate returns. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_find_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindClassBinding bind(@NonNull View rootView) {
    // Always holds the last ID tried, so after a break it names the missing view for the message.
    int id;
    // Labeled block: any failed lookup breaks out past the return into the error path. Only a
    // lookup that finds every view reaches the constructor.
    missingId: {
      id = R.id.myTitleView;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns null when rootView is not a ViewGroup.
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvMyOrder;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.recyclerViewHead;
      RecyclerView recyclerViewHead = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHead == null) {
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

      // The cast assumes the layout's root is a LinearLayout; binding a tree with any other root
      // type throws ClassCastException.
      return new ActivityFindClassBinding((LinearLayout) rootView, myTitleView, tvAll, tvType, ivType, tvMyOrder, recyclerViewHead, refreshLayout, recyclerView);
    }
    // getResourceName turns the numeric ID into its full package:id/name form. For example, if
    // tvAll is absent, the message ends in id/tvAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
