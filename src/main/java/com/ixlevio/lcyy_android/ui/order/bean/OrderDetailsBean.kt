package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 订单详情返回数据
 */
data class OrderDetailsBean(
    val couponInfo: List<CouponInfoBean>?,
    val orderItems: MutableList<OrderItem>,    //订单项
    val orderMain: OrderMain,   //订单主体
    val sysPromotion: SysPromotionBean?, //促销信息
    val promotionMoney: String, //优惠金额  商品优惠金额
    val couponMoney: String, //优惠金额 优惠券金额
    val integralMoney: String, //优惠金额 积分优惠金额
    val orderIntegral: String, //使用积分 订单实际使用积分数量
    val orderPromotion: List<OrderPromotion>?,  //订单促销活动项
    val total: String,         //合计
    val predictIntegral: String,   //预计收获积分
    val showCountDownTime: Boolean,   //是否显示倒计时
    val separateOrder: Boolean, //是否是拆单
    val parentOrderTotalAmount: String,    //拆单后母单合计金额
    val userInvoice: UserInvoice,
    val groupInfo:GroupInfoBean?,
    val certificateList:ArrayList<CertificateListData>?
)
