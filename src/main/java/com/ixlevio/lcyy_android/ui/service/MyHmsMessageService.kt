package com.ixlevio.lcyy_android.ui.service

import com.blankj.utilcode.util.LogUtils
import com.huawei.hms.push.HmsMessageService
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Huawei push service: keeps the push token HMS hands over, which the main screen sends along
 * when it binds the push client id (a new token makes it bind again).
 */
class MyHmsMessageService : HmsMessageService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        LogUtils.i("HMS_TAG", "token->$token")
        HUAWEI_TOKEN = token
        LiveEventBus.get<Any>("le_huawei_token").post(token)
    }

    companion object {
        /** The latest HMS push token, "" until HMS has given one. */
        @JvmField
        var HUAWEI_TOKEN: String = ""
    }
}
