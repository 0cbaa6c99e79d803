package com.ixlevio.lcyy_android.ui.order.bean

import java.io.Serializable

/**
 * 下单请求里参与的一个促销活动：满赠活动带所选赠品 id（idList），满购活动带所选加购商品
 * 及数量（purchaseDetailList）；另一项为 null。
 */
data class GroupDetailsBean(
    val activityId: String? = null,
    val idList: List<String>? = null,
    val purchaseDetailList: List<PurchaseDetailBean>? = null
) : Serializable
