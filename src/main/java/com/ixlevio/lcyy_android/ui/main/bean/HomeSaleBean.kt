package com.ixlevio.lcyy_android.ui.main.bean

/**
 * 首页限时秒杀 section (top or bottom list): one flash-sale activity and its goods.
 */
data class HomeSaleBean(
    val handPriceActivity: HandPriceActivity? = null//秒杀活动
)
