package com.ixlevio.lcyy_android.ui.main.home.bean

import java.io.Serializable

/**
 * 商品规格可领的优惠券。作为 ProductModel 的一部分随之序列化，所以是 Serializable。
 */
data class GoodsDetailsCouponBean(
    val list: ArrayList<NewCouponBean> = arrayListOf()
) : Serializable
