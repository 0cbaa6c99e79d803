package com.ixlevio.lcyy_android.ui.service

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTTransmitMessage
import com.ixlevio.lcyy_android.push.PushHelper
import com.ixlevio.lcyy_android.ui.service.bean.PushMessageBean

/**
 * Getui push service: keeps the client id Getui reports, and turns each pass-through message (a
 * PushMessageBean as JSON) into a system notification.
 */
class GetuiIntentService : GTIntentService() {

    override fun onReceiveClientId(context: Context, clientid: String) {
        LogUtils.i("GETUI_TAG", "clientid->$clientid")
        GETUI_CID = clientid
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        val payload = msg.payload ?: return
        try {
            val bean = Gson().fromJson(String(payload), PushMessageBean::class.java)
            PushHelper().sendNotification(bean)
        } catch (e: Exception) {
            LogUtils.e("GETUI_TAG", e)
        }
    }

    companion object {
        /** The Getui client id, "" until Getui has reported one. */
        @JvmField
        var GETUI_CID: String = ""
    }
}
