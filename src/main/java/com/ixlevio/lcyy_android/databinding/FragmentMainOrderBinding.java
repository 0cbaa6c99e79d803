/*
 * Wraps the fragment_main_order layout, whose root view is itself the SmartRefreshLayout, and
 * exposes that layout and its RecyclerView. inflate always inflates without attaching, adds the
 * root to the parent itself if asked, and then hands off to bind. bind finds the RecyclerView and
 * throws a NullPointerException naming the id if it is missing. rootView and refreshView always
 * point at the same object.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMainOrderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  private FragmentMainOrderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that parent only supplies layout parameters; attaching
    // is done on the next lines. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_main_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id resolves from com.zalrerex.cloudlive.lifelive.R, so the layout must use an id from
      // that resource class.
      id = com.zalrerex.cloudlive.lifelive.R.id.recyclerView;
      // Searches the root's descendants for the id. A null result jumps past the return to the
      // error path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a SmartRefreshLayout or this cast throws; refreshView and rootView are
      // therefore the same object.
      SmartRefreshLayout refreshView = (SmartRefreshLayout) rootView;

      return new FragmentMainOrderBinding((SmartRefreshLayout) rootView, recyclerView, refreshView);
    }
    // Reached only by the break. id still holds the id that failed, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
