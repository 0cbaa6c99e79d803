package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

/**
 * 价格明细里的一条活动：promotionTitle 文案和参与的商品 skus；imgs 是页面按 skus 从购物车 /
 * 订单商品里找出的图片，展示前填入。
 */
data class PaymentDetailList(
    val promotionTitle: String? = null,
    val skus: List<String>? = null,
    var imgs: List<String>? = null
) : Serializable
