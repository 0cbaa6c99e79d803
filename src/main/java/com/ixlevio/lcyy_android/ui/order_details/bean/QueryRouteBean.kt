package com.ixlevio.lcyy_android.ui.order_details.bean

import java.io.Serializable

/**
 * @ Des：订单物流信息：快递公司、运单号和按时间先后排列的轨迹（最后一条是最新状态）。
 * Serializable 是因为它整个传给物流详情页。
 */
data class QueryRouteBean(
    val mailName: String? = null,
    val mailno: String? = null,
    val routes: List<QueryRouteData>? = null
) : Serializable
