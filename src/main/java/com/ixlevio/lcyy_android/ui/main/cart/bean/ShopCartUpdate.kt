/*
 * Pairs a product SKU string with an integer quantity; equality compares both.
 */
package com.ixlevio.lcyy_android.ui.main.cart.bean

data class ShopCartUpdate (
    val productSku:String,
    val quantity: Int
) {
}
