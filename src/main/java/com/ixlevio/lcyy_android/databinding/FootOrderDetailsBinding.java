/*
 * Binds the foot_order_details layout: a LinearLayout root with 28 required children, namely one
 * ImageView, seven LinearLayouts, nineteen TextViews and one plain View. Callers obtain it through
 * inflate, which inflates and then binds, or by calling bind on an existing root. bind looks up
 * each child by id in declaration order and either passes all of them to the private constructor
 * or throws naming the first id it could not find. A binding that exists therefore always holds
 * every child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.foot_order_details (the order details' footer: amounts, remark, invoice, times, payment and transfer details).
 */
public final class FootOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBeizhuMore;

  @NonNull
  public final LinearLayout llBiezhu;

  @NonNull
  public final LinearLayout llChang;

  @NonNull
  public final LinearLayout llPayPrice;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llYouhuiDetails;

  @NonNull
  public final LinearLayout llZhuanzhang;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvChang;

  @NonNull
  public final TextView tvChangeTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvFapiao;

  @NonNull
  public final TextView tvFapiaoGongs;

  @NonNull
  public final TextView tvGoodsSize;

  @NonNull
  public final TextView tvGotoInvoiceList;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayPrice2;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvShowInvoice;

  @NonNull
  public final TextView tvYouhuiPrice;

  @NonNull
  public final TextView tvZhuanzhangBank;

  @NonNull
  public final TextView tvZhuanzhangHang;

  @NonNull
  public final TextView tvZhuanzhangName;

  @NonNull
  public final TextView tvZhuanzhangZhanghao;

  /**
   * Typed as plain View, so any widget class under this id satisfies the lookup; the only way it
   * can fail is the id being absent.
   */
  @NonNull
  public final View viewShouldChangeCoupon;

  /**
   * Private, so bind is the only way to create an instance, and each argument it receives has
   * already been checked against null.
   */
  private FootOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBeizhuMore, @NonNull LinearLayout llBiezhu, @NonNull LinearLayout llChang, @NonNull LinearLayout llPayPrice, @NonNull LinearLayout llPayTime, @NonNull LinearLayout llPayType, @NonNull LinearLayout llYouhuiDetails, @NonNull LinearLayout llZhuanzhang, @NonNull TextView tvBeizhu, @NonNull TextView tvChang, @NonNull TextView tvChangeTitle, @NonNull TextView tvCreateTime, @NonNull TextView tvExpressFee, @NonNull TextView tvFapiao, @NonNull TextView tvFapiaoGongs, @NonNull TextView tvGoodsSize, @NonNull TextView tvGotoInvoiceList, @NonNull TextView tvPayPrice, @NonNull TextView tvPayPrice2, @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvShowInvoice, @NonNull TextView tvYouhuiPrice, @NonNull TextView tvZhuanzhangBank, @NonNull TextView tvZhuanzhangHang, @NonNull TextView tvZhuanzhangName, @NonNull TextView tvZhuanzhangZhanghao, @NonNull View viewShouldChangeCoupon) {
    this.rootView = rootView;
    this.ivBeizhuMore = ivBeizhuMore;
    this.llBiezhu = llBiezhu;
    this.llChang = llChang;
    this.llPayPrice = llPayPrice;
    this.llPayTime = llPayTime;
    this.llPayType = llPayType;
    this.llYouhuiDetails = llYouhuiDetails;
    this.llZhuanzhang = llZhuanzhang;
    this.tvBeizhu = tvBeizhu;
    this.tvChang = tvChang;
    this.tvChangeTitle = tvChangeTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvExpressFee = tvExpressFee;
    this.tvFapiao = tvFapiao;
    this.tvFapiaoGongs = tvFapiaoGongs;
    this.tvGoodsSize = tvGoodsSize;
    this.tvGotoInvoiceList = tvGotoInvoiceList;
    this.tvPayPrice = tvPayPrice;
    this.tvPayPrice2 = tvPayPrice2;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvShowInvoice = tvShowInvoice;
    this.tvYouhuiPrice = tvYouhuiPrice;
    this.tvZhuanzhangBank = tvZhuanzhangBank;
    this.tvZhuanzhangHang = tvZhuanzhangHang;
    this.tvZhuanzhangName = tvZhuanzhangName;
    this.tvZhuanzhangZhanghao = tvZhuanzhangZhanghao;
    this.viewShouldChangeCoupon = viewShouldChangeCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only lends its layout params, and
    // addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.foot_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before searching, so breaking out leaves id at the first missing
    // child in the order written. A layout lacking only tvPayTime passes nineteen checks and
    // breaks at the twentieth. If llChang and tvFapiao are both missing, only llChang is reported,
    // and tvFapiao shows up after that is fixed.
    missingId: {
      id = R.id.ivBeizhuMore;
      // findChildViewById searches below the root, never the root itself, and returns a generic
      // type. A view of another class under this id therefore throws ClassCastException at the
      // assignment instead of returning null.
      ImageView ivBeizhuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBeizhuMore == null) {
        break missingId;
      }

      id = R.id.llBiezhu;
      LinearLayout llBiezhu = ViewBindings.findChildViewById(rootView, id);
      if (llBiezhu == null) {
        break missingId;
      }

      id = R.id.llChang;
      LinearLayout llChang = ViewBindings.findChildViewById(rootView, id);
      if (llChang == null) {
        break missingId;
      }

      id = R.id.llPayPrice;
      LinearLayout llPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPayPrice == null) {
        break missingId;
      }

      id = R.id.llPayTime;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.llYouhuiDetails;
      LinearLayout llYouhuiDetails = ViewBindings.findChildViewById(rootView, id);
      if (llYouhuiDetails == null) {
        break missingId;
      }

      id = R.id.llZhuanzhang;
      LinearLayout llZhuanzhang = ViewBindings.findChildViewById(rootView, id);
      if (llZhuanzhang == null) {
        break missingId;
      }

      // The text views are checked only after all seven LinearLayouts resolve, so a missing
      // container hides any missing text view behind it.
      id = R.id.tvBeizhu;
      TextView tvBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tvChang;
      TextView tvChang = ViewBindings.findChildViewById(rootView, id);
      if (tvChang == null) {
        break missingId;
      }

      id = R.id.tvChangeTitle;
      TextView tvChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTitle == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvExpressFee;
      TextView tvExpressFee = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressFee == null) {
        break missingId;
      }

      id = R.id.tvFapiao;
      TextView tvFapiao = ViewBindings.findChildViewById(rootView, id);
      if (tvFapiao == null) {
        break missingId;
      }

      id = R.id.tvFapiaoGongs;
      TextView tvFapiaoGongs = ViewBindings.findChildViewById(rootView, id);
      if (tvFapiaoGongs == null) {
        break missingId;
      }

      id = R.id.tvGoodsSize;
      TextView tvGoodsSize = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSize == null) {
        break missingId;
      }

      id = R.id.tvGotoInvoiceList;
      TextView tvGotoInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoInvoiceList == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPayPrice2;
      TextView tvPayPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvShowInvoice;
      TextView tvShowInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInvoice == null) {
        break missingId;
      }

      id = R.id.tvYouhuiPrice;
      TextView tvYouhuiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuiPrice == null) {
        break missingId;
      }

      id = R.id.tvZhuanzhangBank;
      TextView tvZhuanzhangBank = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanzhangBank == null) {
        break missingId;
      }

      id = R.id.tvZhuanzhangHang;
      TextView tvZhuanzhangHang = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanzhangHang == null) {
        break missingId;
      }

      id = R.id.tvZhuanzhangName;
      TextView tvZhuanzhangName = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanzhangName == null) {
        break missingId;
      }

      id = R.id.tvZhuanzhangZhanghao;
      TextView tvZhuanzhangZhanghao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanzhangZhanghao == null) {
        break missingId;
      }

      // Last of the 28 lookups; reaching the constructor below means every field is non-null.
      id = R.id.viewShouldChangeCoupon;
      View viewShouldChangeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewShouldChangeCoupon == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout fails with ClassCastException
      // only after every child was found.
      return new FootOrderDetailsBinding((LinearLayout) rootView, ivBeizhuMore, llBiezhu, llChang, llPayPrice, llPayTime, llPayType, llYouhuiDetails, llZhuanzhang, tvBeizhu, tvChang, tvChangeTitle, tvCreateTime, tvExpressFee, tvFapiao, tvFapiaoGongs, tvGoodsSize, tvGotoInvoiceList, tvPayPrice, tvPayPrice2, tvPayTime, tvPayType, tvShowInvoice, tvYouhuiPrice, tvZhuanzhangBank, tvZhuanzhangHang, tvZhuanzhangName, tvZhuanzhangZhanghao, viewShouldChangeCoupon);
    }
    // Reached only through a break. getResourceName turns the stored id into its package:type/name
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
