package com.ixlevio.lcyy_android.helper

/**
 * 微信支付参数 returned by payWxpay; PayHelper copies them into the WeChat PayReq (mchId becomes
 * partnerId, paySign becomes sign). They must be sent exactly as the server signed them.
 */
data class AppWechat(
    val appId: String? = null,//微信开放平台应用id
    val mchId: String? = null,//商户号
    val prepayId: String? = null,//预支付交易会话id
    val nonceStr: String? = null,//随机字符串
    val timeStamp: String? = null,//时间戳
    val paySign: String? = null//签名
)
