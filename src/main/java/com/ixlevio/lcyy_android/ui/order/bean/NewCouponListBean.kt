package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 用户优惠券列表（分页接口）：券在 date.body.records 里，每层都可能缺省。
 */
data class NewCouponListBean(
    val date: NewCouponListDate? = null
)

/**
 * 优惠券服务返回的数据层。
 */
data class NewCouponListDate(
    val body: NewCouponListBody? = null
)

/**
 * 当前页的优惠券记录。
 */
data class NewCouponListBody(
    val records: List<CouponRecord>? = null
)
