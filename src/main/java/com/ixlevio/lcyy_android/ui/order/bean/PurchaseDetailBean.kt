package com.ixlevio.lcyy_android.ui.order.bean

import java.io.Serializable

/**
 * 满购活动里选中的一件加购商品：活动明细 id 和选购数量。
 */
data class PurchaseDetailBean(
    val id: String? = null,
    val quantity: Int = 0
) : Serializable
