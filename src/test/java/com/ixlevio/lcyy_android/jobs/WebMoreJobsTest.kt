package com.ixlevio.lcyy_android.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.common.helper.InputImageHelper
import com.ixlevio.common.view.dialog.ChoiceTypeBottomDialog
import com.ixlevio.common.view.itemview.BaseWebView
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.jobs.JobSteps.view
import com.ixlevio.lcyy_android.view.dialog.ChoicePayTypeForWebDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.standin.ShopServer
import com.alipay.sdk.app.PayTask
import com.ixlevio.common.utils.AppUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Steps of the web page's pay and upload calls: a machining order's pay, the picture pickers' answers. */
object WebMoreSteps {

    /** The seeded user's machining order awaiting payment (seed "machiningOrders"). */
    const val MACHINING_ORDER = "JG202505100001"

    /** What the page hands toPaymentForDialog for an order. */
    fun payDialog(orderId: String, orderType: String, resultPath: String) =
        """{"orderId":"$orderId","orderType":"$orderType","payType":"","payResultPath":"$resultPath"}"""

    /** The page the machining order's pay dialog is told to load once the order is paid. */
    fun machiningResult(server: ShopServer) = server.url() + "pages/machining/pay-result?orderId=" + MACHINING_ORDER

    /** The page hands toPaymentForDialog the machining order: its pay dialog. */
    fun machiningPayDialog(host: AppHost, web: Activity, result: String): ChoicePayTypeForWebDialog {
        WebSteps.bridge(web).toPaymentForDialog(payDialog(MACHINING_ORDER, "JG", result))
        host.run(0) { CheckoutSteps.showing<ChoicePayTypeForWebDialog>() != null }
        return CheckoutSteps.showing<ChoicePayTypeForWebDialog>()!!
    }

    fun machiningStatus(server: ShopServer, orderId: String): String =
        CartSteps.ask(server, "lichidental-web/machining-order/details?orderId=$orderId", """{"orderId":"$orderId"}""")
            .asJsonObject.get("orderStatus").asString

    fun lastLoaded(web: Activity): String? = shadowOf(web.view<BaseWebView>(R.id.webView)).lastLoadedUrl

    /** The picture the seed serves, as a phone's gallery or camera would hold it. */
    fun picture(server: ShopServer): ByteArray = URL(server.url() + "img/goods.png").readBytes()

    /** Taps a choice of the picture sheet; the picker the app then started (intent and request code). */
    fun choose(host: AppHost, web: Activity, choice: String): org.robolectric.shadows.ShadowActivity.IntentForResult {
        host.run(0) { CheckoutSteps.showing<ChoiceTypeBottomDialog>() != null }
        JobSteps.tapText(CheckoutSteps.showing<ChoiceTypeBottomDialog>()!!.window!!.decorView, choice)
        host.run(0) { shadowOf(web).peekNextStartedActivityForResult() != null }
        return shadowOf(web).nextStartedActivityForResult
    }

    /**
     * Taps a pay type and confirms it; no run after (CheckoutSteps.pick's run would drop the link
     * the app may open as soon as the server answers).
     */
    fun pick(host: AppHost, dialog: android.app.Dialog, name: String) {
        CartSteps.row(host, dialog.window!!.decorView, name).performClick()
        dialog.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        assertFalse(dialog.isShowing)
    }

    /** Runs the app until it asks the system for a view of a link (another app's page); that intent. */
    fun linkOpened(host: AppHost): Intent? {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val asked = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
            asked.filter { it.component != null }.forEach { host.open(it) }
            asked.firstOrNull { it.action == Intent.ACTION_VIEW && it.component == null }?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The page's callback with the uploaded picture: its name and server path. */
    fun uploaded(host: AppHost, web: Activity): List<String> {
        host.run(0) { lastLoaded(web)?.startsWith("javascript:getUploadResultBack(") == true }
        val js = lastLoaded(web)!!
        assertTrue(js, js.startsWith("javascript:getUploadResultBack('"))
        return js.removePrefix("javascript:getUploadResultBack(").removeSuffix(")").split(",").map { it.trim('\'') }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WeChatAtTheSdk::class])
class WebMoreJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @Before
    fun clear() {
        WeChatAtTheSdk.sent.clear()
    }

    @After
    fun closeApp() {
        AppHost.closeAll()
        ToastUtils.cancel()
    }

    // rows 64, 107: a machining order's page pays it: the pay dialog shows the order from the
    // server, WeChat gets the server's pre-pay; WeChat's server tells the shop and WeChat answers
    // paid: the order is paid and the page loads its pay-result page
    @Test
    fun aMachiningOrderIsPaidByWeChatFromItsPage() {
        val server = ShopServer.start()
        try {
            val host = AppHost(server)
            val main = host.startToMain()
            val web = PaymentSteps.openRepairPage(host, main)
            val result = WebMoreSteps.machiningResult(server)
            val dialog = WebMoreSteps.machiningPayDialog(host, web, result)
            assertEquals("356.00", dialog.findViewById<TextView>(R.id.tvPrice)!!.text.toString())
            assertEquals("共2件，合计：", dialog.findViewById<TextView>(R.id.tvCount)!!.text.toString())
            assertFalse(dialog.findViewById<TextView>(R.id.tvTimer)!!.isShown)
            assertEquals(listOf("微信支付", "支付宝支付"), dialog.payTypeList.map { it.name })
            CheckoutSteps.pick(host, dialog, "微信支付")
            host.run(0) { WeChatAtTheSdk.sent.isNotEmpty() }
            val req = WeChatAtTheSdk.sent.single() as PayReq
            assertEquals("wx" + WebMoreSteps.MACHINING_ORDER, req.prepayId)
            assertEquals("pay_order_web", req.extData)
            assertEquals("10", WebMoreSteps.machiningStatus(server, WebMoreSteps.MACHINING_ORDER))

            assertTrue(server.providerPaid(req.prepayId, 3))
            CheckoutSteps.answer(host, web, req, BaseResp.ErrCode.ERR_OK, WebActivity::class.java)
            host.run(0) { WebMoreSteps.lastLoaded(web) == result }
            assertEquals(result, WebMoreSteps.lastLoaded(web))
            assertTrue(host.top() === web)
            assertEquals("20", WebMoreSteps.machiningStatus(server, WebMoreSteps.MACHINING_ORDER))
        } finally {
            server.stop()
        }
    }

    // rows 62, 64: with Alipay's cashier switched on, a machining order's page opens the cashier for
    // the order; back unpaid the page says so; paid there, back again the page loads its result
    @Test
    fun aMachiningOrderPaidAtTheCashierIsCheckedOnReturn() {
        val server = ShopServer.start()
        server.store().setSetting("homeConfig", "PAY_TYPE_ENABLE", "\"{\\\"ANDROID\\\":{\\\"WX_PAY\\\":0,\\\"ALI_PAY\\\":1}}\"")
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        try {
            val host = AppHost(server)
            val main = host.startToMain()
            val web = PaymentSteps.openRepairPage(host, main)
            val result = WebMoreSteps.machiningResult(server)
            WebMoreSteps.pick(host, WebMoreSteps.machiningPayDialog(host, web, result), "支付宝支付")
            val cashier = WebMoreSteps.linkOpened(host)
            assertEquals(server.url() + "cashier?orderId=" + WebMoreSteps.MACHINING_ORDER + "&amount=356.00&orderType=JG", cashier?.dataString)

            PaymentSteps.comeBack(web)
            host.run(0) { "取消支付" in CartSteps.toast() }
            assertTrue("toast: ${CartSteps.toast()}", "取消支付" in CartSteps.toast())
            assertTrue(WebMoreSteps.lastLoaded(web) != result)

            WebMoreSteps.pick(host, WebMoreSteps.machiningPayDialog(host, web, result), "支付宝支付")
            assertTrue(WebMoreSteps.linkOpened(host) != null)
            assertTrue(server.providerPaid(WebMoreSteps.MACHINING_ORDER, 2))
            PaymentSteps.comeBack(web)
            host.run(0) { WebMoreSteps.lastLoaded(web) == result }
            assertEquals(result, WebMoreSteps.lastLoaded(web))
            assertTrue("支付成功" in CartSteps.toast())
        } finally {
            shadowOf(app.packageManager).removePackage("com.eg.android.AlipayGphone")
            server.stop()
        }
    }

    // rows 62, 64: a shop order's page (the order left unpaid at WeChat) pays it by Alipay: the
    // dialog shows the order's time left and the pay-by-another choice; Alipay answers paid: the
    // page closes and the order's lottery page opens
    @Test
    fun aShopOrderPaidByAlipayFromItsPageOpensTheLotteryPage() {
        val server = ShopServer.start()
        server.store().setSetting("homeConfig", "ORIGINAL_USE_H5", "true")
        PayTask.orders.clear()
        PayTask.answer = "resultStatus={9000};memo={};result={\"alipay_trade_app_pay_response\":{\"code\":\"10000\"}}"
        try {
            val host = AppHost(server)
            val main = host.startToMain()
            val (page, orderId) = PaymentSteps.orderPageAfterWeChatCancelled(host, main, server)

            WebSteps.bridge(page).toPaymentForDialog(WebMoreSteps.payDialog(orderId, "", ""))
            host.run(0) { CheckoutSteps.showing<ChoicePayTypeForWebDialog>() != null }
            val dialog = CheckoutSteps.showing<ChoicePayTypeForWebDialog>()!!
            assertEquals(listOf("微信支付", "支付宝支付", "他人代付"), dialog.payTypeList.map { it.name })
            assertEquals(AppUtils.DecimalFormat(CheckoutSteps.newestOrder(server).get("amount").asString),
                dialog.findViewById<TextView>(R.id.tvPrice)!!.text.toString())
            assertTrue(dialog.findViewById<TextView>(R.id.tvTimer)!!.isShown)
            CheckoutSteps.pick(host, dialog, "支付宝支付")
            host.run(0) { host.top() !== page }
            assertTrue(PayTask.orders.single()!!.contains("\"out_trade_no\":\"$orderId\""))
            assertTrue(page.isFinishing)
            assertTrue(host.top().intent.getStringExtra("url")!!.endsWith("/pages/lottery/order?orderId=$orderId"))
            assertEquals(1, WeChatAtTheSdk.sent.size)
        } finally {
            PayTask.answer = PayTask.UNPAID
            server.stop()
        }
    }

    // row 107: a page asks for a picture without the app holding camera and storage rights: the
    // app explains them; on 确定 the system asks, the user allows, picks a picture from the gallery;
    // the app uploads it and hands the page its name and path
    @Test
    fun aPagesPictureFromTheGalleryIsUploadedAfterThePermissionsAreExplained() {
        val host = AppHost(server)
        val main = host.startToMain()
        val web = PaymentSteps.openRepairPage(host, main)
        WebSteps.bridge(web).uploadImageToH5()
        host.run(0) { CheckoutSteps.showing<ConfirmDialog>() != null }
        val explain = CheckoutSteps.showing<ConfirmDialog>()!!
        assertTrue(JobSteps.shown(explain.window!!.decorView).contains("权限申请说明"))
        JobSteps.tapText(explain.window!!.decorView, "确定")
        WebSteps.allow(host, web)
        assertFalse(explain.isShowing)

        val picker = WebMoreSteps.choose(host, web, "从相册选择")
        assertEquals(InputImageHelper.PICINTUKU, picker.requestCode)
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        val bytes = WebMoreSteps.picture(server)
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(photo) { bytes.inputStream() }
        shadowOf(web).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))

        val (name, path) = WebMoreSteps.uploaded(host, web)
        val user = server.store().userByMobile(JobSteps.MOBILE).userId
        assertEquals("maintain/$user/$name", path)
    }

    // row 107: with the rights already held the picture sheet opens at once; the camera's photo is
    // uploaded and handed to the page
    @Test
    fun aPagesPhotoFromTheCameraIsUploadedWhenThePermissionsAreHeld() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val host = AppHost(server)
        val main = host.startToMain()
        val web = PaymentSteps.openRepairPage(host, main)
        WebSteps.bridge(web).uploadImageToH5()
        val camera = WebMoreSteps.choose(host, web, "拍摄")
        assertTrue(CheckoutSteps.showing<ConfirmDialog>() == null)
        assertEquals(InputImageHelper.PICTAKEPHOTO, camera.requestCode)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // the camera writes its photo to the file the app named
        File(com.ixlevio.common.utils.FileUtils.getTempImageStorageDirectory(), output.lastPathSegment!!).writeBytes(WebMoreSteps.picture(server))
        shadowOf(web).receiveResult(camera.intent, Activity.RESULT_OK, null)

        val (name, path) = WebMoreSteps.uploaded(host, web)
        assertTrue(path, path.endsWith("/$name"))
    }
}
