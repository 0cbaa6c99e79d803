package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

/**
 * Times, prices and limitNum are nullable strings here, so callers must handle null and parse them
 * themselves.
 */
data class OftenBuyHandPriceActivity(
    val activityId: String?,//活动id
    val productSku: String?,//商品sku
    val status: String?,//状态
    val slogan: String?,//活动标签
    val beginTime: String?,//开始时间
    val endTime: String?,//结束时间
    val preheatTime: String?,//预热时间
    val systemTime: String?,//系统时间
    val productPrice: String?,//产品价格
    val handPrice: String?,//手工价格
    val limitNum: String?,//总限量
    val overLimitType: Int,//超过限量类型
    var userLimitNum: Int//单用户限量数量
) : Serializable
