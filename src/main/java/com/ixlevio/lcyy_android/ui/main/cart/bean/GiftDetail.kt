package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

/**
 * 满赠活动的一件赠品，或满购（换购）活动的一件可加价购商品。
 * 服务端给出商品信息（productXxx 与 proXxx 两套名字都有页面在读）、库存、每份数量
 * （giftQuantity / purchaseQuantity）和换购价 promotionPrice；其余是页面状态：isChoice 是否勾选，
 * choiceNum 提交的数量，type 下单时写入的活动类型（FULL_GIFT / FULL_PURCHASE），noMore 标记
 * 下单时库存不足、不再随单赠送的赠品。
 */
data class GiftDetail(
    val id: String? = null,
    val pdCode: String? = null,
    val productSku: String? = null,
    val proSku: String? = null,
    val productName: String? = null,
    val proName: String? = null,
    val productModel: String? = null,
    val proModel: String? = null,
    val imgPath: String? = null,
    // 是否有库存，无库存的不能勾选
    val availableStock: Boolean = false,
    // 每份赠送数量，乘以活动的 giftCount 得到实际赠送数
    val giftQuantity: Int = 0,
    // 每份可换购数量，换购弹窗里会乘以活动的 purchaseCount
    var purchaseQuantity: Int = 0,
    // 换购价
    val promotionPrice: String? = null,
    // 换购节省的金额文案
    val economize: String? = null,
    val bookingStatus: Int = 0,
    val separateBillStatus: Int = 0,
    var isChoice: Boolean = false,
    var choiceNum: Int = 0,
    var type: String? = null,
    var noMore: Boolean = false
) : Serializable {

    /**
     * Same flag as [noMore], under the name the order page filters on.
     */
    val isNoMore: Boolean
        get() = noMore
}
