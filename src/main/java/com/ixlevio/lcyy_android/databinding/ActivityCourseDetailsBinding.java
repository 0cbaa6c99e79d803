/*
 * Wraps the course-details layout by inflating it, or taking an already inflated tree whose root
 * is a LinearLayout, and holding twenty of its child views in final fields. Both inflate overloads
 * end in bind, so every path runs the same lookups and fails the same way. bind resolves each id
 * in a fixed order and throws NullPointerException naming the first one it cannot find, so an
 * instance exists only when every listed view is present. The view references are set once in the
 * private constructor and never change afterwards.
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

import com.ixlevio.common.view.itemview.MyTitleView;
import com.ixlevio.lcyy_android.R;
import com.youth.banner.Banner;

public final class ActivityCourseDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; typed as LinearLayout
   * because bind casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed as ImageView despite its tv prefix, so only ImageView methods are available through this
   * field.
   */
  @NonNull
  public final ImageView tvCopyPhone;

  @NonNull
  public final TextView tvEmptyButton;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after
   * finding that view.
   */
  private ActivityCourseDetailsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivEmptyImage, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llPhone, @NonNull LinearLayout llTime,
      @NonNull MyTitleView myTitleView, @NonNull RecyclerView recyclerViewImage,
      @NonNull TextView tvAddress, @NonNull ImageView tvCopyPhone, @NonNull TextView tvEmptyButton,
      @NonNull TextView tvEmptyText, @NonNull TextView tvInput, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivEmptyImage = ivEmptyImage;
    this.llAddress = llAddress;
    this.llContent = llContent;
    this.llDetails = llDetails;
    this.llEmptyView = llEmptyView;
    this.llPhone = llPhone;
    this.llTime = llTime;
    this.myTitleView = myTitleView;
    this.recyclerViewImage = recyclerViewImage;
    this.tvAddress = tvAddress;
    this.tvCopyPhone = tvCopyPhone;
    this.tvEmptyButton = tvEmptyButton;
    this.tvEmptyText = tvEmptyText;
    this.tvInput = tvInput;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params derived from a parent
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from the
    // parent without adding it; attaching is done separately below so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, which the code after the block reports.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below the root, not the root itself, so an id placed on the
      // root view would not be found here.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivEmptyImage;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.recyclerViewImage;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCopyPhone;
      ImageView tvCopyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyPhone == null) {
        break missingId;
      }

      id = R.id.tvEmptyButton;
      TextView tvEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyButton == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups succeeded; the cast requires the root to be a LinearLayout, and any other root
      // type throws ClassCastException here.
      return new ActivityCourseDetailsBinding((LinearLayout) rootView, banner, ivEmptyImage,
          llAddress, llContent, llDetails, llEmptyView, llPhone, llTime, myTitleView,
          recyclerViewImage, tvAddress, tvCopyPhone, tvEmptyButton, tvEmptyText, tvInput, tvPhone,
          tvPrice, tvPriceUnit, tvTime, tvTitle);
    }
    // Example: if banner, ivEmptyImage, llAddress and llContent are found but llDetails is not, id
    // equals R.id.llDetails and the message names that resource, so only the first missing view is
    // ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
