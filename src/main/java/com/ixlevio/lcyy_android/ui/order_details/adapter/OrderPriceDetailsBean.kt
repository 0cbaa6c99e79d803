/*
 * Holds one price-breakdown row: title, price text, child entries, expanded flag.
 */
package com.ixlevio.lcyy_android.ui.order_details.adapter

data class OrderPriceDetailsBean(
    val list: List<OrderPriceDetailsChildBean>,
    val title: String,
    val price: String?,
    var type: Int,

    var isOpen: Boolean=false,
)
