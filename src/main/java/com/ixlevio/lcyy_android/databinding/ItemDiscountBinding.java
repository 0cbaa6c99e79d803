/*
 * Holds typed references to the five TextViews of the item_discount layout, which sit under a
 * LinearLayout root, so callers reach them without their own lookups. Both inflate overloads end
 * in bind, which finds every child by id before it builds the object, and getRoot returns the root
 * so it can be placed in a parent.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class ItemDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeStatus;

  private ItemDiscountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent1,
      @NonNull TextView tvContent3, @NonNull TextView tvGoodsNum, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeStatus) {
    this.rootView = rootView;
    this.tvContent1 = tvContent1;
    this.tvContent3 = tvContent3;
    this.tvGoodsNum = tvGoodsNum;
    this.tvTitle = tvTitle;
    this.tvTypeStatus = tvTypeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while inflate still returns
    // the layout root rather than the parent; attaching is then done by hand. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBinding bind(@NonNull View rootView) {
    // A missing child leaves the labeled block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tvContent1;
      // The lookup searches below rootView and casts its result to the local's type, so a view
      // with this id but of another class throws ClassCastException here instead of taking the
      // missing-id path.
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeStatus;
      TextView tvTypeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five children are found, so a root of another
      // type fails with ClassCastException at this point.
      return new ItemDiscountBinding((LinearLayout) rootView, tvContent1, tvContent3, tvGoodsNum,
          tvTitle, tvTypeStatus);
    }
    // Only the first missing id in lookup order is reported. For example, if tvContent1 exists but
    // tvContent3 does not, id still holds R.id.tvContent3, and getResourceName turns it into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
