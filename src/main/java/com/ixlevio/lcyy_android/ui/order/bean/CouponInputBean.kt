package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 确认订单页按所选优惠券重新算价的请求体（fastjson 序列化）：订单金额、所选券、使用的积分、
 * 用户 id、是否选了推荐快递方式，以及参与计算的商品。
 */
data class CouponInputBean(
    val money: String? = null,
    val couponList: List<CouponBean>? = null,
    val useIntegral: String = "0",
    val userId: String = "",
    val expressFeeFromQuery: Boolean = false,
    val detailList: List<CouponInputGoodsData>? = null
)
