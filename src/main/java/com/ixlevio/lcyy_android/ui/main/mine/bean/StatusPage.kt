package com.ixlevio.lcyy_android.ui.main.mine.bean

/**
 * 订单数量统计: the user's order count in each status. Also used to tell a first order apart
 * (all counts below 1).
 */
data class StatusPage(
    val WAIT_PAYMENT: Int = 0,//待付款
    val WAIT_CONFIRM: Int = 0,//待确认
    val WAIT_SEND: Int = 0,//待发货
    val WAIT_RECEIVE: Int = 0,//待收货
    val HAVE_FINISHED: Int = 0//已完成
)
