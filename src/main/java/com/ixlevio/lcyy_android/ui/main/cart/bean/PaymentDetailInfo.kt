package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

/**
 * 价格明细弹窗里的一项（如商品总价、活动优惠、优惠券）：title 与金额 amountMoney（元），
 * list 是这一项下按活动拆开的明细；isOpen 是弹窗里该项是否展开。
 */
data class PaymentDetailInfo(
    val title: String? = null,
    val amountMoney: String = "",
    val list: List<PaymentDetailList>? = null,
    var isOpen: Boolean = false
) : Serializable
