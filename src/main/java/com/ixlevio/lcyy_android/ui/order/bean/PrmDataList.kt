package com.ixlevio.lcyy_android.ui.order.bean

import java.io.Serializable

/**
 * 下单请求里的一件满换（加价换购）商品：活动 id（字段名就叫 ativityId）、档位、换购的 sku
 * 和换购数量（字符串）。
 */
data class PrmDataList(
    val ativityId: String? = null,
    val doingsStepNo: Int = 0,
    val giftSku: String? = null,
    val buyNum: String? = null
) : Serializable
