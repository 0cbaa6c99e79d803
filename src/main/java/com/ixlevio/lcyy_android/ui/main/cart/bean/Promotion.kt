package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

/**
 * 购物车算价结果里的一条促销活动。activity 说明活动本身（type 如 FULL_GIFT、FULL_PURCHASE、
 * FULL_DISCOUNT、FULL_REDUCTION …）；满赠活动带 fullGiftProductSkus，满购活动带 fullPurchaseSkus，
 * 页面把用户的勾选写回这两个对象里。fullDiscount / fullReductiton 是满折、满减等活动优惠的金额。
 */
data class Promotion(
    val activity: Activity? = null,
    var fullGiftProductSkus: FullGiftProductSkus? = null,
    var fullPurchaseSkus: FullPurchaseSkus? = null,
    val fullDiscount: String? = null,
    val fullReductiton: String? = null
) : Serializable

/**
 * 满赠活动的赠品。giftType：0 全部可选赠品都要选，1 从中选 selectQuantity 件，2 自动全部赠送；
 * giftCount 是满足了几份条件，每件赠品实际赠送 giftQuantity * giftCount 件。
 */
data class FullGiftProductSkus(
    val giftType: Int = 0,
    val giftCount: Int = 1,
    val selectQuantity: Int = 0,
    val giftDetails: List<GiftDetail>? = null
) : Serializable

/**
 * 满购（加价换购）活动的可换购商品。purchaseCount 是满足了几份条件，每件商品最多换购
 * purchaseQuantity * purchaseCount 件；activityId 随换购商品一起提交。
 */
data class FullPurchaseSkus(
    val activityId: String? = null,
    val purchaseCount: Int = 1,
    val purchaseDetails: List<GiftDetail>? = null
) : Serializable
