/*
 * Holds direct references to every id-bearing view of the course order details layout, so an
 * activity can fill them without repeated lookups. The static inflate methods inflate the layout
 * and pass its root to bind. bind looks up each required view by id in a fixed order and builds
 * the object only once all 40 are found. The first absent id stops the search and becomes a
 * NullPointerException naming that id's resource. The object keeps no other state: its fields are
 * final and set once by the private constructor.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixlevio.common.view.itemview.MyTitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.activity_course_order_details (one course order: status, course, payment, sign-up,
 * transfer, refund and invoice sections, and the order's buttons).
 */
public final class ActivityCourseOrderDetailsBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts it to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * MyTitleView comes from the com.ixlevio.common package rather than the platform, so the layout
   * must declare that class for the lookup's type to match.
   */
  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final ImageView ivStatusLeft;

  @NonNull
  public final ImageView ivStatusRight;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderCopy;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvOnlyPrice;

  @NonNull
  public final TextView tvOnlyNum;

  @NonNull
  public final TextView tvCourseStartTime;

  @NonNull
  public final TextView tvCourseAddress;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayType;

  /**
   * Held as a LinearLayout beside tvPayTime, so callers can address the ViewGroup and the text
   * view separately; the same pairing holds for llPerson with tvPerson and llRemark with tvRemark.
   */
  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvRemark;

  /**
   * Despite its tv prefix this field is a LinearLayout; bind assigns whatever view carries
   * R.id.tvZhuanzhang to that type, so a different element under that id fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout tvZhuanzhang;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvBankDeposit;

  @NonNull
  public final TextView tvBankUserName;

  @NonNull
  public final TextView tvBankNum;

  /**
   * llTuikuan and llCoupon are also LinearLayout groups, each required by bind like the text
   * views.
   */
  @NonNull
  public final LinearLayout llTuikuan;

  @NonNull
  public final TextView tvBackStatus;

  @NonNull
  public final TextView tvBackReason;

  @NonNull
  public final TextView tvBackRemark;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvFapiaoName;

  @NonNull
  public final TextView tvFapiaoGongs;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvShouhou;

  @NonNull
  public final TextView tvFapiaoRequest;

  @NonNull
  public final TextView tvFapiaoIng;

  @NonNull
  public final TextView tvFapiao;

  @NonNull
  public final TextView tvBuyAgainRed;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so none of the arguments
   * is null.
   */
  private ActivityCourseOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull MyTitleView myTitleView, @NonNull ImageView ivStatusLeft, @NonNull ImageView ivStatusRight, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderCopy, @NonNull ImageView ivImage, @NonNull TextView tvGoodsTitle, @NonNull TextView tvOnlyPrice, @NonNull TextView tvOnlyNum, @NonNull TextView tvCourseStartTime, @NonNull TextView tvCourseAddress, @NonNull TextView tvPayPrice, @NonNull TextView tvPayType, @NonNull LinearLayout llPayTime, @NonNull TextView tvPayTime, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull LinearLayout llPerson, @NonNull TextView tvPerson, @NonNull LinearLayout llRemark, @NonNull TextView tvRemark, @NonNull LinearLayout tvZhuanzhang, @NonNull TextView tvAccountName, @NonNull TextView tvBankDeposit, @NonNull TextView tvBankUserName, @NonNull TextView tvBankNum, @NonNull LinearLayout llTuikuan, @NonNull TextView tvBackStatus, @NonNull TextView tvBackReason, @NonNull TextView tvBackRemark, @NonNull LinearLayout llCoupon, @NonNull TextView tvFapiaoName, @NonNull TextView tvFapiaoGongs, @NonNull TextView tvCancelOrder, @NonNull TextView tvShouhou, @NonNull TextView tvFapiaoRequest, @NonNull TextView tvFapiaoIng, @NonNull TextView tvFapiao, @NonNull TextView tvBuyAgainRed) {
    this.rootView = rootView;
    this.myTitleView = myTitleView;
    this.ivStatusLeft = ivStatusLeft;
    this.ivStatusRight = ivStatusRight;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderCopy = tvOrderCopy;
    this.ivImage = ivImage;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvOnlyPrice = tvOnlyPrice;
    this.tvOnlyNum = tvOnlyNum;
    this.tvCourseStartTime = tvCourseStartTime;
    this.tvCourseAddress = tvCourseAddress;
    this.tvPayPrice = tvPayPrice;
    this.tvPayType = tvPayType;
    this.llPayTime = llPayTime;
    this.tvPayTime = tvPayTime;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.llPerson = llPerson;
    this.tvPerson = tvPerson;
    this.llRemark = llRemark;
    this.tvRemark = tvRemark;
    this.tvZhuanzhang = tvZhuanzhang;
    this.tvAccountName = tvAccountName;
    this.tvBankDeposit = tvBankDeposit;
    this.tvBankUserName = tvBankUserName;
    this.tvBankNum = tvBankNum;
    this.llTuikuan = llTuikuan;
    this.tvBackStatus = tvBackStatus;
    this.tvBackReason = tvBackReason;
    this.tvBackRemark = tvBackRemark;
    this.llCoupon = llCoupon;
    this.tvFapiaoName = tvFapiaoName;
    this.tvFapiaoGongs = tvFapiaoGongs;
    this.tvCancelOrder = tvCancelOrder;
    this.tvShouhou = tvShouhou;
    this.tvFapiaoRequest = tvFapiaoRequest;
    this.tvFapiaoIng = tvFapiaoIng;
    this.tvFapiao = tvFapiao;
    this.tvBuyAgainRed = tvBuyAgainRed;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view to pass to setContentView
   * or add to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static ActivityCourseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are resolved, and attachment is always false
    // here. The view is added by the next step only when asked, so attachToParent true with a null
    // parent fails with a NullPointerException on addView.
    View root = inflater.inflate(R.layout.activity_course_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the view tree below rootView for each required id; a layout variant that lacks any of
   * these ids cannot be bound.
   */
  @NonNull
  public static ActivityCourseOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // resource, so the code after the block knows which view was absent. A complete pass returns
    // from inside the block and never reaches that code.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one checked
      // is reported.
      id = R.id.myTitleView;
      // findChildViewById returns null rather than throwing when the id is absent, which lets each
      // check below turn into a break.
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.ivStatusLeft;
      ImageView ivStatusLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLeft == null) {
        break missingId;
      }

      id = R.id.ivStatusRight;
      ImageView ivStatusRight = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusRight == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderCopy;
      TextView tvOrderCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCopy == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvOnlyPrice;
      TextView tvOnlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyPrice == null) {
        break missingId;
      }

      id = R.id.tvOnlyNum;
      TextView tvOnlyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyNum == null) {
        break missingId;
      }

      id = R.id.tvCourseStartTime;
      TextView tvCourseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStartTime == null) {
        break missingId;
      }

      id = R.id.tvCourseAddress;
      TextView tvCourseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAddress == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.llPayTime;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.llPerson;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvZhuanzhang;
      LinearLayout tvZhuanzhang = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanzhang == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvBankDeposit;
      TextView tvBankDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDeposit == null) {
        break missingId;
      }

      id = R.id.tvBankUserName;
      TextView tvBankUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankUserName == null) {
        break missingId;
      }

      id = R.id.tvBankNum;
      TextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.llTuikuan;
      LinearLayout llTuikuan = ViewBindings.findChildViewById(rootView, id);
      if (llTuikuan == null) {
        break missingId;
      }

      id = R.id.tvBackStatus;
      TextView tvBackStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBackStatus == null) {
        break missingId;
      }

      id = R.id.tvBackReason;
      TextView tvBackReason = ViewBindings.findChildViewById(rootView, id);
      if (tvBackReason == null) {
        break missingId;
      }

      id = R.id.tvBackRemark;
      TextView tvBackRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvBackRemark == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.tvFapiaoName;
      TextView tvFapiaoName = ViewBindings.findChildViewById(rootView, id);
      if (tvFapiaoName == null) {
        break missingId;
      }

      id = R.id.tvFapiaoGongs;
      TextView tvFapiaoGongs = ViewBindings.findChildViewById(rootView, id);
      if (tvFapiaoGongs == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvShouhou;
      TextView tvShouhou = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhou == null) {
        break missingId;
      }

      id = R.id.tvFapiaoRequest;
      TextView tvFapiaoRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvFapiaoRequest == null) {
        break missingId;
      }

      id = R.id.tvFapiaoIng;
      TextView tvFapiaoIng = ViewBindings.findChildViewById(rootView, id);
      if (tvFapiaoIng == null) {
        break missingId;
      }

      id = R.id.tvFapiao;
      TextView tvFapiao = ViewBindings.findChildViewById(rootView, id);
      if (tvFapiao == null) {
        break missingId;
      }

      id = R.id.tvBuyAgainRed;
      TextView tvBuyAgainRed = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAgainRed == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new ActivityCourseOrderDetailsBinding((LinearLayout) rootView, myTitleView, ivStatusLeft, ivStatusRight, tvOrderStatus, tvOrderNum, tvOrderCopy, ivImage, tvGoodsTitle, tvOnlyPrice, tvOnlyNum, tvCourseStartTime, tvCourseAddress, tvPayPrice, tvPayType, llPayTime, tvPayTime, tvName, tvPhone, llPerson, tvPerson, llRemark, tvRemark, tvZhuanzhang, tvAccountName, tvBankDeposit, tvBankUserName, tvBankNum, llTuikuan, tvBackStatus, tvBackReason, tvBackRemark, llCoupon, tvFapiaoName, tvFapiaoGongs, tvCancelOrder, tvShouhou, tvFapiaoRequest, tvFapiaoIng, tvFapiao, tvBuyAgainRed);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvRemark is reported
    // as "Missing required view with ID: <package>:id/tvRemark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
