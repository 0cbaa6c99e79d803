/*
 * Binds the dialog_cart_all_group layout, whose LinearLayout root is exposed both through getRoot
 * and as ll. bind looks up nine children in a fixed order: close and get images, a plain View
 * line, two nested LinearLayouts, two RecyclerViews and two text views. It then passes them with
 * the root to the private constructor. The first ID not found stops the lookups and is reported in
 * a NullPointerException, and nothing is returned in that case.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class DialogCartAllGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGet;

  /**
   * line is typed as a plain View, so any view class with that ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGet;

  /**
   * There are two separate lists. recyclerView is found by an ID from an R class outside this
   * package, and recyclerViewForGet is found by this package's R.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewForGet;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvContent;

  private DialogCartAllGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGet, @NonNull View line, @NonNull LinearLayout ll,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llGet,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewForGet,
      @NonNull TextView tvAdd, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGet = ivGet;
    this.line = line;
    this.ll = ll;
    this.llContent = llContent;
    this.llGet = llGet;
    this.recyclerView = recyclerView;
    this.recyclerViewForGet = recyclerViewForGet;
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartAllGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartAllGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used while inflating. The root is attached by hand when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cart_all_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartAllGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.example.module_core.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGet;
      ImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      // The line ID is read from a library's R class, ivGet's from this package's R, and ivClose's
      // from yet another module's R.
      id = com.noober.background.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root layout itself is exposed as "ll".
      LinearLayout ll = (LinearLayout) rootView;

      // findChildViewById does not match rootView itself, so llContent and llGet must be
      // descendants of the root.
      id = com.example.module_core.R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llGet;
      LinearLayout llGet = ViewBindings.findChildViewById(rootView, id);
      if (llGet == null) {
        break missingId;
      }

      id = com.zalrerex.cloudlive.lifelive.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewForGet;
      RecyclerView recyclerViewForGet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewForGet == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeeded. The cast repeats the one
      // already made for ll, so it cannot fail here.
      return new DialogCartAllGroupBinding((LinearLayout) rootView, ivClose, ivGet, line,
          ll, llContent, llGet, recyclerView, recyclerViewForGet, tvAdd, tvContent);
    }
    // If several views are missing, only the first in lookup order is named, e.g. ivClose before
    // ivGet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
