package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.ielse.view.SwitchView
import com.google.gson.JsonObject
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.ImageShowActivity
import com.ixlevio.lcyy_android.ui.mine.make_invoice.MakeInvoiceActivity
import com.ixlevio.lcyy_android.ui.mine.setting.CertificateListActivity
import com.ixlevio.lcyy_android.ui.order.ChoiceInvoiceActivity
import com.ixlevio.lcyy_android.ui.order_details.InvoiceDetailsActivity
import com.ixlevio.lcyy_android.ui.order_details.InvoiceListActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.example.module_core.constant.WebUrlString
import com.ixlevio.lcyy_android.view.dialog.ChoicePayTypeForWebDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import org.robolectric.annotation.Config
import com.example.module_core.constant.CompanyQualificationDocuments
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlevio.lcyy_android.ui.order.NewAndEditInvoiceActivity
import com.ixlevio.lcyy_android.ui.order_details.MainOrderActivity
import com.ixlevio.lcyy_android.ui.order_details.OrderDetailsActivity
import com.ixlevio.lcyy_android.ui.order_details.dialog.AptitudeDownloadForGoodsDialog
import com.ixlevio.lcyy_android.ui.order_details.dialog.AptitudeSendEmailDialog
import com.ixlevio.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps of the document jobs: an order's certificates, invoice titles and invoices, the company's documents. */
object DocumentSteps {

    /** The showing dialog of that class, or null. */
    inline fun <reified T : Dialog> showing(): T? = ShadowDialog.getShownDialogs().lastOrNull { it is T && it.isShowing } as T?

    /** From an order's details, 查看证件 on the goods row of the SKU: the certificates dialog, its list bound. */
    fun openCertificates(host: AppHost, details: OrderDetailsActivity, sku: String): AptitudeDownloadForGoodsDialog {
        // The details screen's goods list has the id recyclerview in lower case, unlike the
        // dialog's recyclerView read further down.
        val goods = details.findViewById<RecyclerView>(R.id.recyclerview)
        // Adapter positions run one ahead of orderItems, so a SKU at item 0 sits at position 1 and
        // one at item 2 at position 3. A SKU that is not in the order gives -1 here and so targets
        // position 0.
        val index = details.orderDetailBean!!.orderItems.indexOfFirst { it.productSku == sku }
        // findViewHolderForAdapterPosition only returns holders for rows that are laid out, so the
        // row is scrolled into range before it is looked up.
        goods.scrollToPosition(index + 1)
        // The safe-call chain yields null while the row is still unbound, and comparing with true
        // turns that null into false, so the condition stays unmet until the certificate button is
        // actually shown.
        host.run(300) { goods.findViewHolderForAdapterPosition(index + 1)?.itemView?.findViewById<View>(R.id.tv_goods_certificate)?.isShown == true }
        // Once the wait above has passed, the holder and its button are taken as present; if they
        // are absent, the !! fails the test at this line.
        goods.findViewHolderForAdapterPosition(index + 1)!!.itemView.findViewById<View>(R.id.tv_goods_certificate).performClick()
        // showing() takes the last shown dialog of the requested class that is still showing, so
        // an earlier dialog of the same class that has since closed is not returned.
        host.run(0) { showing<AptitudeDownloadForGoodsDialog>() != null }
        val dialog = showing<AptitudeDownloadForGoodsDialog>()!!
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The method returns only once the dialog's list has laid out at least one row, so callers
        // can read rows and tap them straight away.
        host.run(300) { list.childCount > 0 }
        return dialog
    }

    /** The certificate mailing settings the stand-in holds for the seeded user. */
    fun certificateMail(server: ShopServer): JsonObject =
        CartSteps.ask(server, "lichidental-web/order-certificate-send-record/get-info").asJsonObject
}

/**
 * Every test starts a fresh ShopServer of its own, because each one changes server state it later
 * reads back: mailing records, titles, an order's invoice type or address.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentJobsTest {

    companion object {
        /**
         * Created on first access only and shared through the companion object by the whole class.
         */
        val server: ShopServer by lazy { ShopServer.start() }
    }

    /**
     * Runs after every test in addition to the finally blocks, so screens are closed even if a
     * test fails before reaching its try block.
     */
    @After
    fun closeApp() = AppHost.closeAll()

    // row 71: a received order's goods row 查看证件 lists that SKU's certificates by type; one opens
    // its preview; 全部下载 asks for an address, which the server keeps with auto-send on
    @Test
    fun certificatesOfAnOrderPreviewedThenMailed() {
        // The test writes the certificate mailing record and then asserts on it, so it runs on its
        // own server instead of the shared one.
        val fresh = ShopServer.start()
        try {
            val host = AppHost(fresh)
            val main = host.startToMain()
            val details = AfterSaleSteps.openDetails(host, main, "DD20261128001")
            val dialog = DocumentSteps.openCertificates(host, details, "SKU00101")
            val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
            // The expected rows further down hold two certificate types, and each type gives three
            // texts: the type, the product name with the type, and 查看. That makes six entries.
            val rows = OrderSteps.rows(list)
            val item = details.orderDetailBean!!.orderItems.first { it.productSku == "SKU00101" }
            assertEquals(rows.toString(), listOf("注册证", item.productName + " 注册证", "查看", "厂家资质", item.productName + " 厂家资质", "查看"), rows)
            // The first row's tv_download is its 查看 link; the preview it opens receives the
            // product's image path in its url extra.
            list.getChildAt(0).findViewById<View>(R.id.tv_download).performClick()
            host.run(0) { host.top() is ImageShowActivity }
            assertEquals(item.productImgPath, host.top().intent.getStringExtra("url"))
            // The preview is closed and the test waits for the details screen to be back on top
            // before touching the dialog again, because the dialog belongs to that screen.
            host.top().finish()
            host.run(0) { host.top() === details }

            // tvDownload is the dialog's 全部下载 button, distinct from the per-row tv_download used
            // above.
            dialog.findViewById<View>(R.id.tvDownload)!!.performClick()
            host.run(0) { DocumentSteps.showing<AptitudeSendEmailDialog>() != null }
            val send = DocumentSteps.showing<AptitudeSendEmailDialog>()!!
            // The 设为默认 switch is expected to start switched on, which is why the send below keeps
            // the address.
            assertTrue(send.findViewById<SwitchView>(R.id.switchDefault)!!.isOpened)
            send.findViewById<EditText>(R.id.etEmail)!!.setText("docs@example.com")
            send.findViewById<View>(R.id.tvRight)!!.performClick()
            host.run(0) { "发送成功" in CartSteps.toast() }
            // With the switch left on, the server's record holds the typed address and
            // autoSendOrderCertificate set to 1.
            val held = DocumentSteps.certificateMail(fresh)
            assertEquals("docs@example.com", held.get("dataEmail").asString)
            assertEquals(1, held.get("autoSendOrderCertificate").asInt)
        } finally {
            // Screens are closed before this test's own server is stopped, whether the assertions
            // passed or not.
            AppHost.closeAll()
            fresh.stop()
        }
    }

    // row 74: Mine → 发票服务 lists the user's titles; 新增 with a company picked from the name search
    // saves the company's name and tax number, and the list shows the new title
    @Test
    fun invoiceTitleAddedFromMineWithTheCompanySearch() {
        val fresh = ShopServer.start()
        try {
            val host = AppHost(fresh)
            val main = host.startToMain()
            OrderSteps.loginToMine(host, main)
            MineMoreSteps.tapMenu(host, main, "发票服务")
            host.run(0) { host.top() is MakeInvoiceActivity }
            val titles = host.top()
            val list = titles.findViewById<RecyclerView>(R.id.recyclerView)
            // The seeded user already has one title, the 上海示例口腔门诊部有限公司 one, and the assertion
            // below checks that it is the only one.
            host.run(300) { OrderSteps.rows(list).contains("上海示例口腔门诊部有限公司") }
            assertEquals(1, list.adapter!!.itemCount)
            titles.findViewById<View>(R.id.tvInvoice).performClick()
            host.run(0) { host.top() is NewAndEditInvoiceActivity }
            val form = host.top()
            host.run(600)
            // Only part of a name is typed; the search results list under cardView is expected to
            // hold the one matching company.
            form.findViewById<EditText>(R.id.etCompany).setText("齿科")
            val found = form.findViewById<RecyclerView>(R.id.recyclerView)
            host.run(300) { form.findViewById<View>(R.id.cardView).isShown && found.childCount > 0 }
            // The flattened texts of the single result row are the company's name followed by its
            // tax number.
            assertEquals(listOf("上海示例齿科诊所有限公司", "91310115MA1H9YY31C"), OrderSteps.rows(found))
            found.getChildAt(0).performClick()
            // Picking the result fills the tax number and the company name; the test waits on the
            // tax number field and then checks the name field.
            host.run(300) { form.findViewById<EditText>(R.id.etTaxNumber).text.toString() == "91310115MA1H9YY31C" }
            assertEquals("上海示例齿科诊所有限公司", form.findViewById<EditText>(R.id.etCompany).text.toString())
            form.findViewById<View>(R.id.tvConfirm).performClick()
            host.run(300) { host.top() === titles && list.adapter!!.itemCount == 2 }
            // The server lists the titles in the order they were added, the seeded one first.
            val held = CartSteps.ask(fresh, "lichidental-web/user-invoice/list").asJsonArray.map { it.asJsonObject }
            assertEquals(listOf("上海示例口腔门诊部有限公司", "上海示例齿科诊所有限公司"), held.map { it.get("companyName").asString })
            assertEquals("招商银行上海徐汇支行", held[0].get("openingBank").asString)
            // The form only received the company text and the picked result, so the opening bank
            // saved for the new title comes from the company search data.
            assertEquals("中国银行上海浦东支行", held[1].get("openingBank").asString)
            host.run(300) { OrderSteps.rows(list).contains("上海示例齿科诊所有限公司") }
            assertTrue(OrderSteps.rows(list).contains("91310115MA1H9YY31C"))
        } finally {
            AppHost.closeAll()
            fresh.stop()
        }
    }

    // row 77: an unpaid order's 发票 opens its invoice, still to be submitted; 修改 picks the paper
    // invoice type for the same title, which the server now holds for the order and the screen shows
    @Test
    fun invoiceOfAnUnpaidOrderChangedToPaper() {
        val fresh = ShopServer.start()
        try {
            val host = AppHost(fresh)
            val main = host.startToMain()
            val (details, orderId) = AfterSaleSteps.unpaidOrder(host, main, fresh)
            // The unpaid order starts with an electronic invoice type on the server, which the
            // test then changes to paper.
            assertEquals("ELECTRONIC_INVOICE", AfterSaleSteps.order(fresh, orderId)!!.get("invoiceType").asString)
            // The order details' foot binding carries the 发票 button used to open the invoice.
            val show = details.mFootViewBinding.tvShowInvoice
            host.run(0) { AfterSaleSteps.footShown(details, show) }
            show.performClick()
            host.run(0) { host.top() is InvoiceDetailsActivity }
            val invoice = host.top()
            val change = invoice.findViewById<View>(R.id.tvButton1)
            // the status comes with the server's answer, which may follow the buttons
            host.run(0) { change.isShown && invoice.findViewById<TextView>(R.id.tvStatus).text.isNotEmpty() }
            assertEquals("待提交", invoice.findViewById<TextView>(R.id.tvStatus).text.toString())
            // the progress row leaves room for the status and the buttons
            assertTrue(invoice.findViewById<View>(R.id.tvStatus).height > 0 && change.height > 0)
            // This is the invoice name before the change, matching the ELECTRONIC_INVOICE type
            // asserted on the server above.
            assertEquals("电子增值税普通发票", invoice.findViewById<TextView>(R.id.tvInvoiceName).text.toString())
            change.performClick()
            host.run(0) { host.top() is ChoiceInvoiceActivity }
            val choice = host.top()
            // The choice screen must list both the paper type and the order's current title before
            // a row is picked.
            host.run(0) { JobSteps.shown(choice.window.decorView).containsAll(listOf("纸质增值税普通发票", "上海示例口腔门诊部有限公司")) }
            CartSteps.row(host, choice.window.decorView, "纸质增值税普通发票").performClick()
            // A single pass with a condition that already holds, placed between picking the row
            // and confirming.
            host.run(0) { true }
            choice.findViewById<View>(R.id.tvConfirm).performClick()
            // The wait ends only when the invoice screen is back on top and the server holds
            // INVOICE for the order.
            host.run(0) { host.top() === invoice && AfterSaleSteps.order(fresh, orderId)!!.get("invoiceType").asString == "INVOICE" }
            assertEquals("INVOICE", AfterSaleSteps.order(fresh, orderId)!!.get("invoiceType").asString)
            val name = invoice.findViewById<TextView>(R.id.tvInvoiceName)
            // The invoice screen's name is checked separately, since it may update after the
            // server's type does.
            host.run(0) { name.text.toString() == "纸质增值税普通发票" }
            assertEquals("纸质增值税普通发票", name.text.toString())
            // Only the type changed, so the title stays the one shown before.
            assertEquals("上海示例口腔门诊部有限公司", invoice.findViewById<TextView>(R.id.tvInvoiceTitle).text.toString())
        } finally {
            AppHost.closeAll()
            fresh.stop()
        }
    }

    // row 80: Settings → 资质 lists the company documents the config names, one image each
    @Test
    fun companyDocumentsListedFromTheSettings() {
        val fresh = ShopServer.start()
        try {
            fresh.store().setSetting("homeConfig", "COMPANY_QUALIFICATION_DOCUMENTS",
                "\"[{\\\"path\\\":\\\"{server}img/banner.png\\\"},{\\\"path\\\":\\\"{server}img/banner_2.png\\\"}]\"")
            val host = AppHost(fresh)
            val main = host.startToMain()
            val setting = JobSteps.openSettings(host, main)
            setting.findViewById<View>(R.id.llCertificate).performClick()
            host.run(0) { host.top() is CertificateListActivity }
            val list = host.top().findViewById<RecyclerView>(R.id.recyclerView)
            host.run(300) { list.childCount == 2 }
            // The adapter is cast to its item type only to read the paths it was given; the
            // screen's rows are checked separately below.
            @Suppress("UNCHECKED_CAST")
            val shown = (list.adapter as BaseQuickAdapter<CompanyQualificationDocuments, *>).data.map { it.path }
            assertEquals(listOf(fresh.url() + "img/banner.png", fresh.url() + "img/banner_2.png"), shown)
            // Every row laid out shows its image view, one image for each document.
            assertTrue((0 until list.childCount).all { list.getChildAt(it).findViewById<View>(R.id.ivImage).isShown })
        } finally {
            AppHost.closeAll()
            fresh.stop()
        }
    }

    // row 71's rule: with 设为默认 switched off the certificates go once to the address typed, which
    // the server neither keeps nor sends to automatically (auto-send is switched off with it)
    @Test
    fun certificatesMailedOnceWithoutKeepingTheAddress() {
        val fresh = ShopServer.start()
        try {
            val host = AppHost(fresh)
            val main = host.startToMain()
            val details = AfterSaleSteps.openDetails(host, main, "DD20261128001")
            // A different goods row from the first certificate test: SKU00201 in the same order.
            val dialog = DocumentSteps.openCertificates(host, details, "SKU00201")
            dialog.findViewById<View>(R.id.tvDownload)!!.performClick()
            host.run(0) { DocumentSteps.showing<AptitudeSendEmailDialog>() != null }
            val send = DocumentSteps.showing<AptitudeSendEmailDialog>()!!
            send.findViewById<EditText>(R.id.etEmail)!!.setText("once@example.com")
            val keep = send.findViewById<SwitchView>(R.id.switchDefault)!!
            // Switching 设为默认 off is expected to switch off the auto-send switch with it, which the
            // next assertion checks.
            MineMoreSteps.flip(keep)
            host.run(0) { !keep.isOpened }
            assertTrue(!send.findViewById<SwitchView>(R.id.switchZdfs)!!.isOpened)
            send.findViewById<View>(R.id.tvRight)!!.performClick()
            host.run(0) { "发送成功" in CartSteps.toast() }
            assertTrue(CartSteps.toast().toString(), "发送成功" in CartSteps.toast())
            val held = DocumentSteps.certificateMail(fresh)
            // Although the mail was reported sent, the record keeps neither the typed address nor
            // auto-send, which stays at 0.
            assertEquals("", held.get("dataEmail").asString)
            assertEquals(0, held.get("autoSendOrderCertificate").asInt)
        } finally {
            AppHost.closeAll()
            fresh.stop()
        }
    }

    // row 77: a received order's issued invoice: its details show it issued; 查看 lists the two
    // invoice files; 发送到邮箱 asks for an address, which the server keeps for invoices with auto-send on
    @Test
    fun issuedInvoiceOfAnOrderListedThenMailed() {
        val fresh = ShopServer.start()
        try {
            val host = AppHost(fresh)
            val main = host.startToMain()
            val details = AfterSaleSteps.openDetails(host, main, "DD20261128001")
            val foot = details.mFootViewBinding
            // The foot's invoice fields are read only after its 发票 button shows.
            host.run(0) { AfterSaleSteps.footShown(details, foot.tvShowInvoice) }
            assertEquals("电子增值税普通发票", foot.tvFapiao.text.toString())
            assertEquals("上海示例口腔门诊部有限公司", foot.tvFapiaoGongs.text.toString())
            foot.tvShowInvoice.performClick()
            host.run(0) { host.top() is InvoiceDetailsActivity }
            val invoice = host.top()
            val status = invoice.findViewById<TextView>(R.id.tvStatus)
            // This order's invoice is already issued, so its details show 已开票 and, as checked
            // below, no 修改 button.
            host.run(0) { status.text.toString() == "已开票" }
            assertEquals("91310104MA1FL8XX2K", invoice.findViewById<TextView>(R.id.tvShibiehao).text.toString())
            assertTrue(!invoice.findViewById<View>(R.id.tvButton1).isShown)

            // 查看 opens the list of the invoice's files, two for this order.
            invoice.findViewById<View>(R.id.tvSeeInvoice).performClick()
            host.run(0) { host.top() is InvoiceListActivity }
            val files = host.top().findViewById<RecyclerView>(R.id.recyclerview)
            host.run(0) { files.childCount == 2 }
            host.top().finish()
            host.run(1100) { host.top() === invoice }

            // The invoice screen reuses AptitudeSendEmailDialog, and the title checked next tells
            // it apart from the certificate use.
            invoice.findViewById<View>(R.id.tvSendToEmail).performClick()
            host.run(0) { DocumentSteps.showing<AptitudeSendEmailDialog>() != null }
            val send = DocumentSteps.showing<AptitudeSendEmailDialog>()!!
            assertEquals("发送发票", send.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
            send.findViewById<EditText>(R.id.etEmail)!!.setText("bills@example.com")
            send.findViewById<View>(R.id.tvRight)!!.performClick()
            host.run(0) { "发送成功" in CartSteps.toast() }
            // Invoices have their own mailing record with its own field names, distinct from the
            // certificate record.
            val held = CartSteps.ask(fresh, "lichidental-web/order-invoice-send-record/get-info").asJsonObject
            assertEquals("bills@example.com", held.get("invoiceDataEmail").asString)
            assertEquals(1, held.get("autoSendOrderInvoice").asInt)
            // The certificate record is checked as well, so the invoice address is known to land
            // only in the invoice record.
            assertEquals("", DocumentSteps.certificateMail(fresh).get("dataEmail").asString)
        } finally {
            AppHost.closeAll()
            fresh.stop()
        }
    }

    // row 69: an unpaid order's 修改地址 opens the address page (H5); the address the page hands back
    // is the order's on the server and in its details
    @Test
    fun addressOfAnUnpaidOrderChangedThroughTheAddressPage() {
        val fresh = ShopServer.start()
        try {
            val host = AppHost(fresh)
            val main = host.startToMain()
            val (details, orderId) = AfterSaleSteps.unpaidOrder(host, main, fresh)
            val change = details.findViewById<View>(R.id.tvChangeAddress)
            // The test waits until 修改地址 shows and the details' medicineAuditStatus field equals 2
            // before going on.
            host.run(0) { change.isShown && details.medicineAuditStatus == 2 }
            // the details' loads from before (a reload on coming back from the cashier) answer first
            CartSteps.settle(host)
            change.performClick()
            host.run(0) { host.top() is WebActivity }
            val page = host.top()
            // The button opens the in-app web screen on the address-choice page's URL.
            assertEquals(WebUrlString.instance.ADDRESS_CHOICE, page.intent.getStringExtra("url"))
            // The bridge is handed the message the page would send on going back: one step back,
            // with an address in params. The province, city, county and addr fields, 浙江省, 杭州市, 西湖区
            // and 文三路1号, together make the 浙江省杭州市西湖区文三路1号 the server is then expected to hold.
            WebSteps.bridge(page).navigateBack("""{"delta":1,"params":{"address":{"id":"A9","province":"浙江省","city":"杭州市",""" +
                """"county":"西湖区","addr":"文三路1号","recName":"钱医生","recTel":"13900000009","isDefault":0,"licenseAddr":1}}}""")
            // A local function, so every call asks the server again and the waits below see its
            // current state.
            fun held() = CartSteps.ask(fresh, "lichidental-web/order/detail?orderId=$orderId").asJsonObject.getAsJsonObject("orderMain")
            host.run(0) { host.top() === details && held().get("recAddr").asString == "浙江省杭州市西湖区文三路1号" }
            assertEquals("浙江省杭州市西湖区文三路1号", held().get("recAddr").asString)
            assertEquals("钱医生", held().get("recName").asString)
            assertEquals("13900000009", held().get("recTel").asString)
            val shown = details.findViewById<TextView>(R.id.tv_a_address)
            // The details screen shows the new address once the server holds it; the name beside
            // it is checked too.
            host.run(0) { shown.text.toString() == "浙江省杭州市西湖区文三路1号" }
            assertEquals("钱医生", details.findViewById<TextView>(R.id.tv_a_name).text.toString())
        } finally {
            AppHost.closeAll()
            fresh.stop()
        }
    }

    // row 68: an order left unpaid at checkout is paid from the order list's 去支付: WeChat is handed
    // the server's pre-pay for that order
    @Test
    @Config(shadows = [WeChatAtTheSdk::class])
    fun anUnpaidOrderPaidFromTheOrderListHandsWeChatItsRequest() {
        // The list of requests handed to WeChat is shared by the whole class, so it is cleared
        // before the test to keep single() below about this test's payment alone.
        WeChatAtTheSdk.sent.clear()
        val fresh = ShopServer.start()
        try {
            val host = AppHost(fresh)
            val main = host.startToMain()
            val orderId = AfterSaleSteps.unpaidOrder(host, main, fresh).second
            // The unpaid order's details are closed to get back to the main screen, from where the
            // order list is opened.
            host.top().finish()
            host.run(0) { host.top() === main }
            JobSteps.openMine(host, main)
            main.findViewById<View>(R.id.llAllOrder).performClick()
            host.run(0) { host.top() is MainOrderActivity }
            val orders = host.top() as MainOrderActivity
            // The order screen holds several list fragments; the one visible with its user-visible
            // hint set is the list the tap opened.
            val list = orders.supportFragmentManager.fragments.first { it.isVisible && it.userVisibleHint }
                .requireView().findViewById<RecyclerView>(R.id.recyclerView)
            val pay = AfterSaleSteps.orderRow(host, list, orderId).findViewById<View>(R.id.tvPayNow)
            host.run(0) { pay.isShown }
            pay.performClick()
            host.run(0) { CheckoutSteps.showing<ChoicePayTypeForWebDialog>() != null }
            CheckoutSteps.pick(host, CheckoutSteps.showing<ChoicePayTypeForWebDialog>()!!, "微信支付")
            host.run(0) { WeChatAtTheSdk.sent.isNotEmpty() }
            // Exactly one request must have been handed over, and it must be a payment request.
            val req = WeChatAtTheSdk.sent.single() as PayReq
            // The prepay id is the server's wx prefix followed by the order id, so an order 42
            // would give wx42.
            assertEquals("wx$orderId", req.prepayId)
            assertEquals("pay_order", req.extData)
            assertEquals("6", AfterSaleSteps.order(fresh, orderId)!!.get("state").asString)
        } finally {
            AppHost.closeAll()
            fresh.stop()
        }
    }

    // row 74 (edit, delete; Mine's list offers neither): in the checkout's invoice choice a clinic not
    // yet certified adds a title and edits its address through 更多 → 编辑; the checkout allows no
    // deleting, so the title is removed through 更多 → 删除 where an unpaid order's invoice is changed
    @Test
    fun invoiceTitleAddedEditedAndDeletedFromTheInvoiceChoice() {
        val fresh = ShopServer.start()
        try {
            val host = AppHost(fresh)
            val main = host.startToMain()
            // The checkout is opened as the not-yet-certified clinic user, whose mobile is also
            // used for the server queries below.
            val checkout = PaymentSteps.buyNow(host, main, "sku01001", PaymentSteps.NEW_CLINIC)
            checkout.findViewById<View>(R.id.llInvoice).performClick()
            host.run(0) { host.top() is ChoiceInvoiceActivity }
            val choice = host.top()
            // That user's existing title, 杭州新开口腔门诊部有限公司, must be listed before a new one is added.
            host.run(0) { JobSteps.shown(choice.window.decorView).contains("杭州新开口腔门诊部有限公司") }
            choice.findViewById<View>(R.id.ivNewInvoice).performClick()
            host.run(0) { host.top() is NewAndEditInvoiceActivity }
            val form = host.top()
            form.findViewById<EditText>(R.id.etCompany).setText("杭州示例口腔诊所")
            form.findViewById<EditText>(R.id.etTaxNumber).setText("91330106MA2B00001A")
            form.findViewById<View>(R.id.tvConfirm).performClick()
            host.run(300) { host.top() === choice && JobSteps.shown(choice.window.decorView).contains("杭州示例口腔诊所") }
            // Asks as the new clinic's user, so the list holds that user's titles only.
            fun titles() = CartSteps.ask(fresh, "lichidental-web/user-invoice/list", mobile = PaymentSteps.NEW_CLINIC).asJsonArray.map { it.asJsonObject }
            assertEquals("91330106MA2B00001A", titles().single { it.get("companyName").asString == "杭州示例口腔诊所" }.get("taxNumber").asString)

            // Taps 更多 in the row that carries the given text, on the checkout's choice screen
            // unless another screen is passed, then waits until a popup window is showing.
            fun more(item: String, on: Activity = choice) {
                CartSteps.row(host, on.window.decorView, item, R.id.tvMore).findViewById<View>(R.id.tvMore).performClick()
                host.run(0) { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
            }
            more("杭州示例口腔诊所")
            JobSteps.tapText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView, "编辑")
            // 编辑 must open a new form screen, not the one used to add the title.
            host.run(0) { host.top() is NewAndEditInvoiceActivity && host.top() !== form }
            val edit = host.top()
            assertEquals("杭州示例口腔诊所", edit.findViewById<EditText>(R.id.etCompany).text.toString())
            edit.findViewById<EditText>(R.id.etAddress).setText("杭州市西湖区文二路18号")
            edit.findViewById<View>(R.id.tvConfirm).performClick()
            host.run(300) { host.top() === choice }
            // Only the address field was changed, and the title keeps its name.
            assertEquals("杭州市西湖区文二路18号", titles().single { it.get("companyName").asString == "杭州示例口腔诊所" }.get("address").asString)

            host.run(1100)
            more("杭州示例口腔诊所")
            val offered = JobSteps.allTexts(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView)
            // At checkout the 更多 popup offers 编辑 but no 删除.
            assertTrue(offered.toString(), "编辑" in offered && "删除" !in offered)
            // The popup is dismissed before its screen is closed.
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.dismiss()
            choice.finish()
            host.run(0) { host.top() === checkout }
            CheckoutSteps.choosePayType(host, checkout, "支付宝支付")
            // Submitting with 支付宝支付 leaves the order unpaid and opens its details, where the
            // invoice can be changed.
            CheckoutSteps.submit(host, checkout)
            host.run(0) { host.top() is OrderDetailsActivity }
            val details = host.top() as OrderDetailsActivity
            // the order's invoice comes with the server's answer, which may follow the foot
            host.run(0) { AfterSaleSteps.footShown(details, details.mFootViewBinding.tvShowInvoice) && details.mFootViewBinding.tvFapiaoGongs.text.isNotEmpty() }
            details.mFootViewBinding.tvShowInvoice.performClick()
            host.run(0) { host.top() is InvoiceDetailsActivity }
            val invoice = host.top()
            val change = invoice.findViewById<View>(R.id.tvButton1)
            host.run(0) { change.isShown && invoice.findViewById<TextView>(R.id.tvStatus).text.isNotEmpty() }
            // 修改 on the order's invoice opens the invoice choice screen for the order, where 更多
            // offers 删除.
            change.performClick()
            host.run(0) { host.top() is ChoiceInvoiceActivity }
            val orderChoice = host.top()
            host.run(0) { JobSteps.shown(orderChoice.window.decorView).contains("杭州示例口腔诊所") }
            host.run(1100)
            more("杭州示例口腔诊所", orderChoice)
            JobSteps.tapText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView, "删除")
            // The deletion is confirmed with the confirm dialog's right button.
            AfterSaleSteps.confirmRight(host)
            // The wait ends only when the server lists one title for the clinic and the screen no
            // longer shows the deleted one.
            host.run(300) { titles().size == 1 && !JobSteps.shown(orderChoice.window.decorView).contains("杭州示例口腔诊所") }
            // Only the clinic's original title is left.
            assertEquals(listOf("杭州新开口腔门诊部有限公司"), titles().map { it.get("companyName").asString })
            assertTrue(!JobSteps.shown(orderChoice.window.decorView).contains("杭州示例口腔诊所"))
        } finally {
            AppHost.closeAll()
            fresh.stop()
        }
    }
}
