package com.ixlevio.lcyy_android.ui.main.home.bean

/**
 * 首页商品列表（推荐、新品、热卖）的一页。
 */
data class HomeGoodsBean(
    val products: List<Product> = emptyList()
)
