/*
 * Opens the goods-detail dialogs from the held Context and runs the pricing and quantity sums
 * behind them. Each show method does nothing while its own dialog is already showing; otherwise it
 * builds a new dialog and replaces the stored reference. refreshChoiceSkuDialogData works only
 * while the SKU choice dialog opened by showChoiceSkuDialog is up. It marks a model checked
 * through findCheckSkuData, then hands the same model list to the dialog. getSkuMaxCount,
 * getTotalPriceForGoodsDetails and the coupon sort use only their arguments and hold no dialog
 * state.
 */
package com.ixlevio.lcyy_android.helper

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.bean.ShopCartProduct
import com.ixlevio.common.utils.DoubleUtils
import com.ixlevio.lcyy_android.ui.goods.bean.GoodsDetailsBean
import com.ixlevio.lcyy_android.ui.goods.bean.HandPriceActivityBean
import com.ixlevio.lcyy_android.ui.goods.bean.ProductDetailInfo
import com.ixlevio.lcyy_android.ui.goods.bean.ProductModel
import com.ixlevio.lcyy_android.ui.main.cart.bean.BuyPointCouponData
import com.ixlevio.lcyy_android.ui.main.cart.dialog.BuyPointGiveDetailsDialog
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.view.dialog.ArrivalReminderDialog
import com.ixlevio.lcyy_android.view.dialog.GoodsSkuChoiceDialog
import com.ixlevio.lcyy_android.view.dialog.ZhGoodsDetailsDialog

class GoodsDetailsHelper(var mContext: Context) {

    public fun showChoiceSkuDialog(
        bottomShowType: Int,
        goodsDetailBean: GoodsDetailsBean?,
        onClick: (Int) -> Unit,
        arrivalNoticeAdd: (String) -> Unit,
        addCart: (ArrayList<ShopCartProduct>) -> Unit
    ) {
        // A second call while the dialog is visible is ignored, so the callbacks from the first
        // call stay in effect.
        if (goodsSkuChoiceDialog?.isShowing == true) return
        if (goodsDetailBean?.productDetailInfo?.productModels != null) {
            val list = goodsDetailBean.productDetailInfo.productModels
            // The buy-all option is offered only when the switch is on and blackListFlag is
            // exactly 0.
            val showBuyAllSwitch =
                goodsDetailBean.pdcBuyAllSwitch && goodsDetailBean.productDetailInfo.blackListFlag == 0 //能全选购买的开关
            LogUtils.i("hththt", "isShowBuyAllSwitch->" + showBuyAllSwitch)
            LogUtils.i("hththt", " goodsDetailBean!!.pdcBuyAllSwitch->" + goodsDetailBean.pdcBuyAllSwitch)
            LogUtils.i(
                "hththt",
                " goodsDetailBean!!.productDetailInfo!!.blackListFlag->" + goodsDetailBean.productDetailInfo.blackListFlag
            )

            goodsSkuChoiceDialog = GoodsSkuChoiceDialog(
                mContext, bottomShowType, list,
                goodsDetailBean.pdcEnableSkuNum, showBuyAllSwitch
            )
            goodsSkuChoiceDialog?.let {
                it.setCallBack(object : GoodsSkuChoiceDialog.CallBack {
                    override fun onClick(pos: Int) {
                        onClick(pos)
                    }

                    override fun arrivalNoticeAdd(sku: String) {
                        arrivalNoticeAdd(sku)
                    }

                    // Only the add-cart callback closes the dialog after forwarding; item clicks
                    // and arrival notices leave it open.
                    override fun addCart(shopCartProducts: ArrayList<ShopCartProduct>) {
                        addCart(shopCartProducts)
                        it.dismiss()
                    }

                })
                it.show()
            }
        }
    }

    private var goodsSkuChoiceDialog: GoodsSkuChoiceDialog? = null

    private var zhGoodsSkuChoiceDialog: ZhGoodsDetailsDialog? = null

    public fun showZhGoodsDetailsDialog(
        checkData: ZhGoodsDetailsDialog.ZhGoodsDetailsBean,
    ) {
        if (zhGoodsSkuChoiceDialog?.isShowing == true) return
        zhGoodsSkuChoiceDialog = ZhGoodsDetailsDialog(
            mContext,
            checkData
        )
        zhGoodsSkuChoiceDialog?.show()
    }

    /**
     * Nothing is refreshed unless the choice dialog is visible and the bean has a model list.
     */
    public fun refreshChoiceSkuDialogData(goodsDetailBean: GoodsDetailsBean?, proSku: String?) {
        if (goodsSkuChoiceDialog?.isShowing == true) {
            if (goodsDetailBean?.productDetailInfo?.productModels != null) {
                val list = goodsDetailBean.productDetailInfo.productModels

                // This sets isCheck on the same model objects that refreshData receives next, so
                // the check mark shows up in the refreshed list.
                findCheckSkuData(goodsDetailBean, proSku)

                goodsSkuChoiceDialog?.refreshData(list)
            }
        }
    }

    /**
     * Sets isCheck to true on at most one model and leaves the flags of the other models
     * unchanged.
     */
    fun findCheckSkuData(goodsDetailBean: GoodsDetailsBean?, proSku: String?) {
        if (goodsDetailBean == null) return
        val size = goodsDetailBean.productDetailInfo?.productModels?.size ?: 0
        if (size == 0) return
        // A non-empty proSku marks the model whose productSku matches, or changes nothing if none
        // matches. An empty or null proSku marks the first model.
        if (!StringUtils.isEmpty(proSku)) {
            val item =
                goodsDetailBean.productDetailInfo!!.productModels.firstOrNull { it.productSku == proSku }
                    ?: return
            item.isCheck = true
        } else {
            //默认选中第一个
            goodsDetailBean.productDetailInfo!!.productModels[0].isCheck = true

        }

    }

 /**
  * Returns the largest count the stepper may reach, never above count when a limit applies.
  * Example with no active activity: limitQuantity 0, promotionLimitCount 4 and count 10 give 4.
  */
 fun getSkuMaxCount(
        handPriceActivity: HandPriceActivityBean?,
        count: Int,
        limitQuantity: Int,
        promotionLimitCount: Int
    ): Int {
        return if (handPriceActivity?.activityIsActive() == true) {
            // With overLimitType 1 the result is the smaller of userLimitNum and count. For
            // example, userLimitNum 3 and count 10 give 3.
            if (handPriceActivity.overLimitType == 1) {
                if (handPriceActivity.userLimitNum >= count) {
                    count
                } else {
                    handPriceActivity.userLimitNum
                }
            } else {
                //1、判断是否有vipCard限购，有vipCard限购 （值有+会员剩余限购数量 并且有会员历史累计购买数量）
                //1.1 vipCard限购，（值有+会员剩余限购数量 并且没有会员历史累计购买数量）
                //2、没有vipCard限购
                //2.1 促销限购（值有+会员剩余限购数量 并且有会员历史累计购买数量）
                //2.2 （值有+会员剩余限购数量 并且没有会员历史累计购买数量）
                val maxCount = if (limitQuantity > 0) {
                    if (!StringUtils.isEmpty(handPriceActivity.limitNum)) {
                        limitQuantity + handPriceActivity.userLimitNum
                    } else {
                        limitQuantity
                    }
                } else if (promotionLimitCount > 0) {
                    if (StringUtils.isEmpty(handPriceActivity.limitNum)) {
                        promotionLimitCount
                    } else {
                        promotionLimitCount + handPriceActivity.userLimitNum
                    }
                } else {
                    count
                }
                // A result of 0 or less, or of count or more, falls back to count.
                if (maxCount in 1 until count) {
                    maxCount
                } else {
                    count
                }
            }
        } else if (limitQuantity in 1 until count) {
            limitQuantity
        } else if (promotionLimitCount in 1 until count) {
            promotionLimitCount
        } else {
            count
        }
    }

    private var arrivalReminderDialog: ArrivalReminderDialog? = null
    public fun showArrivalReminderDialog(
        confirm: (mobile: String, pushType: String) -> Unit,
    ) {
        if (arrivalReminderDialog?.isShowing == true) return
        arrivalReminderDialog = ArrivalReminderDialog(
            mContext,
            confirm
        )
        arrivalReminderDialog?.show()
    }

    private var buyPointGiveDetailsDialog: BuyPointGiveDetailsDialog? = null
    public fun buyPointGiveDetailsDialog(
        list: List<BuyPointCouponData>
    ) {
        if (buyPointGiveDetailsDialog?.isShowing == true) return
        // An empty list opens no dialog.
        if (list.isEmpty()) return
        buyPointGiveDetailsDialog = BuyPointGiveDetailsDialog(
            mContext,
            list
        )
        buyPointGiveDetailsDialog?.show()
    }

    /**
     * With an active activity, the first userLimitNum units are charged at realPrice and the rest
     * at productPrice. Example: checkNum 5, userLimitNum 2, productPrice 10 and realPrice 8 give
     * 3×10 + 2×8 = 46. Without an active activity, every unit is charged at realPrice.
     */
    fun getTotalPriceForGoodsDetails(item: ProductModel): Double {
        return if (item.handPriceActivity?.activityIsActive() == true) {
            //台账活动
            val handPriceActivity = item.handPriceActivity!!
            val discountNum = handPriceActivity.userLimitNum //折扣数量
            val count = item.checkNum //总数量
            val otherNum = count - handPriceActivity.userLimitNum //原价数量
            val normalPrice = if (otherNum > 0) {
                DoubleUtils.sum(
                    DoubleUtils.mul(
                        item.productPrice,
                        otherNum
                    ),
                    DoubleUtils.mul(
                        item.realPrice,
                        discountNum
                    )
                )
            } else DoubleUtils.mul(item.realPrice, item.checkNum)
            normalPrice
        } else DoubleUtils.mul(item.realPrice, item.checkNum)
    }

    companion object {
        /**
         * 商详券排序：无门槛券在前，每组按可用金额从大到小排序
         */
        fun goodsDetailsCouponSort(
            skuCouponList: ArrayList<NewCouponBean>
        ): ArrayList<NewCouponBean> {
            val newList = ArrayList<NewCouponBean>()
            // Coupons are keyed on whether fullAmount is exactly 0.0, and the true group is
            // appended first. A group with no coupons comes back null and is skipped.
            val lists = skuCouponList.groupBy { it.fullAmount == 0.0 }
            // enableUseMoney is compared in full, so 5.8 sorts ahead of 5.2. The stable sort
            // keeps the input order of equal amounts.
            val list = lists.get(true)?.sortedWith { o1, o2 ->
                o2.enableUseMoney.compareTo(o1.enableUseMoney)
            }
            list?.let { newList.addAll(it) }
            val list2 = lists.get(false)?.sortedWith { o1, o2 ->
                o2.enableUseMoney.compareTo(o1.enableUseMoney)
            }
            list2?.let { newList.addAll(it) }
            // Returns a new list and leaves skuCouponList in its original order.
            return newList
        }
    }


}
