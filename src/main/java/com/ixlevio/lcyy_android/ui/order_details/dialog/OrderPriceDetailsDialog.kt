/*
 * Shows a full-screen dialog, anchored to the bottom, that breaks an order's price into the goods
 * total, promotion, points and coupon sections, and a discount summary. onCreate sets up the
 * window, then calls initViews and then initListener. initViews fills a header view and builds the
 * list of sections for the adapter. initListener wires up the ways to close the dialog and the
 * popup for the price tips. separateOrder changes which amount is shown as the goods total and how
 * the summary row looks.
 */
package com.ixlevio.lcyy_android.ui.order_details.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.DialogOrderPriceDetailsBinding
import com.ixlevio.lcyy_android.databinding.DialogOrderPriceDetailsHeadBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isEmpty
import com.ixlevio.lcyy_android.extension.isEmptyOrPrice0
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.helper.OrderDetailsHelper
import com.ixlevio.lcyy_android.ui.order.bean.OrderDetailsBean
import com.ixlevio.lcyy_android.ui.order_details.adapter.OrderPriceDetailsAdapter
import com.ixlevio.lcyy_android.ui.order_details.adapter.OrderPriceDetailsBean
import com.ixlevio.lcyy_android.ui.order_details.adapter.OrderPriceDetailsChildBean
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

class OrderPriceDetailsDialog(
  // 上下文
  var mContext: Context,
  //是否是拆单的二级界面
  var separateOrder: Boolean,
  // 订单详情
  var detailsBean: OrderDetailsBean,

  ) :
  AlertDialog(mContext) {
  /**
   * Inflated with no parent, because onCreate passes the root to setContentView.
   */
  private val mBinding by lazy {
    DialogOrderPriceDetailsBinding.inflate(LayoutInflater.from(mContext), null, false)
  }
  /**
   * This root is not part of the content view; initViews adds it to the adapter as the list
   * header, above the sections.
   */
  private val mHeadBinding by lazy {
    DialogOrderPriceDetailsHeadBinding.inflate(LayoutInflater.from(mContext), null, false)
  }

  /**
   * 优惠信息列表
   */
  private val mAdapter by lazy {
    OrderPriceDetailsAdapter()
  }
  /**
   * Kept in a field so the tips listener can check whether a popup is already on screen.
   */
  private var mConfirmDialog: ConfirmDialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(mBinding.root)
    setCanceledOnTouchOutside(false)
    // Removes the window's default background, so only the layout's own background is drawn.
    window!!.setBackgroundDrawable(null)
    window!!.setGravity(Gravity.BOTTOM)// 底部的位置
    window!!.setWindowAnimations(R.style.dialog_anim)// 设置动画
    // -1 is MATCH_PARENT, so the window fills both the width and the height.
    window?.setLayout(-1, -1)
    val display = window!!.windowManager.defaultDisplay // 为获取屏幕宽、高
    val lp = window!!.attributes
    lp.width = display.width // 设置窗口宽度
    lp.horizontalMargin = 0f
    // Both steps read the bindings, so they must run after setContentView has attached
    // mBinding.root.
    initViews()
    initListener()
  }

  private fun initViews() {
    if (separateOrder)
      mBinding.tvTitleTips.show()

    // 优惠信息列表
    mBinding.recyclerView.adapter = mAdapter
    mAdapter.setHeaderView(mHeadBinding.root)

    // Status "0" or "6" shows the tappable tip next to the goods total.
    if (detailsBean.orderMain.orderStatus == "0" || detailsBean.orderMain.orderStatus == "6")
      mHeadBinding.tvTips.show()

    // 商品总额
    mHeadBinding.tvGoodsPrice.text =
      "¥${
        if (separateOrder)
          detailsBean.parentOrderTotalAmount.toPrice()
        else
          detailsBean.orderMain.total.toPrice()
      }"

    // Sections are added in a fixed order: promotions, then points, then coupons. Each section is
    // only added when it has something to show.
    val list = mutableListOf<OrderPriceDetailsBean>()
    // 过滤满赠和满购
    val list1 = detailsBean.orderPromotion?.filter {
      // If orderPromotion is null, list1 is null and the promotion section is skipped.
      it.type != "FULL_GIFT" && it.type != "FULL_PURCHASE"
    }
    // 过滤之后还有数据再添加
    if (!list1.isNullOrEmpty()) {
      list.add(OrderPriceDetailsBean(list1.map {
        // Each row's amount is fullDiscount if it is set, otherwise fullReduction, otherwise
        // "0.0". For example, an empty discount and a reduction of "5" give "5".
        OrderPriceDetailsChildBean(
          "${
            when (it.type) {
              "FULL_PURCHASE" -> "满购"
              "FULL_DISCOUNT" -> "满折"
              "CUSTOM_DISCOUNT" -> "折扣"
              "FIXED_PRICE" -> "一口价"
              "PRODUCT_HAND_PRICE" -> "到手价"
              "FULL_REDUCTION" -> "满减"
              "FULL_GIFT" -> "满赠"
              "GAME_LOTTERY" -> "游戏"
              "ORDER_LOTTERY" -> "抽奖"
              else -> ""
            }
          }(${it.title})",
          if (it.fullDiscount.isEmpty()) (if (it.fullReduction.isEmpty()) "0.0" else it.fullReduction) else it.fullDiscount
        )
      }, "促销立减", detailsBean.promotionMoney, 2)
      )
    }

    // 积分信息
    if (!detailsBean.integralMoney.isEmptyOrPrice0()) {
      // The row and the section header both show integralMoney.
      list.add(
        OrderPriceDetailsBean(
          arrayListOf(
            OrderPriceDetailsChildBean(
              "使用${Math.abs(detailsBean.orderIntegral.toDouble()).toInt()}积分",
              detailsBean.integralMoney
            )
          ), "积分抵扣", detailsBean.integralMoney, 3
        )
      )
    }

    // 优惠券信息
    if (!detailsBean.couponMoney.isEmptyOrPrice0()) {
      list.add(
        OrderPriceDetailsBean(
          detailsBean.couponInfo!!.map {
            OrderPriceDetailsChildBean(
              "${
                when (it.useRange) {
                  1 -> "全场通用"
                  2 -> "商品券"
                  3 -> "品牌券"
                  4 -> "品类券"
                  else -> "全场通用"
                }
              }(${it.title})",
              it.reductionAmount
            )
          }, "优惠券", detailsBean.couponMoney, 4
        )
      )
    }

    // If the list is empty, the dialog shows only the header.
    mAdapter.setList(list)
    // 设置下面的优惠合计
    mBinding.llTotal.show()
    val realDiscountAmount = OrderDetailsHelper.getRealDiscountAmount(detailsBean)
    // With no real discount, a whole order shows the plain "合计：" label next to the amount, while a
    // split order hides the whole summary row.
    if (realDiscountAmount.isEmptyOrPrice0()) {
      if (!separateOrder)
        mBinding.tvYouhuiTotal.text = "合计："
      else
        mBinding.llTotal.hide()
    } else {
      // A whole order shows the discount and the payable amount. A split order shows only the
      // discount and hides the amount and its unit.
      if (!separateOrder) {
        mBinding.tvYouhuiTotal.text =
          "共优惠 ¥${AppUtils.DecimalFormat(Math.abs(realDiscountAmount.toDouble()))}，合计："
        mBinding.tvYouhuiTotalPrice.show()
        mBinding.tvYouhuiTotalPriceUnit.show()
      } else {
        mBinding.tvYouhuiTotal.text =
          "共优惠 ¥${AppUtils.DecimalFormat(Math.abs(realDiscountAmount.toDouble()))}"
        mBinding.tvYouhuiTotalPrice.hide()
        mBinding.tvYouhuiTotalPriceUnit.hide()
      }
    }
    // Set in every branch, even when the view is hidden.
    mBinding.tvYouhuiTotalPrice.text =
      AppUtils.DecimalFormat(detailsBean.orderMain.amount)
  }

  private fun initListener() {
    mBinding.ivClose.setOnClickFastListener {
      // 点击关闭
      dismiss()
    }
    // A tap on the outer blank area closes the dialog.
    mBinding.ll.setOnClickListener {
      // 点击空白处关闭
      dismiss()
    }
    // The empty listener makes taps on the content itself stay there, so they do not close the
    // dialog.
    mBinding.llContent.setOnClickFastListener {
      // 拦截点击事件不做处理
    }
    mHeadBinding.tvTips.setOnClickFastListener {
      // Stops repeated taps from stacking several popups.
      if (mConfirmDialog?.isShowing == true)
        return@setOnClickFastListener
      mConfirmDialog = ConfirmDialog(mContext)
      mConfirmDialog?.apply {
        setTitleStr("信息提示")
        setMessageStr("商品总价为商品的原价累计，如果订单中有询价商品，可能会有误差情况")
        setBtnRight("我知道了") {
          dismiss()
        }
        show()
      }
    }
  }


}
