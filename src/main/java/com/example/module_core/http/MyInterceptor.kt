/*
 * Adds identifying headers to every request: the user token, channel, platform, a JSON device
 * summary, the current warehouse code and the app version name. The warehouse is read from
 * AreaWareHouseHelper on each call, so a change there affects the next request.
 */
package com.example.module_core.http

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.example.module_core.helper.AreaWareHouseHelper
import com.example.module_core.utils.UserUtils

import okhttp3.Interceptor
import okhttp3.Response

class MyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val JsonObject = JSONObject()
        JsonObject["appVersion"] = AppUtils.getAppVersionCode()
        JsonObject["deviceModel"] = DeviceUtils.getModel()
        JsonObject["systemVersion"] = DeviceUtils.getSDKVersionCode().toString()

        // addHeader appends, so a header of the same name already on the request is kept alongside
        // the new one.
        val newRequest = chain.request().newBuilder()
            .addHeader("USERID", UserUtils.getInstance().getToken())
            .addHeader("CHANNEl", "APP")
            .addHeader("PLATFORM", "Android")
            .addHeader("DEVICES", JsonObject.toString())
            .addHeader("WAREHOUSE", AreaWareHouseHelper.getAreaWareHouseStr().warehouse)
            .addHeader("APPVERSION", AppUtils.getAppVersionName())
            .build()
        return chain.proceed(newRequest)
    }
}
