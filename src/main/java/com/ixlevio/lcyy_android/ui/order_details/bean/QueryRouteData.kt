package com.ixlevio.lcyy_android.ui.order_details.bean

import java.io.Serializable

/**
 * @ Des：查询物流轨迹
 */
data class QueryRouteData(
    val acceptAddress: String,
    val acceptTime: String,
    var opCode: Int,
    var opeTitle: String,
    val remark: String
) : Serializable
