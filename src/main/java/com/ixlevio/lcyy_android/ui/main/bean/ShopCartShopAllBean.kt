package com.ixlevio.lcyy_android.ui.main.bean

/**
 * One SKU's line in the cart, as a value of the sku-keyed map from shopCartShopAll; only the
 * quantity is used, to refresh the cart counts shown on "often bought" goods.
 */
data class ShopCartShopAllBean(
    val quantity: Int = 0//购物车内数量
)
