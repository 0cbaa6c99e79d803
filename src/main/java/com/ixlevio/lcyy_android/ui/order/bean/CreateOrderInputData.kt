package com.ixlevio.lcyy_android.ui.order.bean

import java.io.Serializable

/**
 * 下单请求数据对象
 */
data class CreateOrderInputData(
    /**
     * 用户id
     */
    var userId:String?,
    /**
     * 订单备注
     */
    var remark:String?,
    /**
     * 收货电话
     */
    var recTel: String?,
    /**
     * 收货真实姓名
     */
    var recName:String?,
    /**
     * 详细收货地址
     */
    var recAddr:String?,
    /**
     * 支付类型
     */
    var payType:String?,
    /**
     * 发票类型
     */
    var invoiceType:String?,
    /**
     * 发票id
     */
    var invoiceId:String?,
    var channel:String?,
    var couponList:MutableList<CouponBean>?,
    var detailList:MutableList<GoodsDetailsBean>?,
    var prmList:MutableList<PrmDataList>?,
    var activityDetailList:MutableList<GroupDetailsBean>?,
    /**
     * 拼团标识
     */
    var group:GroupBean?,
    /**
     * 证件类型
     */
    var certificateType:String,
    /**
     * 是否使用积分抵扣
     */
    var useIntegral:String,
    //是否选择优化推荐的快递方式
    var expressFeeFromQuery: Boolean,
    //要送赠品
    var giftStatus:Int=0,
    //代付标识
    var agentPayTag:String="0",
    //是否使用最大优惠券
    var useMaxCoupon:Boolean=false,
    //是否从秒杀过来下单
    var seckill:Int=0,
    /** 是否立即购买 */
    var isimmediatelyBuy: Int = 0
):Serializable
