/*
 * Wraps the fragment_main_type_goods layout, whose root is a LinearLayout, and exposes its
 * RecyclerView and ViewPagerSlide. inflate inflates without attaching, adds the root to the parent
 * itself if asked, then calls bind. bind looks the children up in a fixed order, and the first
 * missing one makes it throw a NullPointerException naming that id.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.common.view.itemview.ViewPagerSlide;
import com.ixlevio.lcyy_android.R;

public final class FragmentMainTypeGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ViewPagerSlide viewpager;

  private FragmentMainTypeGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull ViewPagerSlide viewpager) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTypeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTypeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A null parent combined with attachToParent
    // set to true fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_type_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTypeGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from another module's R class, so the layout's RecyclerView must carry that
      // module's id.
      id = com.example.module_core.R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Checked only after recycleView is found, so if both are missing the error names
      // recycleView.
      id = R.id.viewpager;
      ViewPagerSlide viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FragmentMainTypeGoodsBinding((LinearLayout) rootView, recycleView, viewpager);
    }
    // Reached only by a break. id holds whichever lookup failed, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
