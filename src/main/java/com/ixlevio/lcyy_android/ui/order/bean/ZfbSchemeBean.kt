package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 收钱吧支付宝支付：cashierUrl 是收银台地址，PayHelper.gotoShouQianBaForZfb 直接用它拉起支付宝。
 */
data class ZfbSchemeBean(
    val cashierUrl: String = ""
)
