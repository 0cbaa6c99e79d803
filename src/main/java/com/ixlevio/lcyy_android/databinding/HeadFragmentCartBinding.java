/*
 * Binds a LinearLayout header containing one RecyclerView, recycleViewDiscount. Both inflate
 * overloads funnel into bind. bind finds the RecyclerView under the root by id and either wraps it
 * with the root or throws a NullPointerException naming the missing id.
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

import com.ixlevio.lcyy_android.R;

public final class HeadFragmentCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewDiscount;

  private HeadFragmentCartBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewDiscount) {
    this.rootView = rootView;
    this.recycleViewDiscount = recycleViewDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadFragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadFragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.head_fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadFragmentCartBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycleViewDiscount;
      // The search covers the root's children and their subtrees. A view with this id that is not
      // a RecyclerView throws ClassCastException on assignment.
      RecyclerView recycleViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewDiscount == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new HeadFragmentCartBinding((LinearLayout) rootView, recycleViewDiscount);
    }
    // The exception is a NullPointerException carrying the id's resource name rather than its raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
