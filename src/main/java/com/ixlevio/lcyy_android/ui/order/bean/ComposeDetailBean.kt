package com.ixlevio.lcyy_android.ui.order.bean

import com.ixlevio.lcyy_android.ui.main.cart.bean.ComposeListBean

/**
 * 订单商品来源的一个组合（套装）商品：套装名称、图片、购买件数、实付金额（元），
 * 其中包含多少件当前商品（composeIncludeQuantity），以及套装里的全部子商品。
 */
data class ComposeDetailBean(
    val productName: String? = null,
    val imgPath: String? = null,
    val totalQuantity: Int = 0,
    val paymentPrice: String? = null,
    val composeIncludeQuantity: Int = 0,
    val subComposeList: List<ComposeListBean>? = null
)
