package com.ixlevio.lcyy_android.ui.goods.bean

import java.io.Serializable

/**
 * 规格参加的一个优惠活动：type 为活动类型编码（FULL_REDUCTION、FULL_GIFT 等），title 为活动说明。
 */
data class PromotionActivity(
    val type: String? = null,
    val title: String? = null
) : Serializable
