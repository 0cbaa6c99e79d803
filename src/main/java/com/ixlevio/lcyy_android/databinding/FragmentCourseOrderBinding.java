/*
 * Binds the course order tab layout, exposing its pull-to-refresh container and the list inside
 * it. bind checks the two children in order and builds the wrapper only when both are found.
 * inflate passes its newly built tree to that same check, adding it to the parent first when
 * asked.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.fragment_course_order (one status tab of the course orders).
 */
public final class FragmentCourseOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCourseOrderBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root stays detached until the explicit addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_course_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseOrderBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so the error message can name it; if both views are
    // missing, only refreshView is reported because the search stops at the first gap.
    int id;
    missingId: {
      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here.
      return new FragmentCourseOrderBinding((LinearLayout) rootView, refreshView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
