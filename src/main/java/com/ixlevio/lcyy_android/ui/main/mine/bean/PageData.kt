package com.ixlevio.lcyy_android.ui.main.mine.bean

/**
 * 订单列表的分页信息：recordCount 是符合条件的订单总数，列表据此判断还有没有下一页。
 */
data class PageData(
    val recordCount: Int = 0
)
