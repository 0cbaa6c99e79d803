/*
 * Runs order screens under Robolectric against a shared ShopServer: the order list scrolled
 * through to gather its rows, and the settings' certificate and invoice email screens with their
 * failed sends. OrderSteps logs in and opens Mine, flattens a list's laid-out rows into texts, and
 * formats a list's state for failure messages. Each test waits on the list's adapter before its
 * children, then checks the first texts shown and changes one thing: the auto-send switch, or the
 * invoice email followed by a resend.
 */
package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.standin.ShopServer
import com.ixlevio.lcyy_android.ui.mine.send_document.SendDocumentActivity
import com.ixlevio.lcyy_android.ui.mine.send_document.SendInvoiceActivity
import com.ixlevio.lcyy_android.ui.mine.setting.SettingActivity
import ch.ielse.view.SwitchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Shared steps of the order jobs: logging in through LoginActivity and opening the Mine tab. */
object OrderSteps {

    /** Logs the seeded user in from the Mine tab and opens it again. */
    fun loginToMine(host: AppHost, main: Activity) {
        // Logs in, then opens the Mine tab again, so callers start on the logged-in Mine page.
        JobSteps.logIn(host, main)
        JobSteps.openMine(host, main)
    }

    /** The texts of a list's rows, as bound. */
    fun rows(list: RecyclerView): List<String> = (0 until list.childCount).flatMap { JobSteps.allTexts(list.getChildAt(it)) }

    /**
     * The texts of whatever screen is on top, gathered by host.texts.
     */
    fun screen(host: AppHost) = host.texts(host.top().window.decorView)

    /** What a list holds and shows, for a failure message. */
    fun state(list: RecyclerView) = "items=${list.adapter?.itemCount} rows=${list.childCount} height=${list.height}"
}

@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    @Test
    fun ordersListedByStatusTab() {
        val host = AppHost(server)
        // openOrders returns the order list, already opened from a fresh main screen.
        val list = AfterSaleSteps.openOrders(host, host.startToMain())
        // the rows the user sees scrolling down the list
        val shown = ArrayList(OrderSteps.rows(list))
        // Scrolls half the list's height at a time until it cannot scroll down; a 1000 px list
        // moves 500 px a step. Rows seen twice are added twice, which the membership checks below
        // allow.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, list.height / 2)
            host.run(0) { true }
            shown += OrderSteps.rows(list)
        }
        assertTrue(shown.toString(), "订单号：DD20261214004" in shown)
        assertTrue(shown.toString(), "订单号：DD20261203002" in shown)
    }

    @Test
    fun certificateAutoSendSwitchedAndFailedSendsListed() {
        val host = AppHost(server)
        val main = host.startToMain()
        OrderSteps.loginToMine(host, main)
        main.findViewById<View>(R.id.ivSetting).performClick()
        host.run(0) { host.top() is SettingActivity }
        val setting = host.top()
        setting.findViewById<View>(R.id.llEmail).performClick()
        host.run(0) { host.top() is SendDocumentActivity }
        val send = host.top()
        val list = send.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for the adapter's items before their rows, since rows can only be laid out once
        // items exist.
        host.run(0) { list.adapter!!.itemCount > 0 }
        host.run(300) { list.childCount > 0 }
        // The first two texts across all rows are the first row's order number and its failure
        // reason.
        assertEquals(OrderSteps.state(list), listOf("DD20261128001", "邮箱地址无效"), OrderSteps.rows(list).take(2))
        val switch = send.findViewById<SwitchView>(R.id.switchView)
        // The auto-send switch starts off; performClick must turn it on.
        assertFalse(switch.isOpened)
        switch.performClick()
        host.run(0) { switch.isOpened }
        assertTrue(switch.isOpened)
    }

    @Test
    fun invoiceEmailSetThenFailedSendResent() {
        val host = AppHost(server)
        val main = host.startToMain()
        OrderSteps.loginToMine(host, main)
        main.findViewById<View>(R.id.ivSetting).performClick()
        host.run(0) { host.top() is SettingActivity }
        host.top().findViewById<View>(R.id.llEmailInvoice).performClick()
        host.run(0) { host.top() is SendInvoiceActivity }
        val send = host.top()
        val list = send.findViewById<RecyclerView>(R.id.recyclerView)
        host.run(0) { list.adapter!!.itemCount > 0 }
        host.run(300) { list.childCount > 0 }
        assertEquals(OrderSteps.state(list), listOf("DD20261203002", "邮件被退回"), OrderSteps.rows(list).take(2))
        send.findViewById<View>(R.id.llEmail).performClick()
        host.run(0) { host.dialog() != null }
        val cancelled = host.dialog()!!
        // A touch at (-200, -200) lies outside the dialog's window; the down and up, 10 ms apart,
        // cancel the dialog.
        cancelled.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -200f, -200f, 0))
        cancelled.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, -200f, -200f, 0))
        host.run(0) { !cancelled.isShowing }
        assertFalse(cancelled.isShowing)
        // Cancelling leaves the email empty.
        assertEquals("", send.findViewById<TextView>(R.id.tvEmail).text.toString())
        // The app runs 1.1 s more before the email row is tapped again.
        host.run(1100)
        send.findViewById<View>(R.id.llEmail).performClick()
        host.run(0) { host.dialog() != null }
        val dialog = host.dialog()!!
        dialog.findViewById<EditText>(R.id.et_input).setText("clinic@example.com")
        // tv_right confirms the typed address, which must then appear in tvEmail.
        dialog.findViewById<View>(R.id.tv_right).performClick()
        val email = send.findViewById<TextView>(R.id.tvEmail)
        host.run(0) { email.text.toString() == "clinic@example.com" }
        assertEquals("clinic@example.com", email.text.toString())
        // Resending the first failed send must leave the list with no items.
        list.getChildAt(0).findViewById<View>(R.id.tv_send).performClick()
        host.run(0) { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
    }
}
