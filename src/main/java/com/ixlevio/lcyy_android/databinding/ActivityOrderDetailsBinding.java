/*
 * Wraps the view tree of the activity_order_details layout, whose root is a ConstraintLayout,
 * holding fourteen required children in public final fields. Both inflate overloads delegate to
 * bind. bind resolves each child by id and builds the object only when every lookup succeeds. The
 * first missing id ends bind with a NullPointerException that names it, so a layout edit that
 * drops or renames a bound view fails as soon as it is bound rather than later in use.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.common.view.itemview.MyTitleView;
import com.ixlevio.lcyy_android.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBuyAgain;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvConfigOrder;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvFapiao;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPayOrder;

  @NonNull
  public final TextView tvShouhou;

  @NonNull
  public final TextView tvShouhouzhong;

  @NonNull
  public final TextView tvZhuchezheng;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances exist only after bind has found all fourteen children.
   */
  private ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottomButton, @NonNull MyTitleView myTitleView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvBuyAgain,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvConfigOrder,
      @NonNull TextView tvDeleteOrder, @NonNull TextView tvFapiao, @NonNull TextView tvMore,
      @NonNull TextView tvPayOrder, @NonNull TextView tvShouhou, @NonNull TextView tvShouhouzhong,
      @NonNull TextView tvZhuchezheng, @NonNull View view) {
    this.rootView = rootView;
    this.llBottomButton = llBottomButton;
    this.myTitleView = myTitleView;
    this.recyclerview = recyclerview;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfigOrder = tvConfigOrder;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvFapiao = tvFapiao;
    this.tvMore = tvMore;
    this.tvPayOrder = tvPayOrder;
    this.tvShouhou = tvShouhou;
    this.tvShouhouzhong = tvShouhouzhong;
    this.tvZhuchezheng = tvZhuchezheng;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be built for it, while attachToRoot false
    // keeps the returned view the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Attachment is done separately with addView, which needs a non-null parent whenever the flag
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Declaring id outside the labelled block keeps the failing id available after a break; if
    // myTitleView is absent, id still equals R.id.myTitleView at the throw below.
    missingId: {
      // The resource entry here is ll_bottom_button although the field is llBottomButton, so a
      // failure here reports ll_bottom_button in the message.
      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      // The id is read from com.zalrerex.cloudlive.lifelive.R rather than this module's R. The
      // layout's list must carry that same id value, and the view found must be a RecyclerView.
      id = com.zalrerex.cloudlive.lifelive.R.id.recyclerview;
      // The generic lookup is cast to RecyclerView on assignment, so a view of another class with
      // this id throws ClassCastException instead of breaking out as missing.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvBuyAgain;
      TextView tvBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAgain == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvConfigOrder;
      TextView tvConfigOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigOrder == null) {
        break missingId;
      }

      id = R.id.tvDeleteOrder;
      TextView tvDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.tvFapiao;
      TextView tvFapiao = ViewBindings.findChildViewById(rootView, id);
      if (tvFapiao == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPayOrder;
      TextView tvPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrder == null) {
        break missingId;
      }

      id = R.id.tvShouhou;
      TextView tvShouhou = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhou == null) {
        break missingId;
      }

      id = R.id.tvShouhouzhong;
      TextView tvShouhouzhong = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouzhong == null) {
        break missingId;
      }

      id = R.id.tvZhuchezheng;
      TextView tvZhuchezheng = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuchezheng == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the target is View, no cast can fail here; the only outcome besides success is
      // null.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all children are found, and any other root
      // class throws ClassCastException.
      return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, llBottomButton,
          myTitleView, recyclerview, tvBuyAgain, tvCancelOrder, tvConfigOrder, tvDeleteOrder,
          tvFapiao, tvMore, tvPayOrder, tvShouhou, tvShouhouzhong, tvZhuchezheng, view);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, not a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
