/*
 * Binds the views of the item_home_menu_end layout, whose root is a LinearLayout that also serves
 * as llContent. inflate creates the tree and hands it to bind. bind checks ivMore, llTitle,
 * recyclerView, tvRemark and tvTitle in that order and stops at the first one absent, throwing
 * with its resource name. A returned instance therefore has every field non-null.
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

public final class ItemHomeMenuEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  /**
   * Points at the same LinearLayout as the private root; no separate view is looked up for this
   * field.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeMenuEndBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the later addView attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_menu_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuEndBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivMore;
      // findChildViewById searches below the root and returns null when nothing matches, which the
      // check below turns into a break.
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it is set before the llTitle lookup and never triggers
      // the error path.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeMenuEndBinding((LinearLayout) rootView, ivMore, llContent, llTitle,
          recyclerView, tvRemark, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
