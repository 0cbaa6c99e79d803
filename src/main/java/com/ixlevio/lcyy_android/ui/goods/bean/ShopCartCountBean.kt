package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 购物车商品数量。
 */
data class ShopCartCountBean(
    val count: Int = 0
)
