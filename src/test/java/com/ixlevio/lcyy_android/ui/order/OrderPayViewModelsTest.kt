/*
 * Exercises the checkout, invoice, online payment, order list, recharge and repair view models
 * against a fresh ShopServer for each test, logged in as the seeded user 13900000001. Each test
 * drives a view model, reads the first value its LiveData posts through answer, and checks both
 * that value and the server's own state. That state is read by reflection from the user's private
 * orders and currency fields. Refused calls go through refusal, which waits for a toast on the
 * base view model while the call's own LiveData stays silent. The server is stopped after every
 * test.
 */
package com.ixlevio.lcyy_android.ui.order

import com.ixlevio.lcyy_android.AppHost
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_core.bean.LoginBean
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.common.event.Message
import com.ixlevio.lcyy_android.helper.ChoicePayTypeBean
import com.ixlevio.lcyy_android.ui.maintenance.bean.MaintenanceInputSuccessBean
import com.ixlevio.lcyy_android.ui.maintenance.viewModel.MaintenanceViewModel
import com.ixlevio.lcyy_android.ui.order.bean.AddressListBean
import com.ixlevio.lcyy_android.ui.order.bean.CouponBean
import com.ixlevio.lcyy_android.ui.order.bean.GoodsDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.PayTypeBean
import com.ixlevio.lcyy_android.ui.order.viewModel.ChoiceInvoiceViewModel
import com.ixlevio.lcyy_android.ui.order.viewModel.CreateOrderViewModel
import com.ixlevio.lcyy_android.ui.order.viewModel.NewAndEditInvoiceViewModel
import com.ixlevio.lcyy_android.ui.order.viewModel.OnlinePayViewModel
import com.ixlevio.lcyy_android.ui.order_details.viewModel.MainOrderViewModel
import com.ixlevio.lcyy_android.ui.recharge.viewModel.RechargeViewModel
import com.ixlevio.standin.ShopServer
import com.ixlevio.standin.Store
import java.io.File
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Checkout, payment, orders, recharge and repair view models through the real repositories and the
 * shop server stand-in (a fresh one per test, as the tests change its orders).
 */
@RunWith(RobolectricTestRunner::class)
class OrderPayViewModelsTest {

    /**
     * Field initializers run for each test instance, so every test gets its own server and seeded
     * orders; stopServer shuts it down.
     */
    private val server: ShopServer = ShopServer.start()
    private lateinit var user: Store.User

    @Before
    fun logInAtStandIn() {
        Utils.init(ApplicationProvider.getApplicationContext())
        // no region chosen by an earlier run: every call follows the server setting
        AsShardPreUtils.getInstant().removeSharedPreferenceByKey("spf_location")
        AppHost.newProcess(server.url())
        // The seeded user whose private fields the reflection helpers read.
        user = server.store().userByMobile("13900000001")
        // Both userId and mobile are set, because some calls send more than the id.
        UserUtils.getInstance().setUser(LoginBean().apply {
            userId = user.userId
            mobile = user.mobile
        })
    }

    /**
     * Logs out before stopping, so no user is left over for a test that expects none.
     */
    @After
    fun stopServer() {
        UserUtils.getInstance().setUser(null)
        server.stop()
    }

    /**
     * Same polling as elsewhere: idle the main looper, sleep 10 ms, stop after 10000 ms, and leave
     * the failure to the caller's assertion.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** What the screen's observer receives first (null included); fails when nothing comes. */
    private fun <T> answer(live: LiveData<T>): T? {
        // Only the first value is kept; later posts set came again but do not change the result.
        var came = false
        var value: T? = null
        live.observeForever {
            if (!came) value = it
            came = true
        }
        waitFor { came }
        assertTrue("no answer reached the LiveData", came)
        return value
    }

    /** The toast the base screen shows for a failed call; the call's own LiveData stays silent. */
    private fun <T> refusal(viewModel: BaseViewModel, call: () -> LiveData<T>): String? {
        var toast: String? = null
        // Registered first, so the toast from this call is caught.
        viewModel.defUI.toastEvent.observeForever { toast = it }
        // observeForever hands over the last toast at once: only a new one counts
        toast = null
        // Any post to the call's LiveData, even null, sets answered.
        var answered = false
        call().observeForever { answered = true }
        waitFor { toast != null }
        // One more idle delivers posts queued with the toast before the assertion runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("a refused call reached the screen's LiveData", answered)
        // Null when no toast came within the timeout.
        return toast
    }

    /**
     * getDeclaredField searches only the object's own class, not its superclasses; a wrong type T
     * fails where the value is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.field(name: String): T =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    /**
     * Read again on every call, so each assertion sees the server's current orders.
     */
    private fun serverOrders(): List<JsonObject> = user.field("orders")

    /**
     * Null when the server holds no order with that id.
     */
    private fun serverOrder(orderId: String): JsonObject? =
        serverOrders().firstOrNull { it.get("orderId").asString == orderId }

    /** The checkout screen's state before 提交订单: the seeded default address and a pay type. */
    private fun checkout(payType: ChoicePayTypeBean): CreateOrderViewModel = CreateOrderViewModel().apply {
        // An address and a pay type are set, as the screen has them before submitting.
        addressData.value = AddressListBean(recPerson = "王医生", telephone = "13900000001", recAddr = "上海上海市徐汇区漕溪北路88号3楼")
        choicePayType.value = payType
    }

    /**
     * A single SKU line in the given count, with all other lists empty and the final flag false.
     */
    private fun submit(viewModel: CreateOrderViewModel, sku: String, count: Int) =
        viewModel.orderSubmit(ArrayList<CouponBean>(), arrayListOf(GoodsDetailsBean(sku, count)), ArrayList(), ArrayList(), false)

    private val weChat = ChoicePayTypeBean("微信支付", 0, ChoicePayTypeBean.TypeState.TYPE_WX, "1", true)

    // ---------------------------------------------------------------- checkout (create order)

    @Test
    fun refusedCheckoutPostsNullAndTheMessageForTheServersCode() {
        val viewModel = checkout(weChat)
        var message: Message? = null
        viewModel.defUI.msgEvent.observeForever { message = it }
        // 5 of a SKU with 3 in stock: the server refuses with "03" and the SKU code
        val created = answer(submit(viewModel, "SKU00601", 5))
        // The refusal posts null and reports through msgEvent, not a toast.
        assertNull(created)
        waitFor { message != null }
        assertEquals("抱歉，您的订单中存在库存不足的商品，请重新下单。涉及产品编码：SKU00601", message?.msg)
        // Still the four seeded orders, so nothing was created.
        assertEquals(4, serverOrders().size)
        assertEquals("", AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_pay_type_cache_value"))
    }

    @Test
    fun invoiceTitleFilledFromTheCompanySearchIsBilledAtCheckout() {
        val form = NewAndEditInvoiceViewModel()
        form.companyName.value = "上海示例齿科"
        // Only the company name is filled in, so the form is refused before any request.
        assertEquals("请填写单位名称和纳税人识别码", refusal(form) { form.userInvoiceAdd() })

        // Searching by part of the name finds the seeded company.
        val found = answer(form.userInvoiceSearch("齿科"))!!
        assertEquals(listOf("上海示例齿科诊所有限公司"), found.map { it.invoiceTitle })
        // the screen fills the form from the company picked
        form.companyName.value = found[0].invoiceTitle
        form.taxNumber.value = found[0].taxNumber
        form.address.value = found[0].address
        form.phone.value = found[0].phone
        form.openingBank.value = found[0].bankName
        form.bankAccount.value = found[0].bankAccount
        val saved = answer(form.userInvoiceAdd())!!
        assertEquals("91310115MA1H9YY31C", saved.taxNumber)
        // Marked complete once all six fields are filled.
        assertTrue(saved.isComplete)

        val choice = ChoiceInvoiceViewModel()
        val titles = answer(choice.getUserInvoiceList())!!
        // The seeded title comes first and the new one follows.
        assertEquals(listOf("上海示例口腔门诊部有限公司", "上海示例齿科诊所有限公司"), titles.map { it.companyName })

        val viewModel = checkout(weChat).apply {
            // titles[1] is the title just saved.
            invoiceBean.value = titles[1]
            invoiceType.value = PayTypeBean("电子普通发票", "ELECTRONIC_INVOICE", true)
        }
        val orderId = answer(submit(viewModel, "SKU00501", 1))!!.orderId
        assertEquals("上海示例齿科诊所有限公司", serverOrder(orderId)!!.get("invoiceTitle").asString)
        // The chosen invoice's id is cached for the next checkout.
        assertEquals(saved.id, AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_invoice_id_cache_value"))

        // Afterwards only the seeded title is left.
        answer(choice.userInvoiceRemove(saved.id!!))
        assertEquals(listOf("上海示例口腔门诊部有限公司"), answer(choice.getUserInvoiceList())!!.map { it.companyName })
    }

    // ---------------------------------------------------------------- paying an order online

    @Test
    fun onlinePayHandsThePaySdksTheOrdersParametersAndRefusesAPaidOrder() {
        val orderId = answer(submit(checkout(weChat), "SKU00501", 1))!!.orderId
        val viewModel = OnlinePayViewModel()
        val amount = serverOrder(orderId)!!.get("amount").asString
        // One unit of SKU00501 comes to 210.00.
        assertEquals("210.00", amount)
        assertEquals(amount, answer(viewModel.getOrderDetails(orderId))!!.orderMain.amount)

        val weChatRequest = answer(viewModel.payWxpay(orderId))!!
        // The prepay id is "wx" followed by the order id.
        assertEquals("wx$orderId", weChatRequest.prepayId)
        assertEquals("wx-standin", weChatRequest.appId)
        val aliPayOrder = answer(viewModel.payAlipay(orderId))!!.body!!
        // The body is passed as the assertion message, so a failure prints it.
        assertTrue(aliPayOrder, aliPayOrder.contains("\"out_trade_no\":\"$orderId\""))
        assertTrue(aliPayOrder, aliPayOrder.contains("\"total_amount\":\"$amount\""))
        val cashier = answer(viewModel.getZfbScheme(orderId, ""))!!.cashierUrl
        assertTrue(cashier, cashier!!.contains("orderId=$orderId&amount=$amount"))

        // a finished seeded order: nothing to pay, the refusal is toasted
        assertEquals("该订单无需支付", refusal(viewModel) { viewModel.payWxpay("DD20261128001") })
    }

    // ---------------------------------------------------------------- orders: list and actions

    @Test
    fun orderListShowsTheTabsOrdersAndFollowsReceipt() {
        val viewModel = MainOrderViewModel()
        var finished = 0
        // Tab "2" holds orders awaiting receipt.
        val onTheWay = answer(viewModel.getOrderList(0, "2") { finished++ })!!
        assertEquals(listOf("DD20261203002"), onTheWay.orders.map { it.orderId })
        assertEquals(1, onTheWay.statusPage.WAIT_RECEIVE)
        // The completion callback runs once.
        assertEquals(1, finished)

        // the search screen's word narrows every tab: ProTaper is only in the third seeded order
        viewModel.searchStr.value = "ProTaper"
        assertEquals(listOf("DD20261210003"), answer(viewModel.getOrderList(0, "") {})!!.orders.map { it.orderId })
        // Cleared so the later lists are not filtered.
        viewModel.searchStr.value = ""

        answer(viewModel.receiveOrder("DD20261203002"))
        // Receipt moves the order to state "4".
        assertEquals("4", serverOrder("DD20261203002")!!.get("state").asString)
        assertEquals(setOf("DD20261128001", "DD20261203002"),
            answer(viewModel.getOrderList(0, "4") {})!!.orders.map { it.orderId }.toSet())

        // an order not yet shipped cannot be received
        assertEquals("该订单当前不能确认收货", refusal(viewModel) { viewModel.receiveOrder("DD20261210003") })
        // A refused receipt leaves the state at "1".
        assertEquals("1", serverOrder("DD20261210003")!!.get("state").asString)
    }

    // ---------------------------------------------------------------- recharge

    @Test
    fun rechargeShowsThePackagesAndTheBalanceAndToastsAnUnreachableServer() {
        val viewModel = RechargeViewModel()
        val packages = answer(viewModel.currencyPayList)!!.records!!
        // Packages in the order the server sends them.
        assertEquals(listOf("CP1" to "500", "CP2" to "1000", "CP3" to "2000", "CP4" to "200"),
            packages.map { it.id to it.payValue })
        // Compared with the server user's own currency field, within 0.001.
        assertEquals(user.field<Double>("currency"), answer(viewModel.userAccount)!!.currency, 0.001)

        // The host changes after the first load, and refusal reads the getter again, so this read
        // must reach the closed port and be toasted.
        val closedPort = ServerSocket(0).use { it.localPort }
        AppHost.newProcess("http://127.0.0.1:$closedPort/")
        assertEquals("网络错误", refusal(viewModel) { viewModel.currencyPayList })
    }

    // ---------------------------------------------------------------- repair work orders

    @Test
    fun repairFormChecksItsFieldsSubmitsTheWorkOrderAndItCanBePaid() {
        val viewModel = MaintenanceViewModel()
        // Brands grouped by first letter.
        val brands = answer(viewModel.brandLetters)!!
        assertEquals(listOf("KaVo"), brands.K!!.map { it.brandName })
        assertEquals(listOf("NSK"), brands.N!!.map { it.brandName })
        // a name not starting with a letter is grouped under "#"
        assertEquals(listOf("西诺德"), brands._aaa!!.map { it.brandName })

        // Choosing the first K brand makes brandTypeProducts load its products.
        viewModel.productBank.value = brands.K!![0]
        val products = answer(viewModel.brandTypeProducts)!!.records!!
        assertEquals(listOf("MKV001", "MKV002"), products.map { it.productSku })

        // A small temp file; deleteOnExit removes it when the JVM exits.
        val picture = File.createTempFile("fault", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        val path = answer(viewModel.uploadImg(picture))!!
        // The upload path starts with maintain/ and the user's id.
        assertTrue(path, path.startsWith("maintain/${user.userId}/"))

        viewModel.userName.value = "王医生"
        viewModel.mobile.value = "13900000001"
        viewModel.addressDetail.value = "漕溪北路88号3楼"
        viewModel.productName.value = products[0]
        viewModel.image1.value = path
        // Every field except the SN number is set, so submission is refused.
        assertEquals("请填写SN号", refusal(viewModel) { viewModel.maintainModuleSubmitOrder("上海", "上海市", "徐汇区") })

        viewModel.snNO.value = "SN-778899"
        val answered = answer(viewModel.maintainModuleSubmitOrder("上海", "上海市", "徐汇区"))
        // how MaintenanceActivity.inputOrder reads the answer
        val submitted = Gson().fromJson(answered.toString().replace(" ", ""), MaintenanceInputSuccessBean::class.java)
        assertEquals("KaVo维修中心", submitted.consigneeName)
        // The consignee is the repair center of the chosen brand.
        assertEquals("021-54000001", submitted.consigneeMobile)

        // the work order is then paid through OnlinePay with order type EMO
        val workOrder = answer(OnlinePayViewModel().apply { orderType = "EMO" }.getMaintenanceOrderDetails(submitted.orderId))!!
        assertEquals("0.00", workOrder.workOrder?.amount)
        assertEquals(false, workOrder.workOrder?.payment)
        assertEquals(listOf(1), workOrder.orderDetails?.map { it.quantity })
    }
}
