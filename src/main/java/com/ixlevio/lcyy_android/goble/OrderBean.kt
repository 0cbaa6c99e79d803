package com.ixlevio.lcyy_android.goble

/**
 * The goContent of an order-list jump: which order status tab to open ("" for all).
 */
data class OrderBean(var orderStatus: String? = "")
