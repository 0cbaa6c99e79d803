package com.ixlevio.lcyy_android.ui.main.bean

/**
 * A flash-sale activity on the home page. Times are "yyyy-MM-dd HH:mm:ss" text; systemTime is the
 * server's clock, so the countdown does not depend on the phone's.
 */
data class HandPriceActivity(
    val id: String? = null,//活动id
    val slogan: String? = null,//标语，空时显示"限时秒杀"
    val status: Int? = null,//1未开始 2抢购中 3结束
    val beginTime: String? = null,//开始时间
    val endTime: String? = null,//结束时间
    val systemTime: String? = null,//服务器当前时间
    val details: List<HandPriceActivityDetail>? = null//活动商品
)
