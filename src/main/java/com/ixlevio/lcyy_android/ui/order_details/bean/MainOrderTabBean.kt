package com.ixlevio.lcyy_android.ui.order_details.bean

/**
 * 订单列表顶部的一个状态页签：标题、对应的订单状态码（空串为全部）和是否选中。
 */
data class MainOrderTabBean(
    val title: String,
    val orderStatus: String,
    var isCheck: Boolean = false
)
