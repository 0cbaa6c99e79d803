package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.mine.address.AddressActivity
import com.ixlevio.lcyy_android.ui.mine.address.EditAddressActivity
import com.ixlevio.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps of the address jobs: the list from Mine's menu, the editor's fields and region picker, a row's menu. */
object AddressSteps {

    /** Logged in, Mine's 收货地址 icon (from the server's menu): the address list, filled. */
    fun openAddresses(host: AppHost, main: Activity): Activity {
        JobSteps.logIn(host, main)
        JobSteps.openMine(host, main)
        MineMoreSteps.tapMenu(host, main, "收货地址")
        MineMoreSteps.waitFor(host) { host.top() is AddressActivity }
        val list = host.top()
        MineMoreSteps.waitFor(host) { rows(list) > 0 }
        return list
    }

    fun rows(list: Activity) = list.findViewById<RecyclerView>(R.id.recyclerView).childCount

    /** The addresses the stand-in holds for the logged-in user. */
    fun held(server: ShopServer): List<JsonObject> =
        MineMoreSteps.ask(server, "address/list").getAsJsonArray("body").map { it.asJsonObject }

    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The editor's name, phone and street fields, in screen order. */
    fun fields(editor: Activity): List<EditText> = edits(editor.window.decorView)

    /** Opens the region picker and taps the province, city and county by name, then 确定. */
    fun pickRegion(host: AppHost, editor: Activity, vararg names: String) {
        editor.findViewById<View>(R.id.tvAddCity).performClick()
        MineMoreSteps.waitFor(host) { host.dialog()?.findViewById<View>(R.id.address_picker)?.isShown == true }
        val picker = host.dialog()!!.findViewById<View>(R.id.address_picker)
        for (name in names) {
            MineMoreSteps.waitFor(host) { JobSteps.find(picker, name) != null }
            JobSteps.tapText(picker.findViewById(R.id.rvAddressList), name)
            host.run(100)
        }
        MineMoreSteps.waitFor(host) { JobSteps.find(picker.findViewById(R.id.tvTabDistrict), names.last()) != null }
        picker.findViewById<View>(R.id.tvAddressSure).performClick()
        MineMoreSteps.waitFor(host) { host.dialog() == null }
    }

    /** A row's ⋯ menu, then its entry (编辑 / 删除). */
    fun rowMenu(host: AppHost, list: Activity, name: String, entry: Int) {
        JobSteps.tap(CartSteps.row(host, list.findViewById(R.id.recyclerView), name, R.id.ivMore).findViewById(R.id.ivMore))
        MineMoreSteps.waitFor(host) { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<View>(entry).performClick()
    }

    /** The list's 新增收货地址 button (a row's layout holds a tvAddress too). */
    fun addButton(list: Activity): View = list.findViewById<View>(R.id.llAddrBtn).findViewById(R.id.tvAddress)

    fun save(host: AppHost, editor: Activity, list: Activity) {
        editor.findViewById<View>(R.id.tv_save).performClick()
        MineMoreSteps.waitFor(host) { host.top() === list }
    }
}

@RunWith(RobolectricTestRunner::class)
class AddressJobsTest {

    @After
    fun closeApp() = AppHost.closeAll()

    // jobs 87-88: from Mine, an address added with the region picker as the default, edited and
    // deleted; the server holds each change, the list shows it, and the default falls back
    @Test
    fun addressesAreAddedWithThePickerEditedAndDeleted() {
        val server = ShopServer.start()
        try {
            val host = AppHost(server)
            val main = host.startToMain()
            val list = AddressSteps.openAddresses(host, main)
            assertEquals(1, AddressSteps.rows(list))

            AddressSteps.addButton(list).performClick()
            MineMoreSteps.waitFor(host) { host.top() is EditAddressActivity }
            val add = host.top()
            val fields = AddressSteps.fields(add)
            fields[0].setText("李护士")
            fields[1].setText("13800001111")
            fields[2].setText("文三路100号")
            AddressSteps.pickRegion(host, add, "浙江", "杭州市", "西湖区")
            MineMoreSteps.flip(add.findViewById(R.id.switchView))
            AddressSteps.save(host, add, list)
            MineMoreSteps.waitFor(host) { AddressSteps.rows(list) == 2 }
            assertEquals(2, AddressSteps.rows(list))
            val added = AddressSteps.held(server).single { it.get("recPerson").asString == "李护士" }
            val region = added.getAsJsonObject("address")
            assertEquals(listOf("浙江", "杭州市", "西湖区"), listOf("province", "city", "county").map { region.get(it).asString })
            assertEquals("文三路100号", added.get("addr").asString)
            assertEquals("13800001111", added.get("telephone").asString)
            // the new default is the only one, and the list shows it first
            assertEquals(listOf("李护士" to 1, "王医生" to 0), AddressSteps.held(server).map { it.get("recPerson").asString to it.get("isDefault").asInt })
            MineMoreSteps.waitFor(host) { "浙江杭州市西湖区" in JobSteps.shown(list.window.decorView) }
            assertTrue(JobSteps.allTexts(list.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)).any { it.startsWith("李护士") })

            AddressSteps.rowMenu(host, list, "李护士", R.id.tv1)
            MineMoreSteps.waitFor(host) { host.top() is EditAddressActivity }
            val edit = host.top()
            AddressSteps.fields(edit)[2].setText("文三路200号")
            AddressSteps.save(host, edit, list)
            MineMoreSteps.waitFor(host) { "文三路200号" in JobSteps.shown(list.window.decorView) }
            assertEquals("文三路200号", AddressSteps.held(server).single { it.get("recPerson").asString == "李护士" }.get("addr").asString)

            AddressSteps.rowMenu(host, list, "李护士", R.id.tv2)
            MineMoreSteps.waitFor(host) { host.dialog()?.findViewById<View>(R.id.tvRight)?.isShown == true }
            host.dialog()!!.findViewById<View>(R.id.tvRight).performClick()
            MineMoreSteps.waitFor(host) { AddressSteps.rows(list) == 1 }
            // the default deleted, the one left is the default again
            assertEquals(listOf("王医生" to 1), AddressSteps.held(server).map { it.get("recPerson").asString to it.get("isDefault").asInt })
        } finally {
            AppHost.closeAll()
            AppHost(server).run(3000) { true }
            ToastUtils.cancel()
            server.stop()
        }
    }

    // job 87 (pick): from the order screen's address, the list opens to choose; a user whose
    // medicine licence is approved can choose only a licensed address: an unlicensed row does
    // nothing, the licensed one goes back to the order
    @Test
    fun anOrderTakesOnlyALicensedAddress() {
        val server = ShopServer.start()
        try {
            val host = AppHost(server)
            val main = host.startToMain()
            val order = CheckoutSteps.openCheckout(host, main)
            MineMoreSteps.ask(server, "address/add?recPerson=%E6%9D%8E%E6%8A%A4%E5%A3%AB&telephone=13800001111&province=%E4%B8%8A%E6%B5%B7" +
                "&city=%E4%B8%8A%E6%B5%B7%E5%B8%82&county=%E9%BB%84%E6%B5%A6%E5%8C%BA&addr=1%E5%8F%B7")
            val licensed = AddressSteps.held(server).single { it.get("recPerson").asString == "王医生" }.get("id").asString
            order.findViewById<View>(R.id.llAddress).performClick()
            MineMoreSteps.waitFor(host) { host.top() is AddressActivity && AddressSteps.rows(host.top()) == 2 }
            val list = host.top()
            assertEquals(2, AddressSteps.rows(list))
            assertFalse(list.findViewById<View>(R.id.llAddrBtn).isShown)

            CartSteps.row(host, list.findViewById(R.id.recyclerView), "李护士").performClick()
            host.run(300)
            assertTrue(host.top() === list)

            CartSteps.row(host, list.findViewById(R.id.recyclerView), "王医生").performClick()
            MineMoreSteps.waitFor(host) { host.top() === order }
            assertTrue(host.top() === order)
            assertEquals(licensed, order.getViewModel().addressData.value?.id)
            assertEquals("王医生", order.getViewModel().addressData.value?.recPerson)
        } finally {
            AppHost.closeAll()
            AppHost(server).run(3000) { true }
            ToastUtils.cancel()
            server.stop()
        }
    }
}
