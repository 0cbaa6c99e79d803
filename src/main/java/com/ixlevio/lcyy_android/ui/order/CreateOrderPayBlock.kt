/*
 * Extension functions for NewCreateOrderActivity. pay4Block acts on the pay request's result, and
 * setHeadViewAlpha fades the page's top view by a 0–255 value.
 */
package com.ixlevio.lcyy_android.ui.order

import android.view.ViewGroup
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.ui.order.bean.CreateOrderBean

/**
 * 下单页支付接口返回后的处理：先执行 block（恢复页面顶部），支付宝的支付参数交给支付宝并按结果跳转，
 * 其它支付方式（花豆）返回即已支付，去支付成功页。
 */
internal fun NewCreateOrderActivity.pay4Block(block: () -> Unit, result: Any?, createBean: CreateOrderBean) {
    block()
    // An AliPayBean is handed to AliPayResultAction inside a coroutine from launchUI. Any other
    // result, null included, counts as paid.
    if (result is AliPayBean) {
        getViewModel().launchUI { AliPayResultAction(this@pay4Block, result, createBean)() }
    } else {
        // Dismisses the loading dialog before leaving, then finishes the order page after opening
        // pay success.
        getViewModel().defUI.dismissDialog.call()
        gotoPaySuccess(createBean.orderId)
        finish()
    }
}

/** 页面顶部（根布局的第一个子 View）的不透明度，0 全透明到 255 不透明。 */
internal fun NewCreateOrderActivity.setHeadViewAlpha(alpha: Int) {
    val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup
    // The value is clamped, then scaled to 0..1: 128 gives about 0.5 and 300 gives 1.0. If the
    // content's first child is not a ViewGroup, nothing changes.
    root?.getChildAt(0)?.alpha = alpha.coerceIn(0, 255) / 255f
}
