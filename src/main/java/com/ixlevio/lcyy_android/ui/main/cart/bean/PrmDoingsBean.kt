package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

/**
 * 全场换购活动（满多少元可换购商品）。openTime 是开始时间（毫秒），version 变了表示活动内容
 * 有更新、本地缓存的选择作废；sharedTitle / nextTitle 是购物车头部文案（nextTitle 里“还差”后面
 * 的部分标红）；stepList 是各个金额档位。整体会被存进 SharedPreferences、放进 Intent，所以
 * 连同里面的档位、分组、商品都是 Serializable。
 */
data class PrmDoingsBean(
    val id: String? = null,
    val version: String? = null,
    val openTime: Long = 0L,
    val sharedTitle: String? = null,
    val nextTitle: String = "",
    val stepList: List<PrmDoingsStep>? = null
) : Serializable
