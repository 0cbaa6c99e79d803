/*
 * Creates recharge orders and starts their payment. submit is the one path for creating an order:
 * the two public variants put either a package id or an amount into a fastjson JSONObject, and
 * submit adds the user and orderType "PAY" before posting it as JSON. The pay and scheme methods
 * then take an order id and build their own parameter maps. No method reads shared state, and each
 * returns a new LiveData that its lambda handler fills.
 */
package com.ixlevio.lcyy_android.ui.recharge.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.helper.AppWechat
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.ui.order.bean.ZfbSchemeBean
import com.ixlevio.lcyy_android.ui.recharge.bean.OrderSpecialDetailBean
import com.ixlevio.lcyy_android.ui.recharge.bean.OrderSubmitSpecialBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 充值下单与支付：充值单是特殊订单（order/submit-special），按档位或自定义金额下单后走支付宝或微信。
 */
class RechargePayViewModel : BaseViewModel() {

    private val orderRepository: OrderRepository by lazy { InjectorUtil.getOrderRepository() }

    /**
     * Mutates the given object before serializing. Package "7" goes out as currencyPayId "7",
     * userId set to the token, and orderType "PAY".
     */
    private fun submit(json: JSONObject): MutableLiveData<OrderSubmitSpecialBean?> {
        json["userId"] = UserUtils.getInstance().getToken()
        json["orderType"] = "PAY"
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json.toString())
        val result = MutableLiveData<OrderSubmitSpecialBean?>()
        launchOnlyresult({ orderRepository.orderSubmitSpecial(body) }, { result.value = it })
        return result
    }

    /** A recharge order for the package [currencyPayId]. */
    fun orderSubmitSpecial(currencyPayId: String): MutableLiveData<OrderSubmitSpecialBean?> {
        val json = JSONObject()
        json["currencyPayId"] = currencyPayId
        return submit(json)
    }

    /** A recharge order for an amount the user typed (whole yuan). */
    fun orderSubmitSpecialForOtherPrice(amount: Int): MutableLiveData<OrderSubmitSpecialBean?> {
        val json = JSONObject()
        // Sent as a JSON number with no range check here, so 0 or negative values reach the
        // endpoint as given.
        json["amount"] = amount
        return submit(json)
    }

    fun orderSpecialDetail(orderId: String?): MutableLiveData<OrderSpecialDetailBean?> {
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        // Same request as in RechargePaySuccessViewModel; a null id becomes "".
        map["orderId"] = orderId ?: ""
        val result = MutableLiveData<OrderSpecialDetailBean?>()
        launchOnlyresult({ orderRepository.orderSpecialDetail(map) }, { result.value = it })
        return result
    }

    fun payAlipay(orderId: String?): MutableLiveData<AliPayBean?> {
        val map = HashMap<String, Any?>()
        // Unlike the order-detail pay calls, no userId is added; a null id becomes "".
        map["orderId"] = orderId ?: ""
        map["payType"] = "ALIPAY_APP"
        val result = MutableLiveData<AliPayBean?>()
        launchOnlyresult({ orderRepository.payAlipay(map) }, { result.value = it })
        return result
    }

    fun payWxpay(orderId: String?): MutableLiveData<AppWechat?> {
        val map = HashMap<String, Any?>()
        // payType WXPAY_APP; otherwise the same as payAlipay.
        map["orderId"] = orderId ?: ""
        map["payType"] = "WXPAY_APP"
        val result = MutableLiveData<AppWechat?>()
        launchOnlyresult({ orderRepository.payWxpay(map) }, { result.value = it })
        return result
    }

    /** A link opening the mini-program's pay page for the order of [orderType]. */
    fun getWxScheme(orderId: String, orderType: String): MutableLiveData<String?> {
        val map = HashMap<String, Any?>()
        map["path"] = "package2/appPay/appPay"
        // orderType is appended as is: orderId "9" with orderType "PAY" gives
        // "orderId=9&from=android&orderType=PAY".
        map["query"] = "orderId=$orderId&from=android&orderType=$orderType"
        val result = MutableLiveData<String?>()
        launchOnlyresult({ orderRepository.getWxScheme(map) }, { result.value = it })
        return result
    }

    /** The cashier page paying the order of [orderType] with Alipay. */
    fun getZfbScheme(orderId: String, orderType: String): MutableLiveData<ZfbSchemeBean?> {
        val map = HashMap<String, Any?>()
        map["orderId"] = orderId
        map["payType"] = "ANDROID_ALIPAY_APP"
        // orderType is always sent here, even when it is empty.
        map["orderType"] = orderType
        val result = MutableLiveData<ZfbSchemeBean?>()
        launchOnlyresult({ orderRepository.getZfbScheme(map) }, { result.value = it })
        return result
    }
}
