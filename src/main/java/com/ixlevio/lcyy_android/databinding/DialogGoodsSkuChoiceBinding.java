/*
 * Binds the dialog_goods_sku_choice layout to 33 typed public view fields plus the private root.
 * The inflate overloads inflate the layout resource and hand the root to bind. bind casts the root
 * to LinearLayout and then performs 32 id lookups in a fixed order. The first null result abandons
 * the whole binding with a NullPointerException that names that id, so a binding either has every
 * view or does not exist. Callers reach the views through the public final fields, which are set
 * once in the private constructor.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class DialogGoodsSkuChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * Refers to the root LinearLayout itself, taken by cast in bind, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBrandText;

  /**
   * Typed as a FrameLayout, unlike the other ll-prefixed fields. The view with this id must be a
   * FrameLayout or binding fails on the cast.
   */
  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llDvDate;

  @NonNull
  public final LinearLayout llPdcBuyAllSwitch;

  @NonNull
  public final LinearLayout llProductUnit;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final LinearLayout llYbdm;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Held as an ImageView despite its tv prefix. The same holds for tvReduceAll.
   */
  @NonNull
  public final ImageView tvAddAll;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBrandText;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCheckSkuName;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDvDate;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvLinePriceCopy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductSku;

  @NonNull
  public final TextView tvProductUnit;

  @NonNull
  public final ImageView tvReduceAll;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvSurprised;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvXjzhj;

  @NonNull
  public final TextView tvYbdm;

  /**
   * Declared as a plain View, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, which passes each view only
   * after checking it is not null.
   */
  private DialogGoodsSkuChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImage, @NonNull LinearLayout ll, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBrandText, @NonNull FrameLayout llContent,
      @NonNull LinearLayout llDvDate, @NonNull LinearLayout llPdcBuyAllSwitch,
      @NonNull LinearLayout llProductUnit, @NonNull LinearLayout llTotalPrice,
      @NonNull LinearLayout llYbdm, @NonNull RecyclerView recycleView,
      @NonNull ImageView tvAddAll, @NonNull TextView tvAddCart, @NonNull TextView tvBrandText,
      @NonNull TextView tvBuyNow, @NonNull TextView tvCheckSkuName, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvDvDate, @NonNull TextView tvLinePrice, @NonNull TextView tvLinePriceCopy,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvProductSku,
      @NonNull TextView tvProductUnit, @NonNull ImageView tvReduceAll, @NonNull TextView tvReminder,
      @NonNull TextView tvSurprised, @NonNull TextView tvTotalNum, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvXjzhj, @NonNull TextView tvYbdm, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ll = ll;
    this.llBottom = llBottom;
    this.llBrandText = llBrandText;
    this.llContent = llContent;
    this.llDvDate = llDvDate;
    this.llPdcBuyAllSwitch = llPdcBuyAllSwitch;
    this.llProductUnit = llProductUnit;
    this.llTotalPrice = llTotalPrice;
    this.llYbdm = llYbdm;
    this.recycleView = recycleView;
    this.tvAddAll = tvAddAll;
    this.tvAddCart = tvAddCart;
    this.tvBrandText = tvBrandText;
    this.tvBuyNow = tvBuyNow;
    this.tvCheckSkuName = tvCheckSkuName;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDvDate = tvDvDate;
    this.tvLinePrice = tvLinePrice;
    this.tvLinePriceCopy = tvLinePriceCopy;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductSku = tvProductSku;
    this.tvProductUnit = tvProductUnit;
    this.tvReduceAll = tvReduceAll;
    this.tvReminder = tvReminder;
    this.tvSurprised = tvSurprised;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvXjzhj = tvXjzhj;
    this.tvYbdm = tvYbdm;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSkuChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSkuChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag is applied by hand below instead of being passed to the inflater. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_goods_sku_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSkuChoiceBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after a break, it identifies the view that was
    // missing.
    int id;
    missingId: {
      // This constant comes from an R class in another package. Only its int value matters, and it
      // has to match an id inside dialog_goods_sku_choice.
      id = com.example.module_core.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.example.module_core.R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is taken by cast and is never searched for. A root that is not a LinearLayout
      // fails here with a ClassCastException, before any id lookup.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_brand_text;
      LinearLayout llBrandText = ViewBindings.findChildViewById(rootView, id);
      if (llBrandText == null) {
        break missingId;
      }

      id = com.example.module_core.R.id.llContent;
      // findChildViewById returns whatever view carries the id. Assigning it to a FrameLayout
      // variable casts it, so a different view class here causes a ClassCastException rather than
      // the missing-view error.
      FrameLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDvDate;
      LinearLayout llDvDate = ViewBindings.findChildViewById(rootView, id);
      if (llDvDate == null) {
        break missingId;
      }

      id = R.id.ll_pdc_buyAll_switch;
      LinearLayout llPdcBuyAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llPdcBuyAllSwitch == null) {
        break missingId;
      }

      id = R.id.llProductUnit;
      LinearLayout llProductUnit = ViewBindings.findChildViewById(rootView, id);
      if (llProductUnit == null) {
        break missingId;
      }

      id = R.id.llTotalPrice;
      LinearLayout llTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.llYbdm;
      LinearLayout llYbdm = ViewBindings.findChildViewById(rootView, id);
      if (llYbdm == null) {
        break missingId;
      }

      id = com.example.module_core.R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_add_all;
      // The tv_add_all view is bound as an ImageView. A TextView with this id would fail on the
      // cast.
      ImageView tvAddAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAll == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tvBrandText;
      TextView tvBrandText = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandText == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvCheckSkuName;
      TextView tvCheckSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSkuName == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvDvDate;
      TextView tvDvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDvDate == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tvLinePriceCopy;
      TextView tvLinePriceCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePriceCopy == null) {
        break missingId;
      }

      // tvPrice is looked up with an id from yet another package's R class. Because matching uses
      // the int value, the layout must use that same id.
      id = com.zalrerex.cloudlive.lifelive.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvProductSku;
      TextView tvProductSku = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSku == null) {
        break missingId;
      }

      id = R.id.tvProductUnit;
      TextView tvProductUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductUnit == null) {
        break missingId;
      }

      // tv_reduce_all is bound as an ImageView, like tv_add_all above.
      id = R.id.tv_reduce_all;
      ImageView tvReduceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceAll == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvSurprised;
      TextView tvSurprised = ViewBindings.findChildViewById(rootView, id);
      if (tvSurprised == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvXjzhj;
      TextView tvXjzhj = ViewBindings.findChildViewById(rootView, id);
      if (tvXjzhj == null) {
        break missingId;
      }

      id = R.id.tvYbdm;
      TextView tvYbdm = ViewBindings.findChildViewById(rootView, id);
      if (tvYbdm == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Because the target type is View, this lookup can fail only when the id is absent, never
      // because of a cast.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The root is cast again for the private
      // rootView, which is the same object as ll.
      return new DialogGoodsSkuChoiceBinding((LinearLayout) rootView, ivClose, ivImage, ll, llBottom,
          llBrandText, llContent, llDvDate, llPdcBuyAllSwitch, llProductUnit, llTotalPrice, llYbdm,
          recycleView, tvAddAll, tvAddCart, tvBrandText, tvBuyNow, tvCheckSkuName, tvCouponTitle,
          tvDvDate, tvLinePrice, tvLinePriceCopy, tvPrice, tvPriceUnit, tvProductSku, tvProductUnit,
          tvReduceAll, tvReminder, tvSurprised, tvTotalNum, tvTotalPrice, tvXjzhj, tvYbdm,
          viewLine);
    }
    // For example, if every view through tvProductUnit is found but tv_reduce_all is not, id holds
    // R.id.tv_reduce_all here and the message ends with that resource's full name. Lookups after
    // the missing one are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
