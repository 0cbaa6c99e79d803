/*
 * Wraps the course-order layout, whose root is a LinearLayout, and holds its title, list and pager
 * views in final fields. Both inflate overloads end in bind, which resolves the three ids in order
 * and either builds the binding or throws NullPointerException naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.ixlevio.common.view.itemview.MyTitleView;
import com.ixlevio.lcyy_android.R;

public final class ActivityCourseOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCourseOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleView myTitleView, @NonNull RecyclerView recyclerView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false supplies layout params without attaching; a true
    // attachToParent with a null parent throws NullPointerException on addView below.
    View root = inflater.inflate(R.layout.activity_course_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id set to the view it was looking for and jumps past the return to
    // the error path.
    missingId: {
      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // all three views were found.
      return new ActivityCourseOrderBinding((LinearLayout) rootView, myTitleView, recyclerView,
          viewPager);
    }
    // Example: if myTitleView and recyclerView are found but viewPager is not, id is
    // R.id.viewPager and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
