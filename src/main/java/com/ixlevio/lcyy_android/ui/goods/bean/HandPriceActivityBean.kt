package com.ixlevio.lcyy_android.ui.goods.bean

import java.io.Serializable

/**
 * 到手价（限量优惠）活动。时间都是毫秒：beginTime/endTime 为活动起止，systemTime 为服务器当前时间，
 * 倒计时用 endTime - systemTime。limitNum 是活动限购数量的文字（空表示不限），userLimitNum 是
 * 当前用户还能享受优惠的件数（界面会重算后写回）；overLimitType 为 1 时超出部分不能购买，
 * 否则超出部分按原价。timeLimit 不为 0 表示限时活动。
 * 参数顺序被购物车和常购清单的按位置构造所依赖，不要调整。
 */
data class HandPriceActivityBean(
    val beginTime: Long = 0L,
    val endTime: Long = 0L,
    val systemTime: Long = 0L,
    val handPrice: String? = null,
    val limitNum: String = "",
    var userLimitNum: Int = 0,
    val overLimitType: Int = 0,
    val exceedLimitDescribe: String? = null,
    val limitDescribe: String? = null,
    val id: String? = null,
    val slogan: String? = null,
    val status: Int = 0,
    val timeLimit: Int = 0
) : Serializable {

    /**
     * 活动是否正在进行：当前时间落在起止时间之内（含两端）。
     */
    fun activityIsActive(): Boolean = systemTime in beginTime..endTime
}
