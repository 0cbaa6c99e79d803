package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 到货通知登记结果。id 是本次登记的编号，补充需求信息时回传；needInfoStatus 为 1 时需要用户再填写
 * 需求数量和时长。
 */
data class ArrivalNoticeBean(
    val id: String? = null,
    val needInfoStatus: Int = 0
)
