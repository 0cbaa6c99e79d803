package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 可参与的一个拼团：团长名 userName、还差人数 gapCount、截止时间 stopTime（日期时间字符串）。
 */
data class GroupListBean(
    val userName: String? = null,
    val gapCount: Int = 0,
    val stopTime: String? = null
)
