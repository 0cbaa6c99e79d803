/*
 * Per-SKU promotion fields with empty or zero defaults, marked Serializable so instances can go
 * through Java serialization.
 */
package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

data class SkuPromotion(
    var paymentPrice: Double = 0.0,
    var productSku: String = "",
    var couponId: String = "",
    var promotionTitle: String = "",
    var type: String = "",
    var typeTitle: String = "",
    var isCoupon: Boolean = false,  // 是否优惠券
    var isXdyjx: Boolean = false
): Serializable
