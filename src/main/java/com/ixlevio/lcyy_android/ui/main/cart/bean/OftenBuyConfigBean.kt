package com.ixlevio.lcyy_android.ui.main.cart.bean

// 购物车常买配置
data class OftenBuyConfigBean(
    val enable: Int,
    val title: String,
    val promotionTitle: String,
)
