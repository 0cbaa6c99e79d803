/*
 * Pairs a product SKU string with an integer quantity; equality compares both.
 */
package com.ixlevio.lcyy_android.ui.main.cart.bean

data class ShareCartInputBean (
    val productSku:String,
    val quantity: Int
) {
}
