package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

/**
 * 购物车商品可用优惠券的外层类型。代码只用到它的嵌套类型 [CouponBean]，作为优惠券列表的
 * 强转目标；券的字段由 NewCouponBean 承载。
 */
class CartCouponBean : Serializable {

    /**
     * 单张优惠券。
     */
    class CouponBean : Serializable
}
