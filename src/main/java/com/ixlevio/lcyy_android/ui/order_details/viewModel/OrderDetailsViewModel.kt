/*
 * Fetches and changes one order for its detail screen. Most requests read the shared orderId and
 * subUserId through orderMap, or turn a map into a JSON body with jsonBody. The repository call is
 * wrapped in a lambda and handed to launchOnlyresult, or to launchGo for the route, together with
 * a handler. Each method creates a new MutableLiveData, starts the request and returns that object
 * at once; the value, if any, is set later by the handler. Set orderId, and subUserId when needed,
 * before calling anything.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.example.module_core.bean.ShopCartInput
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseResult
import com.ixlevio.lcyy_android.helper.AppWechat
import com.ixlevio.lcyy_android.http.repository.AddressRepository
import com.ixlevio.lcyy_android.http.repository.GoodsRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.http.repository.PersonRepository
import com.ixlevio.lcyy_android.ui.mine.person_center.bean.CenterUserBean
import com.ixlevio.lcyy_android.ui.mine.send_document.bean.SendRecordGetInfoBean
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.ui.order.bean.OrderDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.ZfbSchemeBean
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderCertificateBean
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderInvoiceBean
import com.ixlevio.lcyy_android.ui.order_details.bean.QueryRouteBean
import com.ixlevio.lcyy_android.viewModel.BaseGoodsViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 订单详情。orderId 是正在查看的订单，subUserId 是下单的子账号（空为本账号）；不带参数的请求都作用于这一单。
 */
class OrderDetailsViewModel : BaseGoodsViewModel() {

    /**
     * Each repository is built by its initializer on first access, not when the ViewModel is
     * created.
     */
    val orderRepository: OrderRepository by lazy(OrderRepositoryProvider)
    private val personRepository: PersonRepository by lazy(PersonRepositoryProvider)
    private val addressRepository: AddressRepository by lazy(AddressRepositoryProvider)
    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    /**
     * Read by orderMap each time it runs. Several methods call orderMap inside the request lambda,
     * so it runs when launchOnlyresult invokes that lambda, not when the method is called.
     */
    val orderId = MutableLiveData<String>()
    val subUserId = MutableLiveData<String>()

    /**
     * Builds the base parameters for most order requests. userId is the token, and an unset
     * orderId becomes "". subUserId is added only when it is non-empty: orderId "A1" with
     * subUserId "" gives userId and orderId="A1" with no subUserId key. A new map is returned on
     * each call, so callers may add or overwrite keys.
     */
    private fun orderMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        map["orderId"] = orderId.value ?: ""
        if (!subUserId.value.isNullOrEmpty()) {
            map["subUserId"] = subUserId.value
        }
        return map
    }

    /**
     * Serializes content with fastjson into a UTF-8 JSON request body, for endpoints that take
     * JSON rather than a parameter map.
     */
    private fun jsonBody(content: Any): RequestBody = RequestBody.create(
        "application/json; charset=utf-8".toMediaTypeOrNull(), JSON.toJSONString(content)
    )

    fun orderDetail(): MutableLiveData<OrderDetailsBean?> {
        val result = MutableLiveData<OrderDetailsBean?>()
        // The callback receives result; orderMap is evaluated inside the lambda.
        launchOnlyresult({ orderRepository.getOrderDetails(orderMap()) }, OrderDetailCallback(result))
        return result
    }

    /** 实名认证状态（地址是否可改、是否提示认证） */
    val userAuthStatus: MutableLiveData<CenterUserBean>
        get() {
            // Each read of this property starts a new request and returns a new LiveData, so read
            // it once and observe that object. Only userId is sent, with isShowDialog false.
            val result = MutableLiveData<CenterUserBean>()
            val map = HashMap<String, Any?>()
            map["userId"] = UserUtils.getInstance().getToken()
            launchOnlyresult({ addressRepository.getUserAuth(map) }, UserAuthStatusCallback(result), isShowDialog = false)
            return result
        }

    /** 本单各商品的注册证、厂家资质 */
    val orderCertificateList: MutableLiveData<List<OrderCertificateBean>>
        get() {
            // Like userAuthStatus, every read fires the request again; its parameters come from
            // orderMap.
            val result = MutableLiveData<List<OrderCertificateBean>>()
            launchOnlyresult({ orderRepository.getOrderCertificateList(orderMap()) }, OrderCertificateListCallback(result))
            return result
        }

    /** The shipment route; the whole answer is posted, failures are ignored. */
    fun orderQueryRoute(): MutableLiveData<BaseResult<QueryRouteBean>?> {
        val result = MutableLiveData<BaseResult<QueryRouteBean>?>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        map["orderId"] = orderId.value ?: ""
        // Same key rules as orderMap, so an empty or null subUserId is omitted, but the map is
        // built here, before launch, and its values are non-null.
        subUserId.value?.takeIf { it.isNotEmpty() }?.let { map["subUserId"] = it }
        // launchGo takes an action object carrying result, this ViewModel and the map, plus a
        // separate error handler.
        launchGo(OrderQueryRouteAction(result, this, map), OrderQueryRouteErrorHandler(), isShowDialog = false)
        return result
    }

    fun cancelOrder(): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        // Acts on the current orderId and subUserId.
        launchOnlyresult({ orderRepository.cancelOrder(orderMap()) }, CancelOrderCallback(result))
        return result
    }

    fun removeOrder(): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        // Same parameters as cancelOrder; only the endpoint differs.
        launchOnlyresult({ orderRepository.removeOrder(orderMap()) }, RemoveOrderCallback(result))
        return result
    }

    fun receiveOrder(orderId: String): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        // The orderId argument replaces the field's value in the map, while subUserId still comes
        // from the shared field.
        val map = orderMap()
        map["orderId"] = orderId
        launchOnlyresult({ orderRepository.receiveOrder(map) }, ReceiveOrderCallback(result))
        return result
    }

    /** Passes when the order may still be taken to after-sales. */
    fun checkOrderAfter(): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        launchOnlyresult({ orderRepository.checkOrderAfter(orderMap()) }, CheckOrderAfterCallback(result))
        return result
    }

    /** The order's goods that can be bought again, as cart lines. */
    fun buyAgain(): MutableLiveData<ArrayList<ShopCartProduct>> {
        val result = MutableLiveData<ArrayList<ShopCartProduct>>()
        // Built by hand, so subUserId is never sent here, unlike the orderMap-based calls.
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        map["orderId"] = orderId.value ?: ""
        launchOnlyresult({ orderRepository.buyAgain(map) }, BuyAgainCallback(result))
        return result
    }

    fun shopCartAdd(shopCartProducts: ArrayList<ShopCartProduct>): MutableLiveData<Any?> {
        val result = MutableLiveData<Any?>()
        // Pairs the token with the given products as JSON. The lambda handler sets whatever it
        // receives on result.
        val body = jsonBody(ShopCartInput(UserUtils.getInstance().getToken(), shopCartProducts))
        launchOnlyresult({ goodsRepository.shopCartAdd(body) }, { result.value = it })
        return result
    }

    fun invoiceList(): MutableLiveData<ArrayList<OrderInvoiceBean>> {
        val result = MutableLiveData<ArrayList<OrderInvoiceBean>>()
        // Sends only userId and orderId; no subUserId.
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        map["orderId"] = orderId.value ?: ""
        launchOnlyresult({ orderRepository.invoiceList(map) }, InvoiceListCallback(result))
        return result
    }

    //修改收货地址
    fun modifyOrderAddr(recName: String, recTel: String, recAddr: String): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        // Sent as a JSON body. The three receiver fields are passed through as given, with no
        // checks here, and subUserId is not included.
        val content = HashMap<String, Any?>()
        content["userId"] = UserUtils.getInstance().getToken()
        content["orderId"] = orderId.value ?: ""
        content["recName"] = recName
        content["recTel"] = recTel
        content["recAddr"] = recAddr
        launchOnlyresult({ orderRepository.modifyOrderAddr(jsonBody(content)) }, ModifyOrderAddrCallback(result))
        return result
    }

    //修改订单备注
    fun modifyOrderRemark(remark: String): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        // JSON body with userId, orderId and the remark as given; no subUserId.
        val content = HashMap<String, Any?>()
        content["userId"] = UserUtils.getInstance().getToken()
        content["orderId"] = orderId.value ?: ""
        content["remark"] = remark
        launchOnlyresult({ orderRepository.modifyOrderRemark(jsonBody(content)) }, ModifyOrderRemarkCallback(result))
        return result
    }

    //获取用户邮箱及是否自动发送随货资料
    fun sendRecordGetInfo(): MutableLiveData<SendRecordGetInfoBean> {
        val result = MutableLiveData<SendRecordGetInfoBean>()
        // Only the user is identified; no order keys are sent.
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult({ personRepository.sendRecordGetInfo(map) }, SendRecordGetInfoCallback(result))
        return result
    }

    //发送随货资料到邮箱
    fun sendRecordDownloadCertificate(
        email: String,
        defaultEmail: Int,
        autoSendOrderCertificate: Int
    ): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        // Starts from orderMap, so the current order and sub-account are included. The two Int
        // flags are passed through unchanged.
        val map = orderMap()
        map["dataEmail"] = email
        map["defaultEmail"] = defaultEmail
        map["autoSendOrderCertificate"] = autoSendOrderCertificate
        launchOnlyresult({ personRepository.sendRecordDownloadCertificate(map) }, SendRecordDownloadCertificateCallback(result))
        return result
    }

    fun payCurrency(): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        // Uses orderMap as is, with no payType key, unlike payAlipay and payWxpay.
        launchOnlyresult({ orderRepository.payCurrency(orderMap()) }, PayCurrencyCallback(result))
        return result
    }

    fun payAlipay(orderId: String): MutableLiveData<AliPayBean> {
        val result = MutableLiveData<AliPayBean>()
        // The argument overrides orderId. payType names the channel: ALIPAY_APP here, WXPAY_APP in
        // payWxpay and ANDROID_ALIPAY_APP in getZfbScheme.
        val map = orderMap()
        map["orderId"] = orderId
        map["payType"] = "ALIPAY_APP"
        launchOnlyresult({ orderRepository.payAlipay(map) }, PayAlipayCallback(result))
        return result
    }

    fun payWxpay(orderId: String): MutableLiveData<AppWechat> {
        val result = MutableLiveData<AppWechat>()
        // The argument overrides orderId; subUserId still comes from the field.
        val map = orderMap()
        map["orderId"] = orderId
        map["payType"] = "WXPAY_APP"
        launchOnlyresult({ orderRepository.payWxpay(map) }, PayWxpayCallback(result))
        return result
    }

    /** A link opening the mini-program's pay page for the order. */
    fun getWxScheme(orderId: String): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        // Only path and query are sent, with no userId. orderId is inserted as is: "A1" gives the
        // query "orderId=A1&from=android".
        val map = HashMap<String, Any?>()
        map["path"] = "package2/appPay/appPay"
        map["query"] = "orderId=$orderId&from=android"
        launchOnlyresult({ orderRepository.getWxScheme(map) }, WxSchemeCallback(result))
        return result
    }

    /** The cashier page paying the order with Alipay. */
    fun getZfbScheme(orderId: String): MutableLiveData<ZfbSchemeBean> {
        val result = MutableLiveData<ZfbSchemeBean>()
        // Same map as payAlipay except the payType value.
        val map = orderMap()
        map["orderId"] = orderId
        map["payType"] = "ANDROID_ALIPAY_APP"
        launchOnlyresult({ orderRepository.getZfbScheme(map) }, ZfbSchemeCallback(result))
        return result
    }
}
