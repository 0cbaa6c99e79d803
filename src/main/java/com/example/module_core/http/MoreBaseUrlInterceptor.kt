/*
 * Rewrites the scheme, host and port of each outgoing request from a baseUrl header and the
 * current location setting, and leaves the path and query intact. When the first baseUrl header is
 * v2, the request goes to the configured log host with a JSON User-Agent of user and device
 * details; any other header value passes through unchanged. Without the header, the request moves
 * to the configured data host unless the location is SH, in which case Retrofit's base URL stays.
 */
package com.example.module_core.http

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_core.app.MyApp
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseApplication

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class MoreBaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var oldHttpUrl: HttpUrl
        var baseUrl: HttpUrl
        val oldRequest = chain.request()
        oldHttpUrl = oldRequest.url
        val newBuilder = oldRequest.newBuilder()
        // Only the first baseUrl header value is read. The header itself stays on the forwarded
        // request, because newBuilder copies all headers.
        val headerValues = oldRequest.headers("baseUrl")
        var baseUrlName: String
        if (headerValues.size > 0) {
            baseUrlName = headerValues[0]
            return when (baseUrlName) {
                // Redirect to the log host and attach device info as the User-Agent
                "v2" -> {
                    // The !! throws if the configured log URL cannot be parsed, and that fails the
                    // call.
                    baseUrl = AppConfigUtils.getInstance().logBaseUrl.toHttpUrlOrNull()!!
                    val v2HttpUrl = oldHttpUrl.newBuilder()
                        .scheme(baseUrl.scheme)
                        .host(baseUrl.host)
                        .port(baseUrl.port)
                        .build()

                    val userAgent = JSONObject()
                    userAgent["userId"] = UserUtils.getInstance().getToken()
                    userAgent["userToken"] = UserUtils.getInstance().getToken()
                    userAgent["appVer"] = AppUtils.getAppVersionName()
                    userAgent["deviceID"] = BaseApplication.DID_DATA
                    userAgent["deviceType"] = "Android"
                    userAgent["deviceInfo"] = DeviceUtils.getManufacturer()
                    userAgent["deviceModel"] = DeviceUtils.getModel()
                    userAgent["sysInfo"] = DeviceUtils.getSDKVersionCode().toString()
                    userAgent["deviceIP"] = NetworkUtils.getIPAddress(true) ?: ""
                    // The location is URL-encoded because OkHttp rejects header values that
                    // contain non-ASCII characters, which a province or city name may contain.
                    userAgent["deviceLocation"] =
                        EncodeUtils.urlEncode(MyApp.getInstance().PROVINCE_CITY)
                    userAgent["deviceLat"] = MyApp.getInstance().LOCATION_LAT
                    userAgent["deviceLng"] = MyApp.getInstance().LOCATION_LNG

                    val addHeader = newBuilder
                        .url(v2HttpUrl)
                        .addHeader("User-Agent", userAgent.toString())
                        .build()


                    chain.proceed(addHeader)
                }
                "base" -> {
                    chain.proceed(oldRequest)
                }
                else -> {
                    chain.proceed(oldRequest)
                }
            }
        } else {
            // Example: with any location other than SH, a request built against Retrofit's base
            // URL for /api/x is sent to the baseUrlData host with the same /api/x path and query.
            // With SH, it is sent as built.
            return if (LocationUtils.location != "SH") {
                baseUrl = AppConfigUtils.getInstance().baseUrlData.toHttpUrlOrNull()!!
                val oldHttpUrlTemp = oldRequest.url
                val oldHttpUrlBuilder = oldHttpUrlTemp.newBuilder()
                val oldHttpUrl1 = oldHttpUrlBuilder.scheme(baseUrl.scheme)
                    .host(baseUrl.host)
                    .port(baseUrl.port)
                    .build()
                val oldRequestTemp = newBuilder.url(oldHttpUrl1).build()
                val proceed = chain.proceed(oldRequestTemp)
                proceed
            } else {
                val proceed = chain.proceed(oldRequest)
                proceed
            }
        }

    }

}
