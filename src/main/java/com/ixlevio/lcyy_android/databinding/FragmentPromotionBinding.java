/*
 * Wraps a layout whose root view is itself a RecyclerView, so no child lookup is needed. Both
 * inflate overloads end in bind, which casts the root and stores it twice, making getRoot and
 * recycleView return the same object.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlevio.lcyy_android.R;

public final class FragmentPromotionBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView recycleView;

  private FragmentPromotionBinding(RecyclerView rootView, RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params only. The attach step
    // below needs a non-null parent whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id search here: any root type other than RecyclerView fails with
    // ClassCastException rather than a missing-view error.
    RecyclerView recycleView = (RecyclerView) rootView;

    return new FragmentPromotionBinding((RecyclerView) rootView, recycleView);
  }
}
