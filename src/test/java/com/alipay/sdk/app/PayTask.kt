package com.alipay.sdk.app

import android.app.Activity

/**
 * The Alipay SDK's PayTask as the tests load it: Robolectric can't instrument the served class (ASM
 * fails on its stack frames), so this one stands first on the test class path. It keeps the order
 * strings the app starts it with and gives the cashier's answer: by default the user leaves it unpaid.
 */
class PayTask(val activity: Activity) {

    companion object {
        val orders = ArrayList<String?>()
        const val UNPAID = "resultStatus={6001};memo={操作已经取消。};result={}"
        var answer = UNPAID
    }

    fun pay(orderInfo: String?, showLoading: Boolean): String {
        orders.add(orderInfo)
        return answer
    }
}
