package com.ixlevio.lcyy_android.ui.main.mine.bean

/**
 * 订单上可做的一个操作按钮：key 是操作（ON_PAY、BUY_AGAIN、DELETE_ORDER、AFTER_SALES、
 * CONFIRM_GOODS、VIEW_INVOICE、OFF_ORDER 等），name 是按钮文字；isCheck 为 true 时在
 * “更多”弹窗里高亮显示。
 */
data class RegularData(
    val key: String? = null,
    val name: String? = null,
    var isCheck: Boolean = false
)
