/*
 * Robolectric test of the goods search reached from the type tab, against a ShopServer started
 * lazily and shared by the class. The private Steps object clicks the type tab, waits for its
 * fragment's view to be shown, opens the search screen from its search bar, and types into a field
 * by id followed by one host run. The one test walks the search screen in order: hot words, the
 * empty-query message, suggestions while typing, the result list and the history it leaves, then
 * the direct jump to goods details when a sku code is typed.
 */
package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.example.module_core.utils.AsShardPreUtils
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.type.MainTypeFragment
import com.ixlevio.standin.ShopServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search, goods lists and goods details, each from the app's start (JOBS.md rows 40-50). */
@RunWith(RobolectricTestRunner::class)
class GoodsJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    /** The steps the goods jobs share: the type tab's search bar, a search. */
    private object Steps {
        // Reads every text under the top activity's window, whichever screen that is.
        fun screenTexts(host: AppHost) = host.texts(host.top().window.decorView)

        fun typeTab(host: AppHost, main: Activity): View {
            main.findViewById<View>(R.id.llType).performClick()
            // Takes the first MainTypeFragment in the fragment manager; throws
            // NoSuchElementException if there is none, and the cast fails if main is not a
            // FragmentActivity.
            val tab = (main as FragmentActivity).supportFragmentManager.fragments.first { it is MainTypeFragment }
            host.run(0) { tab.view?.isShown == true }
            return tab.requireView()
        }

        fun openSearch(host: AppHost, main: Activity): Activity {
            typeTab(host, main).findViewById<View>(R.id.llSearchGoods).performClick()
            // The screen is matched by its class's simple name rather than by type.
            host.run(0) { host.top().javaClass.simpleName == "SearchGoodsActivity" }
            return host.top()
        }

        fun type(host: AppHost, screen: Activity, id: Int, text: String) {
            screen.findViewById<EditText>(id).setText(text)
            // One host run after setting the text, without waiting on any condition; callers then
            // wait on their own condition.
            host.run(0)
        }
    }

    @Test
    fun searchShowsHotWordsSuggestsAndChecksSkuCodes() {
        val host = AppHost(server)
        val main = host.startToMain()
        val search = Steps.openSearch(host, main)
        host.run(0) { "纳米复合树脂" in Steps.screenTexts(host) && "根管锉" in Steps.screenTexts(host) }
        assertTrue(Steps.screenTexts(host).toString(), Steps.screenTexts(host).containsAll(listOf("树脂", "根管锉", "纳米复合树脂", "机用镍钛根管锉")))
        // an empty box searches for nothing: the screen's message, no result page (nor history, below)
        host.run(1100)
        search.findViewById<View>(R.id.llFind).performClick()
        host.run(1000) { "内容不能为空" in CartSteps.toast() }
        // An empty box shows 内容不能为空 and the search screen stays on top.
        assertTrue(CartSteps.toast().toString(), "内容不能为空" in CartSteps.toast())
        assertTrue(host.top() === search)

        Steps.type(host, search, R.id.etSearch, "树脂")
        host.run(0) { "Filtek Z350 XT 纳米复合树脂" in Steps.screenTexts(host) }
        assertTrue(Steps.screenTexts(host).containsAll(listOf("Filtek Z350 XT 纳米复合树脂", "SonicFill 3 声波复合树脂")))
        // A plain word leaves the direct-jump row hidden.
        assertTrue(search.findViewById<View>(R.id.llSearchToGoodsDetails).visibility != View.VISIBLE)

        search.findViewById<View>(R.id.llFind).performClick()
        host.run(0) { host.top().javaClass.simpleName == "FilterGoodsListActivity" }
        // The history list holds only 树脂, so the empty search before was not saved.
        assertEquals(listOf("树脂"), AsShardPreUtils.getInstant().getListPreference("searchList"))

        host.top().finish()
        host.run(1200)
        // After the results close, the search screen's history shows 树脂.
        assertTrue("树脂" in Steps.screenTexts(host))
        Steps.type(host, search, R.id.etSearch, "sku00101")
        host.run(0) { search.findViewById<View>(R.id.llSearchToGoodsDetails).isShown }
        // The jump row quotes the code as typed in lower case.
        assertTrue("直达\"sku00101\"商品详情" in Steps.screenTexts(host))
        search.findViewById<View>(R.id.llSearchToGoodsDetails).performClick()
        host.run(0) { host.top().javaClass.simpleName == "GoodsDetailsActivity" }
        // The details screen gets the sku upper-cased, SKU00101, in its intent.
        assertEquals("SKU00101", host.top().intent.getStringExtra("proSku"))
        host.run(0) { "Filtek Z350 XT 纳米复合树脂" in Steps.screenTexts(host) }
        // The details show the goods' name and 共3规格.
        assertTrue(Steps.screenTexts(host).toString(), Steps.screenTexts(host).containsAll(listOf("Filtek Z350 XT 纳米复合树脂", "共3规格")))
    }
}
