/*
 * Binds a LinearLayout screen holding a FrameLayout, an Indicator, two TextViews, a plain
 * placeholder View and a ChildViewPager. bind checks the ids in a fixed order and stops at the
 * first one missing, so the thrown message names only that view. llContent is not searched for: it
 * is the root cast to LinearLayout, so it and getRoot return the same object.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.view.itemView.ChildViewPager;
import com.ixlevio.lcyy_android.view.itemView.Indicator;

public final class FragmentSkuListBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Indicator indicator;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewNoPager;

  @NonNull
  public final ChildViewPager viewPager;

  private FragmentSkuListBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull Indicator indicator,
      @NonNull LinearLayout llContent, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull View viewNoPager, @NonNull ChildViewPager viewPager) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.indicator = indicator;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewNoPager = viewNoPager;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuListBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuListBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The attach step below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sku_list_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuListBrowseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each search, so after a break it still names the view that failed. For
      // example, if frameLayout and indicator are found but tvName is absent, the message names
      // tvName and the later ids are never checked.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      // findChildViewById returns its generic type, so a view with this id that is not an
      // Indicator throws ClassCastException on assignment instead of the missing-view error.
      Indicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root doubles as llContent. No search happens here, so this step cannot trigger the
      // missing-view error, only a cast failure.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewNoPager;
      // Declared as a plain View, so any view class carrying this id satisfies the check.
      View viewNoPager = ViewBindings.findChildViewById(rootView, id);
      if (viewNoPager == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ChildViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned non-null views.
      return new FragmentSkuListBrowseBinding((LinearLayout) rootView, frameLayout, indicator,
          llContent, tvName, tvPrice, viewNoPager, viewPager);
    }
    // This line is reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
