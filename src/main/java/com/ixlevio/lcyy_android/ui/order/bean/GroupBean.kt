package com.ixlevio.lcyy_android.ui.order.bean

import java.io.Serializable

/**
 * 下单请求的拼团标识。App 下单时总是传 null（不发拼团单），没有字段被读写。
 */
class GroupBean : Serializable
