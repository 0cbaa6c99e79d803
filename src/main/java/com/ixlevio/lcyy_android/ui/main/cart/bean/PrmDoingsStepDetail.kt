package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

/**
 * 换购分组里的一件可换购商品。count 是库存，quotaNum 个人限购（0 不限），quotaTotal 分组限购，
 * paymentPrice 换购价（元），shoppingDisplay 为 1 时在购物车头部横条里展示。checkNum 是用户选择
 * 的数量；stepNo、groupNum、doingsId、nowBuyTotal、buyTotal 由购物车在汇总已选商品时从所属
 * 档位 / 分组 / 活动抄写过来，下单时随商品提交。
 */
data class PrmDoingsStepDetail(
    val pdCode: String? = null,
    val productSku: String = "",
    val productName: String = "",
    val productModel: String = "",
    val imgPath: String = "",
    val paymentPrice: String? = null,
    val bookingStatus: Int = 0,
    val count: Int = 0,
    val quotaNum: Int = 0,
    val quotaTotal: Int = 0,
    val shoppingDisplay: Int = 0,
    var checkNum: Int = 0,
    var stepNo: Int = 0,
    var groupNum: Int = 0,
    var doingsId: String? = null,
    var nowBuyTotal: Int = 0,
    var buyTotal: Int = 0
) : Serializable
