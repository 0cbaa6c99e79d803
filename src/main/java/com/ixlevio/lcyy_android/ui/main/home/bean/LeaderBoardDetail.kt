package com.ixlevio.lcyy_android.ui.main.home.bean

/**
 * 排行榜上的一个商品。价格显示顺序：询价（enqFlag 为 1）、满减赠的 displayPrice、大于 0 的
 * handPrice、money。
 */
data class LeaderBoardDetail(
    val imgPath: String? = null,
    val productName: String? = null,
    val enqFlag: Int = 0,
    val promotion: Int = 0,
    val promotionType: String? = null,
    val displayPrice: String? = null,
    val handPrice: Double = 0.0,
    val money: Double = 0.0
)
