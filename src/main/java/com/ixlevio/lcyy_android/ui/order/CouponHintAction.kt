/*
 * Shows a short toast saying a coupon will be given after the order ships.
 */
package com.ixlevio.lcyy_android.ui.order

import com.blankj.utilcode.util.ToastUtils

/**
 * 优惠券赠送提示
 */
object CouponHintAction : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("我们会在订单发货后，给您赠送优惠券")
    }
}
