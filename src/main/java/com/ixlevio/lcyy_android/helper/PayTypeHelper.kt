/*
 * Maps payment-type codes, held as strings, to the Chinese labels shown to users. The
 * order-details variant also marks codes 1 to 3 as paid by another person when agentPayTag is "1".
 * Code "6", any unknown code and null all give an empty string.
 */
package com.ixlevio.lcyy_android.helper

object PayTypeHelper {

    fun getPayTypeStr(payType: String?): String {
        var str = ""
        when (payType) {
            "0" -> {
                str = "公司转账"
            }
            "1" -> {
                str = "在线支付"
            }
            "2" -> {
                str = "支付宝支付"
            }
            "3" -> {
                str = "微信支付"
            }
            "4" -> {
                str = "其它支付"
            }
            "5" -> {
                str = "励齿币支付"
            }
            "7" -> {
                str = "月末结账"
            }
            "8" -> {
                str = "货到付款"
            }
            "9" -> {
                str = "二维码支付"
            }
            else -> {
            }
        }
        return str
    }

    /**
     * agentPayTag changes only codes "1", "2" and "3". For example, ("2","1") gives 他人代付(支付宝支付),
     * while ("2","0") and ("5","1") give the plain labels.
     */
    fun getPayTypeStrForOrderDetails(payType: String?, agentPayTag: String): String {
        var str = ""
        when (payType) {
            "0" -> {
                str = "公司转账"
            }
            "1" -> {
                str = if(agentPayTag == "1") "他人代付(在线支付)" else "在线支付"
            }
            "2" -> {
                str = if(agentPayTag == "1") "他人代付(支付宝支付)" else "支付宝支付"
            }
            "3" -> {
                str = if(agentPayTag == "1") "他人代付(微信支付)" else "微信支付"
            }
            "4" -> {
                str = "其它支付"
            }
            "5" -> {
                str = "励齿币支付"
            }
            "7" -> {
                str = "月末结账"
            }
            "8" -> {
                str = "货到付款"
            }
            "9" -> {
                str = "二维码支付"
            }
            else -> {
            }
        }
        return str
    }
}
