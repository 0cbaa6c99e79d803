package com.ixlevio.lcyy_android.ui.main.home.bean

import java.io.Serializable

/**
 * Serializable needs every property to be serializable too; any new property must keep this. The
 * three trailing flags have defaults, so callers may leave them out.
 */
data class NewCouponBean(
    // 可使用几张
    val count: String,
    //  优惠券可抵现金
    val enableUseMoney: Double,
    // 有效期结束时间
    val endTime: String,
    // 满减比例
    val fullAmount: Double,
    // 满减说明
    val fullAmountExplain: String,
    //优惠券id
    val id: String,
    //优惠券限制
    val restrict: String,
    //优惠券限制 0不限制 1品牌 2商品
    val restrictType: Int,
    //单品券折扣比列 全场券满减比例
    val singleVouchers: Int,
    // 优惠券目标列表
    val skus: ArrayList<String>?,
    // 优惠券使用限制列表数量可以只查看第一个元素，区别是品牌和商品
    var nowSkus:ArrayList<String>?,
    val rangeList: ArrayList<String>?,
    //有效期开始时间
    val startTime: String,
    // 当前日期
    val currentDate: String,
    // 状态 只有在优惠券列表中才会显示这个字段。 1未使用 2已使用 3已过期
    var status: Int,
    // 优惠券点击领取后剩余已领取数量
    var issueNum: Int,
    // 优惠券点击领取后剩余限领数量
    var issueNumLimit: Int,
    // surplus优惠券剩余数量，-1表示不限量
    val surplus: String,
    // 优惠券名称
    val title: String,
    // 金额相关描述
    val useAmountExplain: String,
    // 使用范围 0 全场 1 品牌 2 商品
    val useRange: Int,
    // 时间相关说明
    val useTimeExplain: String,
    // 优惠券创建时间
    val createTime: Long,

    var isHideBottom: Boolean = false,
    var isChoice: Boolean = false,
    var isCanUseOrder: Boolean = false
): Cloneable, Serializable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Shallow copy: the clone shares the same skus, nowSkus and rangeList lists, so changing
        // one list changes both beans.
        return super.clone()
    }
}
