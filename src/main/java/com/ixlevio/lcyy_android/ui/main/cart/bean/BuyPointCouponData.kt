/*
 * Holds a nullable tip and quantity pair, serializable and shallow-cloned through Object.clone.
 */
package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

/**
 * 购买积分券数据
 */
data class BuyPointCouponData(
        val tip: String?,
        val quantity: String?
)
        :Cloneable, Serializable {
    override fun clone(): Any {
        return super.clone()
    }
}
