/*
 * Works out which coupons apply to the current cart and tells the user where a coupon can be used.
 * Coupons are matched to checked cart lines by SKU, and the price times quantity of those lines is
 * summed. The coupon is then checked against its threshold, start time and status. One dialog is
 * kept in a field, so repeated requests while it is showing are ignored.
 */
package com.ixlevio.lcyy_android.helper

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.utils.DoubleUtils
import com.ixlevio.common.view.dialog.OneBtnDialog
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean

class CouponHelper(var mContext: Context) {

    private var oneBtnDialog = OneBtnDialog(mContext)

    /**
     * A useRange of 2, 3 or 4 gives the dialog a title and lists rangeList joined by commas; any
     * other value leaves the title empty and says the coupon works store-wide.
     */
    fun showCouponTypeDialog(useRange: Int, rangeList: List<String>) {
        var showTitle = ""
        var showText = ""
        when (useRange) {
            2 -> showTitle = "该券可用于以下商品"
            3 -> showTitle = "该券以下品牌可用"
            4 -> showTitle = "该券以下品类可用"
        }
        when (useRange) {
            2, 3, 4 -> showText = AppUtils.listToStr(rangeList,",")
            else -> {
                showText = "该券可全场通用"
            }
        }
        LogUtils.i("hththt", "showText->${showText}")
        // Returns early while the previous dialog is still visible; otherwise a fresh dialog
        // replaces it.
        if (oneBtnDialog.isShowing) {
            return
        }
        oneBtnDialog = OneBtnDialog(mContext)
        oneBtnDialog.setTitleStr(showTitle)
        oneBtnDialog.setMessageStr(showText)
        oneBtnDialog.setBtnStr("知道了")
        oneBtnDialog.show()
    }

    fun filterCouponForSkus(
        couponAvailable: ArrayList<NewCouponBean>?,
        data: List<MainCartBean>
    ): ArrayList<NewCouponBean> {
        var finalCouponList = ArrayList<NewCouponBean>()
        couponAvailable?.forEach { item ->
            var skusArray: ArrayList<String> = ArrayList<String>()
            item.skus?.let { skusArray.addAll(it) }
            val inCartList = ArrayList<MainCartBean>()
            //只统计 checkType 为 0 的购物车商品
            data.forEach { cart ->
                if (cart.checkType == 0) {
                    inCartList.add(cart)
                }
            }
            var totalPrice = 0.0
            // A SKU listed twice in item.skus adds that line twice, for example price 10.0,
            // quantity 2 and a duplicated SKU gives 40.0.
            inCartList.forEach { inCart: MainCartBean ->
                skusArray.forEach { sku ->
                    if (inCart.productSku == sku) {
                        totalPrice = DoubleUtils.sum(
                            totalPrice,
                            DoubleUtils.mul(inCart.productPrice, inCart.quantity)
                        )
                    }
                }
            }
            LogUtils.i("hththt","totalPrice->${totalPrice}")

            val cDate = TimeUtils.string2Millis(item.currentDate)
            val sDate =
                if (StringUtils.isEmpty(item.startTime)) 0L else TimeUtils.string2Millis(item.startTime)
            LogUtils.i(
                "hththt",
                "item.currentDate->${item.currentDate}", "item.startTime->${item.startTime}"
            )
            //金额达到门槛，开始时间（为空时视为 0）早于当前时间，且状态为 1
            if (totalPrice >= item.fullAmount && cDate > sDate && item.status == 1) {
                finalCouponList.add(item)
            }
        }
        return finalCouponList
    }

    /**
     * Keeps the skus entries that match some cart line's productSku, in input order with
     * duplicates kept; null skus yields an empty list.
     */
    fun getSkuInCart(skus: List<String>?, data: List<MainCartBean>): ArrayList<String>{
        var result = ArrayList<String>()
        skus?.forEach { s ->
            if(data.any { it.productSku == s })result.add(s)
        }
        return result
    }
}
