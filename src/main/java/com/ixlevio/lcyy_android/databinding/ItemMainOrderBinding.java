/*
 * Binds the item_main_order layout, a ConstraintLayout root with twenty required child views, to
 * public typed fields for one order list item. Both inflate overloads inflate without attaching,
 * add the root to the parent only when asked, and hand it to bind. bind finds each child by id in
 * a fixed order, stops at the first missing one and throws naming that id. A returned binding
 * therefore holds every view, including the two goods widgets from the app's view.widget package.
 * Callers fill texts and wire clicks through these fields; this class sets no content itself.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.view.widget.OrderListMoreGoodsView;
import com.ixlevio.lcyy_android.view.widget.OrderListOneGoodsView;

public final class ItemMainOrderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the passed view to ConstraintLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id fl_goods. Underscored ids such as fl_goods, ll_person and tv_time map to
   * camel-case field names, while ids such as tvPay keep their spelling.
   */
  @NonNull
  public final FrameLayout flGoods;

  /**
   * goodsListView and oneGoodsView are both required, so the layout must contain both widgets at
   * once. This class never chooses between them; any showing or hiding is left to whoever holds
   * the binding.
   */
  @NonNull
  public final OrderListMoreGoodsView goodsListView;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final OrderListOneGoodsView oneGoodsView;

  @NonNull
  public final TextView tvBuyAgainRed;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvCopyOrderNum;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFapiao;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvShouhou;

  @NonNull
  public final TextView tvShouhouzhong;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZhuchezheng;

  /**
   * Takes the root plus twenty child views, 21 in all, in the same order that bind finds them. It
   * only stores them, so every check happens in bind, and bind is the only caller, since the
   * constructor is private.
   */
  private ItemMainOrderBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flGoods,
      @NonNull OrderListMoreGoodsView goodsListView, @NonNull LinearLayout llOrderNum,
      @NonNull LinearLayout llPerson, @NonNull OrderListOneGoodsView oneGoodsView,
      @NonNull TextView tvBuyAgainRed, @NonNull TextView tvCancelOrder, @NonNull TextView tvConfig,
      @NonNull TextView tvCopyOrderNum, @NonNull TextView tvDelete, @NonNull TextView tvFapiao,
      @NonNull TextView tvMore, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPay, @NonNull TextView tvPersonName, @NonNull TextView tvShouhou,
      @NonNull TextView tvShouhouzhong, @NonNull TextView tvTime, @NonNull TextView tvZhuchezheng) {
    this.rootView = rootView;
    this.flGoods = flGoods;
    this.goodsListView = goodsListView;
    this.llOrderNum = llOrderNum;
    this.llPerson = llPerson;
    this.oneGoodsView = oneGoodsView;
    this.tvBuyAgainRed = tvBuyAgainRed;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfig = tvConfig;
    this.tvCopyOrderNum = tvCopyOrderNum;
    this.tvDelete = tvDelete;
    this.tvFapiao = tvFapiao;
    this.tvMore = tvMore;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPay = tvPay;
    this.tvPersonName = tvPersonName;
    this.tvShouhou = tvShouhou;
    this.tvShouhouzhong = tvShouhouzhong;
    this.tvTime = tvTime;
    this.tvZhuchezheng = tvZhuchezheng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params for the root while attachToRoot stays false. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_main_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order follows the field order. A layout lacking both fl_goods and tv_time
      // reports only fl_goods, because the scan stops at the first null.
      id = R.id.fl_goods;
      FrameLayout flGoods = ViewBindings.findChildViewById(rootView, id);
      if (flGoods == null) {
        break missingId;
      }

      id = R.id.goodsListView;
      // The lookup result is cast to OrderListMoreGoodsView on assignment. A view with this id of
      // another class throws ClassCastException rather than the missing-view exception.
      OrderListMoreGoodsView goodsListView = ViewBindings.findChildViewById(rootView, id);
      if (goodsListView == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.oneGoodsView;
      // Same rule as goodsListView: the view with this id must be an OrderListOneGoodsView or a
      // subclass.
      OrderListOneGoodsView oneGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (oneGoodsView == null) {
        break missingId;
      }

      id = R.id.tvBuyAgainRed;
      TextView tvBuyAgainRed = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAgainRed == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvConfig;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_num;
      TextView tvCopyOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNum == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvZhuchezheng;
      TextView tvZhuchezheng = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuchezheng == null) {
        break missingId;
      }

      // Reached only when all twenty lookups return non-null. The argument order must match the
      // constructor's parameter order exactly, because many neighbouring parameters share the
      // TextView type and a swap would still compile.
      return new ItemMainOrderBinding((ConstraintLayout) rootView, flGoods, goodsListView, llOrderNum,
          llPerson, oneGoodsView, tvBuyAgainRed, tvCancelOrder, tvConfig, tvCopyOrderNum, tvDelete,
          tvFapiao, tvMore, tvOrderNum, tvOrderStatus, tvPay, tvPersonName, tvShouhou,
          tvShouhouzhong, tvTime, tvZhuchezheng);
    }
    // The message names one id only, e.g. "com.ixlevio.lcyy_android:id/fl_goods". Other missing
    // views show up one at a time on later runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
