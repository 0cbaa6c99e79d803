package com.ixlevio.lcyy_android.ui.goods

import com.ixlevio.lcyy_android.AppHost
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_core.bean.LoginBean
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.ui.cart.viewModel.AddGoodsForCodeViewModel
import com.ixlevio.lcyy_android.ui.cart.viewModel.ShareCartViewModel
import com.ixlevio.lcyy_android.ui.goods.viewModel.FilterGoodsListViewModel
import com.ixlevio.lcyy_android.ui.goods.viewModel.FilterTypeGoodsListViewModel
import com.ixlevio.lcyy_android.ui.goods.viewModel.GoodsDetailsViewModel
import com.ixlevio.lcyy_android.ui.goods.viewModel.SearchGoodsViewModel
import com.ixlevio.lcyy_android.ui.main.cart.bean.GoodsInputData
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShareCartInputBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopGetGroupBean
import com.ixlevio.lcyy_android.ui.main.cart.viewModel.MainCartViewModel
import com.ixlevio.standin.ShopServer
import com.jeremyliao.liveeventbus.LiveEventBus
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The view models of search, goods lists, goods details and the cart (JOBS.md rows 40-57), called
 * as their screens call them, through the real repository and the shop server stand-in. The seed
 * (stubs/server/resources/standin/catalogue.json) gives user 13900000001 a cart of SKU00101 x2,
 * SKU00502 x1 and SKU01301 x1 (off sale) and the coupon C1 (满199减20). Each test has its own
 * server, so the carts the tests change start from the seed.
 */
@RunWith(RobolectricTestRunner::class)
class GoodsCartViewModelsTest {

    private lateinit var server: ShopServer

    @Before
    fun pointAppAtStandIn() {
        server = ShopServer.start()
        Utils.init(ApplicationProvider.getApplicationContext())
        // no region chosen by an earlier run: every call follows the server setting
        AsShardPreUtils.getInstant().removeSharedPreferenceByKey("spf_location")
        AppHost.newProcess(server.url())
        logIn()
    }

    @After
    fun stopServer() = server.stop()

    /** What the login screen keeps: the user whose id the app sends back as its token. */
    private fun logIn() {
        UserUtils.getInstance().setUser(LoginBean().apply { userId = server.store().userByMobile("13900000001").userId })
    }

    private fun logOut() = UserUtils.getInstance().setUser(null)

    private fun serverUnreachable() {
        val closedPort = ServerSocket(0).use { it.localPort }
        AppHost.newProcess("http://127.0.0.1:$closedPort/")
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The value the screen's observer gets (the call's answer). */
    private fun <T> answer(live: LiveData<T>): T {
        var got = false
        var value: T? = null
        live.observeForever { value = it; got = true }
        waitFor { got }
        assertTrue("the view model posted no answer", got)
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /** The toast text the base screens show for defUI.toastEvent (the default error path). */
    private fun toastEvent(viewModel: BaseViewModel): () -> String? {
        var toast: String? = null
        viewModel.defUI.toastEvent.observeForever { toast = it }
        return { toast }
    }

    private fun latestToastText(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()?.toString()
    }

    private fun cart(): List<MainCartBean> = answer(MainCartViewModel().shopCartList(false))!!

    // ---- search (SearchGoodsViewModel) ----

    @Test
    fun searchAnUnknownSkuCodeIsARefusedAnswer() {
        val unknown = answer(SearchGoodsViewModel().searchSku("SKU99999"))!!
        assertFalse(unknown.isSuccess)
        assertEquals("未找到该商品", unknown.msg)
    }

    @Test
    fun searchWithTheServerUnreachable() {
        serverUnreachable()
        val viewModel = SearchGoodsViewModel()
        // the SKU lookup answers null (no "go to details" row); the other calls toast the failure
        assertNull(answer(viewModel.searchSku("SKU00101")))
        val toast = toastEvent(viewModel)
        val keywords = viewModel.searchKeywords()
        waitFor { toast() != null }
        assertEquals("网络错误", toast())
        assertNull(keywords.value)
    }

    // ---- goods lists (FilterGoodsListViewModel, FilterTypeGoodsListViewModel) ----

    @Test
    fun searchResultsFollowTheAppliedFilters() {
        val viewModel = FilterGoodsListViewModel()
        // brand 3M (B01): P001, P003, P010, cheapest first at today's prices (P010 and P001 on sale)
        viewModel.brandStrList = arrayListOf("3M")
        val byBrand = answer(viewModel.searchPageGoods(0, 2, "全部", true, false))
        assertEquals(listOf("P010", "P003", "P001"), byBrand.products.map { it.pdCode })
        assertEquals(3, byBrand.pager.recordCount)
        // the coupon filter lists every SKU instead of one row per product
        viewModel.icCoupon.value = true
        val bySku = answer(viewModel.searchPageGoods(0, 0, "全部", false, false))
        assertEquals(setOf("SKU00101", "SKU00102", "SKU00103", "SKU00301", "SKU00302", "SKU01001"),
            bySku.products.map { it.proSku }.toSet())
        // a spec/model search looks at the models only: "A2" is a model of P001, P008 and P009
        viewModel.icCoupon.value = false
        viewModel.brandStrList = arrayListOf()
        viewModel.searchInfo.value = "A2"
        val byModel = answer(viewModel.searchPageGoods(0, 0, "规格型号", false, false))
        assertEquals(setOf("P001", "P008", "P009"), byModel.products.map { it.pdCode }.toSet())
        // the page after the last is empty (the list stops loading more)
        assertTrue(answer(viewModel.searchPageGoods(1, 0, "规格型号", false, false)).products.isEmpty())
    }

    @Test
    fun typeListCountsDrawerPicksApartAndNeedsLoginForTheCart() {
        val viewModel = FilterTypeGoodsListViewModel()
        viewModel.typeNo.value = "0101"
        // 充填修复: P001, P002, P008, P009, P012 (P013 is off sale)
        val listed = answer(viewModel.searchPageGoods(0, 0, false, false))
        assertEquals(setOf("P001", "P002", "P008", "P009", "P012"), listed.products.map { it.pdCode }.toSet())
        // a brand picked in the drawer (not yet confirmed) counts only for the drawer's preview
        viewModel.brandCacheList = arrayListOf("GC")
        assertEquals(1, answer(viewModel.searchPageGoodsForDrawer(0, false, false)).pager.recordCount)
        assertEquals(5, answer(viewModel.searchPageGoods(0, 0, false, false)).pager.recordCount)
        // confirmed: the applied type narrows the list
        viewModel.typeInfo = "复合树脂"
        assertEquals(setOf("P001", "P008", "P009"),
            answer(viewModel.searchPageGoods(0, 0, false, false)).products.map { it.pdCode }.toSet())

        // the cart count needs a session: a logged-out call ends the session and toasts
        logOut()
        var loginOut: String? = null
        LiveEventBus.get<String>("login_out").observeForever { loginOut = it }
        val toast = toastEvent(viewModel)
        val cartList = viewModel.shopCartList(false)
        waitFor { toast() != null }
        assertEquals("登录态已失效，请重新登录账号", toast())
        assertEquals("登录态已失效，请重新登录账号", loginOut)
        assertNull(cartList.value)
    }

    // ---- goods details (GoodsDetailsViewModel) ----

    @Test
    fun detailsFavouriteAndAddToCart() {
        val viewModel = GoodsDetailsViewModel()
        val details = answer(viewModel.getProductDetails("P001", "SKU00101"))
        val info = details.productDetailInfo!!
        assertEquals("3M", info.productBrand)
        assertEquals(listOf("SKU00101" to "A2 4g", "SKU00102" to "A3 4g", "SKU00103" to "B1 4g"),
            info.productModels.map { it.productSku to it.productModel })

        // not collected yet (refused), collected after favoriteAdd, not collected after favoriteRemove
        assertFalse(answer(viewModel.getFavoriteCheck("SKU00103"))!!.isSuccess)
        answer(viewModel.favoriteAdd("SKU00103", ""))
        val collected = answer(viewModel.getFavoriteCheck("SKU00103"))!!
        assertTrue(collected.isSuccess)
        answer(viewModel.favoriteRemove(collected.body.favoriteId!!))
        assertFalse(answer(viewModel.getFavoriteCheck("SKU00103"))!!.isSuccess)

        // the SKU dialog's add to cart: a new line, which the cart badge counts
        assertEquals(3, answer(viewModel.shopCartCount()).count)
        answer(viewModel.shopCartAdd(arrayListOf(ShopCartProduct(3, "SKU00103"))))
        assertEquals(4, answer(viewModel.shopCartCount()).count)
        assertEquals(3, cart().first { it.productSku == "SKU00103" }.quantity)
    }

    @Test
    fun arrivalNoticeOnlyForGoodsOutOfStock() {
        val viewModel = GoodsDetailsViewModel()
        // in stock: refused, the screen toasts and opens no reminder dialog
        val toast = toastEvent(viewModel)
        val refused = viewModel.arrivalNoticeAdd("SKU00101")
        waitFor { toast() != null }
        assertEquals("该商品有货，可直接购买", toast())
        assertNull(refused.value)

        // out of stock (SKU00102): a notice that still needs quantity and waiting time
        val notice = answer(viewModel.arrivalNoticeAdd("SKU00102"))
        assertEquals(1, notice.needInfoStatus)
        viewModel.arrivalNoticeAddNeedInfo(notice.id!!, "5", "7")
        waitFor { latestToastText() != null }
        assertEquals("已提交，建议查看同分类或品牌商品继续选购", latestToastText())
        val again = answer(viewModel.arrivalNoticeAdd("SKU00102"))
        assertEquals(notice.id, again.id)
        assertEquals(0, again.needInfoStatus)
    }

    // ---- cart (MainCartViewModel) ----

    @Test
    fun cartListModifyAndRemove() {
        val viewModel = MainCartViewModel()
        val lines = cart()
        assertEquals(mapOf("SKU00101" to 2, "SKU00502" to 1, "SKU01301" to 1), lines.associate { it.productSku to it.quantity })
        assertTrue(lines.first { it.productSku == "SKU01301" }.isLost)

        answer(viewModel.shopCartModify(lines.first { it.productSku == "SKU00502" }.id, 3))
        answer(viewModel.shopCartRemove(lines.first { it.productSku == "SKU01301" }.id))
        assertEquals(mapOf("SKU00101" to 2, "SKU00502" to 3), cart().associate { it.productSku to it.quantity })

        // a quantity below one is refused: toast, the line keeps its quantity
        val toast = toastEvent(viewModel)
        val refused = viewModel.shopCartModify(lines.first { it.productSku == "SKU00101" }.id, 0)
        waitFor { toast() != null }
        assertEquals("商品数量不能小于1", toast())
        assertNull(refused.value)
        assertEquals(2, cart().first { it.productSku == "SKU00101" }.quantity)
    }

    @Test
    fun cartPromotionUsesTheLargestCouponUnlessPickedByHandAndFailsQuietlyOnReloads() {
        val viewModel = MainCartViewModel()
        val userId = UserUtils.getInstance().getToken()
        // SKU00101 x2 at the hand price 228 = 456; with the coupon C1 (满199减20) 436
        val selected = listOf(GoodsInputData("SKU00101", 2))
        val best = answer(viewModel.shopCartPromotion(ShopGetGroupBean(selected, userId, false, true), false, true))!!
        assertEquals("436.00", best.orderTotal)
        assertEquals("20.00", best.productCouponPrice)
        val byHand = answer(viewModel.shopCartPromotion(ShopGetGroupBean(selected, userId, false, false), false, true))!!
        assertEquals("456.00", byHand.orderTotal)

        // a failed calculation: null for the screen; toasted only when asked for
        logOut()
        assertNull(answer(viewModel.shopCartPromotion(ShopGetGroupBean(selected, "", false, true), false, false)))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(latestToastText())
        assertNull(answer(viewModel.shopCartPromotion(ShopGetGroupBean(selected, "", false, true), false, true)))
        waitFor { latestToastText() != null }
        assertEquals("登录态已失效，请重新登录账号", latestToastText())
    }

    // ---- code-buy and cart share (AddGoodsForCodeViewModel, ShareCartViewModel) ----

    @Test
    fun addByCodeThenShareTheCart() {
        val byCode = AddGoodsForCodeViewModel()
        val toast = toastEvent(byCode)
        val unknown = byCode.getSkuDetail("SKU99999")
        waitFor { toast() != null }
        assertEquals("未找到编码为SKU99999的商品", toast())
        assertNull(unknown.value)

        val found = answer(byCode.getSkuDetail("SKU00201"))!!
        assertEquals("Fuji IX GP 玻璃离子充填材料", found.proName)
        answer(byCode.shopCartAdd(arrayListOf(ShopCartProduct(2, found.proSku))))

        val share = ShareCartViewModel()
        val shareable = answer(share.shopCartShareBeAbleList())
        assertEquals(2, shareable.first { it.productSku == "SKU00201" }.quantity)
        assertEquals(setOf("SKU00101", "SKU00502", "SKU01301", "SKU00201"), shareable.map { it.productSku }.toSet())

        // nothing chosen: refused; chosen goods: the share id for the share page's address
        val shareToast = toastEvent(share)
        val none = share.shopCartShareSave(emptyList())
        waitFor { shareToast() != null }
        assertEquals("请先选择要分享的商品", shareToast())
        assertNull(none.value)
        val id = answer(share.shopCartShareSave(listOf(ShareCartInputBean("SKU00201", 2))))
        assertNotNull(id)
        assertTrue(id!!.isNotBlank())
    }
}
