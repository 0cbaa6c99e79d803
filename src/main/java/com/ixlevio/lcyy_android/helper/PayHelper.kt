/*
 * Launches payments from an Android Context and decides which payment channels to offer. WeChat
 * Pay goes through the WeChat open SDK with a request built from server-supplied prepay fields.
 * The other launchers fire an ACTION_VIEW intent at a URI: one passed in, a cashier URL, or an
 * Alipay mini-program deep link assembled from order data. The instance keeps a Context for
 * toWXPay and the one-argument gotoShouQianBaForZfb, while the other launchers take their own. The
 * companion checks read flags from JSON in the home configuration and fall back to false on
 * missing config or any parse error.
 */
package com.ixlevio.lcyy_android.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.IsInstallApp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

/**
 *    desc   : 支付帮助类
 */
class PayHelper {
    /**
     * Used only by toWXPay and gotoShouQianBaForZfb(cashierUrl); the other launchers use the
     * Context they are given.
     */
    var mContext: Context

    constructor(mContext: Context) {
        this.mContext = mContext
    }

    /**
     * Passes extDataTag through unchanged as the request's extData.
     */
    fun toWXPay(wxPayInfo: AppWechat, extDataTag: String) {
        genPayReq(wxPayInfo, extDataTag, mContext)
    }

    /**
     * 调起微信支付
     * @param wxPayInfo
     * @param extDataTag 业务ID
     * @param context
     */
    fun genPayReq(wxPayInfo: AppWechat, extDataTag: String, context: Context) {
        // Every field except packageValue and extData is copied from wxPayInfo. Nothing here
        // computes or checks the signature, so paySign must already be valid for exactly these
        // values. A new API object is created and registered with the same appId on each call.
        val req = PayReq()
        // 微信开放平台审核通过的应用APPID
        req.appId = wxPayInfo.appId
        // 微信支付分配的商户号
        req.partnerId = wxPayInfo.mchId
        // 微信返回的支付交易会话ID
        req.prepayId = wxPayInfo.prepayId
        // 固定值Sign=WXPay
        req.packageValue = "Sign=WXPay"
        // 随机字符串
        req.nonceStr = wxPayInfo.nonceStr
        // 时间戳
        req.timeStamp = wxPayInfo.timeStamp
        //签名
        req.sign = wxPayInfo.paySign
        //业务类型和业务ID
        req.extData = extDataTag
        //创建微信api
        val iwxapi = WXAPIFactory.createWXAPI(context, wxPayInfo.appId)
        //初始化微信api
        iwxapi.registerApp(wxPayInfo.appId)
        //开始支付
        iwxapi.sendReq(req)
    }

    /**
     * Which app opens the URI depends on its scheme; if no app can handle it, startActivity throws
     * ActivityNotFoundException to the caller.
     */
    fun goToShouQianBaForWx(mContext: Context, uri: String) {
        LogUtils.i("hththt", "uri->$uri")
        mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    fun gotoShouQianBaForZfb(mContext: Context, orderId: String, orderType: String = "", agentPayTag: String = "") {
        // Keys are joined without encoding each value, so the whole string is encoded once below.
        // For example, orderId "A1" with the defaults gives
        // "orderId=A1&from=android&version=<name>&orderType=&agentPayTag=", with empty keys still
        // present.
        val extra = "orderId=" + orderId +
                "&from=android" +
                "&version=" + AppUtils.getAppVersionName() +
                "&orderType=" + orderType +
                "&agentPayTag=" + agentPayTag
        val uri = "alipays://platformapi/startapp" +
                "?appId=" + AppConfigUtils.getInstance().zfbUserName +
                "&page=package2/appPay/appPay&query=" + EncodeUtils.urlEncode(extra)
        LogUtils.i("hththt", "uri->$uri")
        mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    /**
     * 调取收钱吧支付宝支付
     * @param cashierUrl 收钱吧收银台url
     */
    fun gotoShouQianBaForZfb(cashierUrl: String) {
        // Uses the Context held by this instance rather than a passed one.
        LogUtils.i("hththt", "uri->$cashierUrl")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(cashierUrl))
        mContext.startActivity(intent)
    }
    companion object {

        /**
         * 是否启用微信支付
         *
         * @return boolean
         */
        fun isUseWx(): Boolean {
            // The install check uses the application instance, not mContext.
            if (!IsInstallApp.isWeixinAvilible(MyApp.getInstance())) {
                return false
            }
            try {
                // The expected JSON shape is {"ANDROID":{"WX_PAY":1,...}}. A null config or empty
                // string skips parsing and returns false. A missing "ANDROID" object throws and is
                // caught, also returning false. optInt gives 0 for a missing key and also accepts
                // numeric strings such as "1".
                val payTypeEnable = HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_ENABLE
                if (!StringUtils.isEmpty(payTypeEnable)) {
                    val obj = JSONObject(payTypeEnable)
                    val android = obj.getJSONObject("ANDROID")
                    val pay = android.optInt("WX_PAY")
                    LogUtils.i("hththt", "android->$android", "pay->$pay")
                    if (pay == 1) {
                        return true
                    }
                }
            } catch (e: Exception) {
            }
            return false
        }

        /**
         * 是否启用支付宝支付
         *
         * @return boolean
         */
        fun isUseZfb(): Boolean {
            // Same logic as isUseWx, but it requires Alipay to be installed and reads ALI_PAY.
            if (!IsInstallApp.checkAliPayInstalled(MyApp.getInstance())) {
                return false
            }
            try {
                val payTypeEnable = HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_ENABLE
                if (!StringUtils.isEmpty(payTypeEnable)) {
                    val obj =
                        JSONObject(payTypeEnable)
                    val android = obj.getJSONObject("ANDROID")
                    val pay = android.optInt("ALI_PAY")
                    LogUtils.i("hththt", "android->$android", "pay->$pay")
                    if (pay == 1) {
                        return true
                    }
                }
            } catch (e: Exception) {
            }
            return false
        }

        /**
         * Has no install check; it reads a top-level APP flag from SHOPPING_QUERY_BUTTON. For
         * example, {"APP":1} gives true, while {"APP":0}, a missing key, or malformed JSON gives
         * false.
         */
        fun isShowSearchForCart(): Boolean {
            try {
                val shoppingQueryButton = HomeConfigUtils.getInstance().homeConfigBean?.SHOPPING_QUERY_BUTTON
                if (!StringUtils.isEmpty(shoppingQueryButton)) {
                    val obj =
                        JSONObject(shoppingQueryButton)
                    val app = obj.optInt("APP")
                    LogUtils.i("hththt", "APP->$app")
                    if (app == 1) {
                        return true
                    }
                }
            } catch (e: Exception) {
            }
            return false
        }
    }
}
