/*
 * Holds goods details, a user id and flags; useMaxCoupon defaults to true and channel to "app".
 */
package com.ixlevio.lcyy_android.ui.main.cart.bean

data class ShopGetGroupBean(
    // 商品详情
    var detailList: List<GoodsInputData>,
    var userId: String,
    var expressFeeFromQuery: Boolean,
    // 是否使用最大可用优惠券
    var useMaxCoupon: Boolean = true,
    var channel: String = "app"
)
