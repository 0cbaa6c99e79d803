/*
 * Runs the order list's requests and the actions on a single order: cancel, remove, confirm
 * receipt, after-sales check, buy again, invoices, shipment route, payCurrency, Alipay and WeChat.
 * Most requests go through orderMap, so they carry the viewed sub-account whenever subUserId is
 * set. buyAgain, shopCartAdd, invoiceList, userSubAccount and getWxScheme build their own maps and
 * never carry it. Each method returns a new LiveData, filled by a result setter object, a lambda
 * or, for the route, loadOrderQueryRoute, so observers must watch the instance each call returns.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.example.module_core.bean.ShopCartInput
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseResult
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.helper.AppWechat
import com.ixlevio.lcyy_android.http.repository.GoodsRepository
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.http.repository.PersonRepository
import com.ixlevio.lcyy_android.ui.main.bean.WareHouseBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.OrderBean
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.ui.order.bean.OrderDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.ZfbSchemeBean
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderInvoiceBean
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderScreenBean
import com.ixlevio.lcyy_android.ui.order_details.bean.QueryRouteBean
import com.ixlevio.lcyy_android.view.dialog.bean.SubAccountBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 订单列表（我的订单、订单搜索结果）。页面与其中各状态的列表页共用一个实例：subUserId 是正在查看的子账号
 * （空串为本账号），searchStr 是搜索词，orderScreenBean 是筛选条件，列表请求都带上它们。
 */
class MainOrderViewModel : BaseViewModel() {

    /**
     * Public, unlike the other repositories, and created on first use through
     * OrderRepositoryProvider, as the person and home repositories are through their providers.
     */
    val orderRepository: OrderRepository by lazy(OrderRepositoryProvider)
    private val personRepository: PersonRepository by lazy(PersonRepositoryProvider)
    private val homeRepository: HomeRepository by lazy(HomeRepositoryProvider)
    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    /**
     * In orderMap, unset and empty both mean the user's own account.
     */
    val subUserId = MutableLiveData<String>()
    val searchStr = MutableLiveData<String>()
    val areaWareHouseLiveData = MutableLiveData<WareHouseBean>()

    /**
     * getOrderList reads its fields one by one on each call, so replacing it or changing a field
     * takes effect on the next page load.
     */
    var orderScreenBean = OrderScreenBean()

    /**
     * Adds subUserId only when it is non-empty and orderId only when one is given, so orderMap()
     * with no argument yields just userId, plus subUserId when set.
     */
    private fun orderMap(orderId: String? = null): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        if (!subUserId.value.isNullOrEmpty()) {
            map["subUserId"] = subUserId.value
        }
        if (orderId != null) {
            map["orderId"] = orderId
        }
        return map
    }

    /** One page (from 0) of the orders in [orderStatus] ("" for all), narrowed by the search word and the filter. */
    fun getOrderList(page: Int, orderStatus: String, finishLoad: () -> Unit): MutableLiveData<OrderBean> {
        val result = MutableLiveData<OrderBean>()
        val map = orderMap()
        // Page size is fixed at 10 and the page number comes from the caller. The caller's
        // finishLoad runs through OrderListFinishCallback as the complete callback.
        map["page"] = page
        map["pageSize"] = 10
        map["orderStatus"] = orderStatus
        // A missing search word is sent as an empty string, like the unset filter fields.
        map["keyword"] = searchStr.value ?: ""
        map["minAmount"] = orderScreenBean.minAmount
        map["maxAmount"] = orderScreenBean.maxAmount
        map["createTimeStart"] = orderScreenBean.createTimeStart
        map["createTimeEnd"] = orderScreenBean.createTimeEnd
        map["electronicInvoiceStatus"] = orderScreenBean.electronicInvoiceStatus
        map["payType"] = orderScreenBean.payType
        map["submitOrderWarehouse"] = orderScreenBean.submitOrderWarehouse
        launchOnlyresult({ orderRepository.getOrderList(map) }, OrderListResultSetter(result),
            complete = OrderListFinishCallback(finishLoad), isShowDialog = false)
        return result
    }

    /** The warehouses of the user's area; also kept in areaWareHouseLiveData for the filter. */
    val areaWareHouse: MutableLiveData<WareHouseBean>
        get() {
            // This is a property with a getter, so every read starts a new request and returns a
            // new LiveData; reading it twice sends two requests.
            val result = MutableLiveData<WareHouseBean>()
            launchOnlyresult({ homeRepository.areaWareHouse(orderMap()) }, {
                // The shared field is set before the returned LiveData, so it already holds the
                // warehouses when the caller's observer runs.
                areaWareHouseLiveData.value = it
                result.value = it
            })
            return result
        }

    /** The account tree (the user and its sub-accounts); failures are not shown. */
    val userSubAccount: MutableLiveData<SubAccountBean>
        get() {
            // As with areaWareHouse, each read launches a fresh request; SubAccountErrorIgnorer
            // takes the error callback slot.
            val result = MutableLiveData<SubAccountBean>()
            val map = HashMap<String, Any?>()
            map["userId"] = UserUtils.getInstance().getToken()
            launchOnlyresult({ personRepository.getUserSubAccount(map) }, SubAccountResultSetter(result), SubAccountErrorIgnorer)
            return result
        }

    fun orderDetail(orderId: String): MutableLiveData<OrderDetailsBean> {
        val result = MutableLiveData<OrderDetailsBean>()
        // Loads with isShowDialog = false, and carries subUserId when it is set, so a
        // sub-account's order can be opened.
        launchOnlyresult({ orderRepository.getOrderDetails(orderMap(orderId)) }, OrderDetailResultSetter(result), isShowDialog = false)
        return result
    }

    fun cancelOrder(orderId: String): MutableLiveData<Any?> {
        val result = MutableLiveData<Any?>()
        launchOnlyresult({ orderRepository.cancelOrder(orderMap(orderId)) }, CancelOrderResultSetter(result))
        return result
    }

    fun removeOrder(orderId: String): MutableLiveData<Any?> {
        val result = MutableLiveData<Any?>()
        launchOnlyresult({ orderRepository.removeOrder(orderMap(orderId)) }, RemoveOrderResultSetter(result))
        return result
    }

    fun receiveOrder(orderId: String): MutableLiveData<Any?> {
        val result = MutableLiveData<Any?>()
        launchOnlyresult({ orderRepository.receiveOrder(orderMap(orderId)) }, ReceiveOrderResultSetter(result))
        return result
    }

    /** Passes when the order may still be taken to after-sales. */
    fun checkOrderAfter(orderId: String): MutableLiveData<Any?> {
        val result = MutableLiveData<Any?>()
        launchOnlyresult({ orderRepository.checkOrderAfter(orderMap(orderId)) }, CheckOrderAfterResultSetter(result))
        return result
    }

    /** The order's goods that can be bought again, as cart lines. */
    fun buyAgain(orderId: String): MutableLiveData<ArrayList<ShopCartProduct>> {
        val result = MutableLiveData<ArrayList<ShopCartProduct>>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        map["orderId"] = orderId
        // A null answer is turned into an empty list first, so BuyAgainResultSetter never receives
        // null.
        launchOnlyresult({ orderRepository.buyAgain(map) }, { BuyAgainResultSetter(result).invoke(it ?: ArrayList()) })
        return result
    }

    fun shopCartAdd(shopCartProducts: ArrayList<ShopCartProduct>): MutableLiveData<Any?> {
        val result = MutableLiveData<Any?>()
        // The products are wrapped with the token in ShopCartInput and posted as fastjson JSON
        // through the goods repository; they are the same ShopCartProduct type that buyAgain
        // yields.
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            JSON.toJSONString(ShopCartInput(UserUtils.getInstance().getToken(), shopCartProducts))
        )
        launchOnlyresult({ goodsRepository.shopCartAdd(body) }, { result.value = it })
        return result
    }

    /**
     * Same request as InvoiceListViewModel.invoiceList, but the order id is passed in directly.
     */
    fun invoiceList(orderId: String): MutableLiveData<ArrayList<OrderInvoiceBean>> {
        val result = MutableLiveData<ArrayList<OrderInvoiceBean>>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        map["orderId"] = orderId
        launchOnlyresult({ orderRepository.invoiceList(map) }, InvoiceListResultSetter(result))
        return result
    }

    /** The shipment route; the whole answer is posted, so the caller can tell "no route yet" apart. */
    fun orderQueryRoute(orderId: String): MutableLiveData<BaseResult<QueryRouteBean>> {
        val result = MutableLiveData<BaseResult<QueryRouteBean>>()
        // Uses launchGo instead of launchOnlyresult: loadOrderQueryRoute fills result, and
        // handleOrderQueryRouteError receives the failure.
        launchGo({ loadOrderQueryRoute(result, orderMap(orderId)) }, { handleOrderQueryRouteError(it) })
        return result
    }

    fun payCurrency(orderId: String): MutableLiveData<Any?> {
        val result = MutableLiveData<Any?>()
        // Sends only userId, the optional subUserId and orderId; no pay type is added.
        launchOnlyresult({ orderRepository.payCurrency(orderMap(orderId)) }, PayCurrencyResultSetter(result))
        return result
    }

    fun payAlipay(orderId: String): MutableLiveData<AliPayBean> {
        val result = MutableLiveData<AliPayBean>()
        val map = orderMap(orderId)
        // No orderType is sent here, unlike OnlinePayViewModel.payAlipay.
        map["payType"] = "ALIPAY_APP"
        launchOnlyresult({ orderRepository.payAlipay(map) }, PayAlipayResultSetter(result))
        return result
    }

    fun payWxpay(orderId: String): MutableLiveData<AppWechat> {
        val result = MutableLiveData<AppWechat>()
        val map = orderMap(orderId)
        map["payType"] = "WXPAY_APP"
        launchOnlyresult({ orderRepository.payWxpay(map) }, PayWxpayResultSetter(result))
        return result
    }

    /** A link opening the mini-program's pay page for the order. */
    fun getWxScheme(orderId: String): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        val map = HashMap<String, Any?>()
        map["path"] = "package2/appPay/appPay"
        // The query carries only orderId and from, for example "orderId=A1&from=android" for order
        // A1, with no orderType.
        map["query"] = "orderId=$orderId&from=android"
        launchOnlyresult({ orderRepository.getWxScheme(map) }, WxSchemeResultSetter(result))
        return result
    }

    /** The cashier page paying the order with Alipay. */
    fun getZfbScheme(orderId: String): MutableLiveData<ZfbSchemeBean> {
        val result = MutableLiveData<ZfbSchemeBean>()
        val map = orderMap(orderId)
        // This is the same pay type that OnlinePayViewModel.getZfbScheme sends;
        // ZfbSchemeResultSetter receives the cashier bean.
        map["payType"] = "ANDROID_ALIPAY_APP"
        launchOnlyresult({ orderRepository.getZfbScheme(map) }, ZfbSchemeResultSetter(result))
        return result
    }
}
