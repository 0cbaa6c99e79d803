/*
 * Checks the quantity rules of a goods' specification dialog and a brand pick made on the full
 * brand screen. GoodsRulesSteps opens a SKU's dialog, finds a model's row by its text and taps
 * that row's −/+ controls. It also opens the number input dialog and confirms it, running the host
 * after each tap so the click's effects land before the next read. GoodsRulesJobsTest checks the
 * multiple, the limit and the minimum purchase against toasts and shown numbers, and then the
 * quantity the server's cart keeps.
 */
package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.jobs.JobSteps.view
import com.ixlevio.lcyy_android.ui.goods.AllBrandActivity
import com.ixlevio.lcyy_android.ui.goods.FilterGoodsListActivity
import com.ixlevio.lcyy_android.ui.main.type.bean.MyBrandBean
import com.ixlevio.lcyy_android.view.dialog.CartInputGoodsNumDialog
import com.ixlevio.lcyy_android.view.dialog.GoodsSkuChoiceDialog
import com.ixlevio.standin.MoreBrands
import com.ixlevio.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Steps of the quantity rules in the specification dialog of a goods' details. */
object GoodsRulesSteps {

    /** The goods of the SKU opened (logged in), its 加入购物车 tapped: the specification dialog. */
    fun skuDialog(host: AppHost, main: Activity, sku: String): GoodsSkuChoiceDialog {
        val goods = PaymentSteps.openGoods(host, main, sku)
        // The details screen's add-to-cart button must be shown before it is tapped.
        host.run(0) { goods.view<View>(R.id.tvAddCart).isShown }
        goods.view<View>(R.id.tvAddCart).performClick()
        host.run(0) { CheckoutSteps.showing<GoodsSkuChoiceDialog>() != null }
        return CheckoutSteps.showing<GoodsSkuChoiceDialog>()!!
    }

    /** The dialog's row of the specification (model) named. */
    fun row(host: AppHost, dialog: GoodsSkuChoiceDialog, model: String): View =
        CartSteps.row(host, dialog.window!!.decorView, model, R.id.tvNumAdd)

    /** The full brand screen's letter groups. */
    fun brandGroups(screen: Activity): List<MyBrandBean> =
        (screen.findViewById<RecyclerView>(R.id.recycleView).adapter as BaseQuickAdapter<*, *>).data.map { it as MyBrandBean }

    fun num(row: View): String = row.findViewById<TextView>(R.id.tvNum).text.toString()

    fun tap(host: AppHost, row: View, id: Int) {
        // host.run(0) follows the tap so the click's effects land before the next read.
        row.findViewById<View>(id).performClick()
        host.run(0)
    }

    /** The row's number tapped: the input dialog, its field holding the number. */
    fun input(host: AppHost, row: View): CartInputGoodsNumDialog {
        // Tapping the number opens the input dialog, and the wait below returns it once showing.
        row.findViewById<View>(R.id.tvNumEditText).performClick()
        host.run(0) { CheckoutSteps.showing<CartInputGoodsNumDialog>() != null }
        return CheckoutSteps.showing<CartInputGoodsNumDialog>()!!
    }

    /**
     * A Dialog's findViewById is nullable, hence !!.
     */
    fun field(input: CartInputGoodsNumDialog): EditText = input.findViewById(R.id.etInput)!!

    fun confirm(host: AppHost, input: CartInputGoodsNumDialog) {
        // tv_right confirms the typed number; the dialog stays open when the number is refused.
        input.findViewById<View>(R.id.tv_right)!!.performClick()
        host.run(0)
    }
}

@RunWith(RobolectricTestRunner::class)
class GoodsRulesJobsTest {

    /**
     * One server shared by this class's tests, started on first use.
     */
    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    // job 41: a search whose goods come from more than 9 brands: the drawer offers 8 and 全部; a brand
    // picked on the full brand screen is applied at once, and the server answers only its goods
    @Test
    fun aBrandPickedOnTheAllBrandsScreenNarrowsTheSearchResults() {
        // A separate server, so the extra brands stocked by MoreBrands do not reach the shared
        // one; finally stops it.
        val own = ShopServer.start()
        try {
            MoreBrands.stock(own)
            val host = AppHost(own)
            val main = host.startToMain()
            val results = GoodsMoreSteps.searchResults(host, main, "口罩", "1860 医用防护口罩")
            // Ten results for 口罩.
            assertEquals(GoodsMoreSteps.listed(results).toString(), 10, GoodsMoreSteps.listed(results).size)
            results.view<View>(R.id.llFilter).performClick()
            val drawer = results.view<DrawerLayout>(R.id.drawerLayout)
            val brands = results.view<RecyclerView>(R.id.recycleViewBrand)
            // Nine shown: eight brands and 全部.
            host.run(500) { GoodsMoreSteps.frame(results); drawer.isDrawerOpen(Gravity.RIGHT) && JobSteps.shown(brands).size == 9 }
            val offered = JobSteps.shown(brands)
            assertEquals(offered.toString(), "全部", offered.last())
            val all = listOf("3M", "登士柏", "GC", "义获嘉", "松风", "Kerr", "稳健", "振德", "Ansell", "Medicom")
            assertTrue(offered.toString(), all.containsAll(offered.dropLast(1)))
            // Ten brands and eight offered, so at least two are missing from the drawer; the first
            // of them can only be picked on the full screen.
            val picked = all.first { it !in offered }

            JobSteps.tapText(brands, "全部")
            host.run(0) { host.top() is AllBrandActivity && GoodsRulesSteps.brandGroups(host.top()).isNotEmpty() }
            val screen = host.top()
            val groups = GoodsRulesSteps.brandGroups(screen)
            assertEquals(all.sorted(), groups.flatMap { it.list.mapNotNull { b -> b.brandName } }.sorted())
            val list = screen.view<RecyclerView>(R.id.recycleView)
            // Scrolls to the letter group holding the picked brand, since rows far off screen have
            // no views to tap.
            list.scrollToPosition(groups.indexOfFirst { it.list.any { b -> b.brandName == picked } })
            host.run(100) { JobSteps.find(list, picked) != null }
            JobSteps.tapText(list, picked)
            host.run(0)
            // The title's right button applies the pick, taking the app back to the results.
            screen.view<MyTitleView>(R.id.myTitleView).getTvRight().performClick()
            // Back on the results screen, the list must hold only the picked brand's mask and the
            // drawer must be closed.
            host.run(500) { GoodsMoreSteps.frame(results); host.top() === results && GoodsMoreSteps.listed(results) == listOf("$picked 一次性医用口罩") && !drawer.isDrawerVisible(Gravity.RIGHT) }
            assertEquals(listOf("$picked 一次性医用口罩"), GoodsMoreSteps.listed(results))
            // what the list asks the server for (brandInfo) and the count the drawer confirms
            assertEquals(listOf(picked), (results as FilterGoodsListActivity).viewModel.brandStrList)
            assertEquals("确定(1件商品)", results.view<TextView>(R.id.tvConfirm).text.toString())
            assertTrue(!drawer.isDrawerVisible(Gravity.RIGHT))
        } finally {
            own.stop()
        }
    }

    // job 47's rules: a specification sold in multiples of 2 under the goods' limit of 20: + steps by 2,
    // a typed odd number is refused, a typed number over the limit is cut to it, + stops there;
    // the cart then holds the 20
    @Test
    fun theSpecificationDialogKeepsTheMultipleAndTheLimit() {
        val host = AppHost(server)
        val main = host.startToMain()
        val dialog = GoodsRulesSteps.skuDialog(host, main, "SKU00702")
        val row = GoodsRulesSteps.row(host, dialog, "柱状 5支")
        // This row is sold in multiples of 2 with a limit of 20.
        assertTrue(JobSteps.shown(row).toString(), JobSteps.shown(row).containsAll(listOf("2倍购买", "有库存 限购20件")))
        GoodsRulesSteps.tap(host, GoodsRulesSteps.row(host, dialog, "球钻 5支"), R.id.tvNumReduce)
        // − on another row at 0 leaves it at 0.
        assertEquals("0", GoodsRulesSteps.num(GoodsRulesSteps.row(host, dialog, "球钻 5支")))
        GoodsRulesSteps.tap(host, row, R.id.tvNumAdd)
        GoodsRulesSteps.tap(host, GoodsRulesSteps.row(host, dialog, "柱状 5支"), R.id.tvNumAdd)
        // Two + taps from 0 step by 2: 0, 2, 4.
        assertEquals("4", GoodsRulesSteps.num(GoodsRulesSteps.row(host, dialog, "柱状 5支")))

        val input = GoodsRulesSteps.input(host, GoodsRulesSteps.row(host, dialog, "柱状 5支"))
        GoodsRulesSteps.field(input).setText("5")
        GoodsRulesSteps.confirm(host, input)
        assertEquals(listOf("修改数量失败，该商品只支持2倍购买"), CartSteps.toast().distinct())
        // 5 is not a multiple of 2, so it is refused and the field goes back to 4; the dialog
        // stays open.
        assertEquals("4", GoodsRulesSteps.field(input).text.toString())
        assertTrue(input.isShowing)
        GoodsRulesSteps.field(input).setText("50")
        // Typing 50 is cut to the limit of 20 at once, before any confirm.
        assertEquals("20", GoodsRulesSteps.field(input).text.toString())
        assertEquals(listOf("已达到最大选购~"), CartSteps.toast().distinct())
        GoodsRulesSteps.confirm(host, input)
        host.run(0) { !input.isShowing }
        assertEquals("20", GoodsRulesSteps.num(GoodsRulesSteps.row(host, dialog, "柱状 5支")))
        GoodsRulesSteps.tap(host, GoodsRulesSteps.row(host, dialog, "柱状 5支"), R.id.tvNumAdd)
        // + at 20 is refused by both rules at once, giving the combined toast.
        assertEquals(listOf("修改数量失败，该商品只支持2倍购买，已达到最大选购~"), CartSteps.toast().distinct())
        assertEquals("20", GoodsRulesSteps.num(GoodsRulesSteps.row(host, dialog, "柱状 5支")))

        host.run(1100)
        dialog.findViewById<View>(R.id.tv_add_cart)!!.performClick()
        host.run(0) { CartSteps.cartQuantity(server, "SKU00702") == 20 }
        assertEquals(20, CartSteps.cartQuantity(server, "SKU00702"))
        // SKU00701 has no cart entry, so only the chosen specification was added.
        assertNull(CartSteps.cartQuantity(server, "SKU00701"))
    }

    // job 47's rules: a specification bought from 2 pieces: − below 2 empties it, + from nothing goes
    // straight to 2, a typed 1 is refused; nothing chosen, 加入购物车 asks for a quantity; the cart holds 2
    @Test
    fun theSpecificationDialogKeepsTheMinimumPurchase() {
        val host = AppHost(server)
        val main = host.startToMain()
        val dialog = GoodsRulesSteps.skuDialog(host, main, "SKU00401")
        val model = "500g 常规型"
        // This specification is bought from 2 pieces.
        assertTrue(JobSteps.shown(GoodsRulesSteps.row(host, dialog, model)).contains("2件起购"))
        // down to the minimum by ones, then empty
        while (GoodsRulesSteps.num(GoodsRulesSteps.row(host, dialog, model)) != "2") {
            GoodsRulesSteps.tap(host, GoodsRulesSteps.row(host, dialog, model), R.id.tvNumReduce)
        }
        GoodsRulesSteps.tap(host, GoodsRulesSteps.row(host, dialog, model), R.id.tvNumReduce)
        // − below the minimum empties the row to 0, never 1.
        assertEquals("0", GoodsRulesSteps.num(GoodsRulesSteps.row(host, dialog, model)))
        host.run(1100)
        dialog.findViewById<View>(R.id.tv_add_cart)!!.performClick()
        host.run(0) { "请填写需要采购的数量" in CartSteps.toast() }
        assertEquals(listOf("请填写需要采购的数量"), CartSteps.toast().distinct())
        // With nothing chosen, the cart button only asks for a quantity and the dialog stays open.
        assertTrue(dialog.isShowing)
        GoodsRulesSteps.tap(host, GoodsRulesSteps.row(host, dialog, model), R.id.tvNumAdd)
        // + from 0 jumps straight to the minimum of 2.
        assertEquals("2", GoodsRulesSteps.num(GoodsRulesSteps.row(host, dialog, model)))

        val input = GoodsRulesSteps.input(host, GoodsRulesSteps.row(host, dialog, model))
        GoodsRulesSteps.field(input).setText("1")
        GoodsRulesSteps.confirm(host, input)
        assertEquals(listOf("修改数量失败，该商品只支持2件起购"), CartSteps.toast().distinct())
        // A typed 1 is below the minimum, so it is refused and the field goes back to 2.
        assertEquals("2", GoodsRulesSteps.field(input).text.toString())
        // Confirming again with 2 in the field closes the input dialog.
        GoodsRulesSteps.confirm(host, input)
        host.run(0) { !input.isShowing }

        host.run(1100)
        dialog.findViewById<View>(R.id.tv_add_cart)!!.performClick()
        host.run(0) { CartSteps.cartQuantity(server, "SKU00401") == 2 }
        assertEquals(2, CartSteps.cartQuantity(server, "SKU00401"))
    }
}
