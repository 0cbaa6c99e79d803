package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

/**
 * 买商品送积分券的活动信息，挂在单个商品（购物车行、商品详情、确认订单行）上。
 * showTips 是已满足条件时商品行上显示的文案，unShowTips 是未满足时的提示；satisfiedTips 是点开
 * 后弹窗里逐条列出的券（为空则不弹）。Serializable 是因为持有它的商品 bean 都是 Serializable。
 */
data class BuyPointGiveBean(
    val showTips: String? = null,
    val unShowTips: String? = null,
    val satisfiedTips: List<BuyPointCouponData>? = null
) : Serializable
