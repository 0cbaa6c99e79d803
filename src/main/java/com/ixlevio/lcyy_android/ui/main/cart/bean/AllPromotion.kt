package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

/**
 * 描述 购物车会员优惠信息实体类
 */
data class AllPromotion(
    val balanceMoney: String,
    val balanceUnit: String,
    val promotionTitle: String,
    val remark: String,
    val rules: String,
    val content: String,
    val status: Int,
    val title: String,
    val type: String,
    val activityRange: String?,
    val rangeList:ArrayList<String>?
):Serializable
