/*
 * Drives the app's goods screens beyond plain search and checks both the screens and what the
 * server then holds. GoodsMoreSteps holds reusable actions: search from the Type tab, open a
 * goods' details, read list adapters, draw frames, collect fields and read the server's shortage
 * registrations. Each test in GoodsMoreJobsTest builds an AppHost on one lazily started ShopServer
 * and reaches the main screen. It then taps, and calls host.run with a predicate to poll until the
 * UI and the server agree, before asserting on both. Server state is read back through
 * CartSteps.ask queries or reflection, and AppHost.closeAll runs after each test.
 */
package com.ixlevio.lcyy_android.jobs

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.jobs.JobSteps.view
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlevio.lcyy_android.ui.goods.FilterGoodsListActivity
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.view.dialog.GoodsParametersDialog
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsQuestionListActivity
import com.google.gson.JsonArray
import com.ixlevio.lcyy_android.ui.goods.FilterBrandGoodsListActivity
import com.ixlevio.lcyy_android.ui.goods.FilterSomeGoodsActivity
import com.ixlevio.lcyy_android.ui.web.MyJavascriptInterface
import android.content.pm.PackageInfo
import com.ixlevio.lcyy_android.ui.image.ImageListBrowseActivity
import com.ixlevio.lcyy_android.ui.image.SkuListBrowseActivity
import com.ixlevio.lcyy_android.view.dialog.GoodsSkuChoiceDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import org.robolectric.annotation.Config
import com.google.gson.JsonObject
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import com.ixlevio.lcyy_android.ui.goods.StockRegistrationActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.ixlevio.lcyy_android.ui.goods.bean.Product
import com.ixlevio.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Steps of the goods jobs beyond search: the results of a search, a goods' details. */
object GoodsMoreSteps {

    /** SKU00102's 到货提醒 tapped: the form's quantity and days filled and confirmed; the server then needs nothing more for the notice. */
    fun askArrivalNotice(host: AppHost, server: ShopServer, reminder: View, num: String, days: String) {
        host.run(1100)
        reminder.performClick()
        // host.dialog() can be null until the form appears, hence the safe call; the wait ends
        // only once the dialog holding etCheckDay is showing.
        host.run(0) { host.dialog()?.findViewById<View>(R.id.etCheckDay) != null }
        // After the wait a dialog with the form's fields is expected, so !! is used rather than a
        // null check.
        val form = host.dialog()!!
        form.findViewById<EditText>(R.id.etCheckNum).setText(num)
        form.findViewById<EditText>(R.id.etCheckDay).setText(days)
        form.findViewById<View>(R.id.tvConfirm).performClick()
        // Local function, so each call queries the arrival-notice add endpoint for SKU00102 afresh
        // and reads needInfoStatus as an int.
        fun needsInfo() = CartSteps.ask(server, "lichidental-web/arrival-notice/add?sku=SKU00102").asJsonObject.get("needInfoStatus").asInt
        // The poll needs both the form closed and the server reporting 0; the assertion below
        // queries once more after the wait, however the wait ended.
        host.run(0) { !form.isShowing && needsInfo() == 0 }
        assertEquals(0, needsInfo())
    }

    /**
     * The goods expected first among the results for 树脂, and the goods the details tests open.
     */
    const val RESIN = "Filtek Z350 XT 纳米复合树脂"

    /** From the Type tab's search bar: the words typed and searched, the results screen filled. */
    fun searchResults(host: AppHost, main: Activity, words: String, first: String): Activity {
        JobSteps.openTab(host, main, JobSteps.TYPE_TAB)
        JobSteps.fragment(main, "MainTypeFragment").requireView().findViewById<View>(R.id.llSearchGoods).performClick()
        // The search screen is matched by simple class name rather than by type.
        host.run(0) { host.top().javaClass.simpleName == "SearchGoodsActivity" }
        val search = host.top()
        search.view<EditText>(R.id.etSearch).setText(words)
        // Gives the screen a pass to handle the typed text before llFind is tapped.
        host.run(0)
        search.view<View>(R.id.llFind).performClick()
        // `first` appearing in the results list is the sign that the server's answer has been
        // loaded.
        host.run(0) { host.top() is FilterGoodsListActivity && first in listed(host.top()) }
        return host.top()
    }

    /** The goods names a results list holds (rows below the fold included). */
    fun listed(screen: Activity, id: Int = R.id.recycleView): List<String> =
        (screen.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data.map { (it as Product).proName }

    /** From a results list: the row of the goods tapped, its details open with the goods' name shown. */
    fun openDetails(host: AppHost, results: Activity, name: String): GoodsDetailsActivity {
        // The row CartSteps.row finds for the name is tapped.
        CartSteps.row(host, results.view(R.id.recycleView), name).performClick()
        host.run(0) { host.top() is GoodsDetailsActivity }
        val goods = host.top() as GoodsDetailsActivity
        // Details count as ready once the trimmed name matches and the bottom bar llBottom is
        // shown.
        host.run(0) { goods.view<TextView>(R.id.tvGoodsName).text.toString().trim() == name && goods.view<View>(R.id.llBottom).isShown }
        return goods
    }

    /** The names a list of home-shaped goods (related, recommended) holds. */
    fun homeGoods(list: RecyclerView): List<String> =
        (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as com.ixlevio.lcyy_android.ui.main.home.bean.Product).proName }

    /** Draws the screen once, as the display would each frame (the drawer slides while it is drawn). */
    fun frame(screen: Activity) {
        // Drawing the decor view runs the draw pass that advances the drawer's slide.
        val root = screen.window.decorView
        // Bitmap.createBitmap rejects a zero width or height, so sizes are raised to at least 1; a
        // 0x0 view that has not been laid out yet draws into a 1x1 bitmap.
        root.draw(android.graphics.Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    }

    /**
     * Depth-first walk that returns EditTexts in child order; the shortage test fills fields[0],
     * [1] and [2] by that order.
     */
    fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shortage registrations the stand-in keeps for the user. */
    @Suppress("UNCHECKED_CAST")
    fun registrations(userId: String): List<JsonObject> =
        (Class.forName("com.ixlevio.standin.GoodsAreaRoutes").getDeclaredField("REGISTRATIONS")
            .apply { isAccessible = true }.get(null) as Map<String, List<JsonObject>>)[userId] ?: emptyList()

    /**
     * An id missing from the screen gives an empty list instead of throwing.
     */
    fun shownIn(screen: Activity, id: Int): List<String> = screen.findViewById<View>(id)?.let { JobSteps.shown(it) } ?: emptyList()
}

/**
 * Robolectric runs every test on the JVM with shadowed Android classes.
 */
@RunWith(RobolectricTestRunner::class)
class GoodsMoreJobsTest {

    /**
     * Started once for the class on first use and shared by all its tests, so favourites,
     * footprints and coupons persist from one test to the next.
     */
    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    /**
     * Closes every screen AppHost opened, so the next test starts from a fresh app.
     */
    @After
    fun closeApp() = AppHost.closeAll()

    // job 41: search results, the filter drawer's brand narrows what the server answers
    @Test
    fun aBrandPickedInTheFilterDrawerNarrowsTheSearchResults() {
        val host = AppHost(server)
        val main = host.startToMain()
        val results = GoodsMoreSteps.searchResults(host, main, "树脂", GoodsMoreSteps.RESIN)
        val list = GoodsMoreSteps.listed(results)
        // containsAll, so other rows may appear besides the three resins.
        assertTrue(list.toString(), list.containsAll(listOf(GoodsMoreSteps.RESIN, "SonicFill 3 声波复合树脂", "Tetric N-Ceram 纳米混合树脂")))
        results.view<View>(R.id.llFilter).performClick()
        val brands = results.view<RecyclerView>(R.id.recycleViewBrand)
        // A frame is drawn on each poll so the drawer keeps sliding. The wait ends once the drawer
        // is open and exactly three brand names are shown.
        host.run(500) { GoodsMoreSteps.frame(results); results.view<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(android.view.Gravity.RIGHT) && JobSteps.shown(brands).size == 3 }
        // The message gathers the drawer and list state for a failing run. Both sides are sorted,
        // so the brands' order does not matter.
        assertEquals("open: ${results.view<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(android.view.Gravity.RIGHT)}, brands: ${(brands.adapter as BaseQuickAdapter<*, *>).data.size}, children: ${brands.childCount}, shown: ${brands.isShown}, ${brands.width}x${brands.height}",
            listOf("3M", "Kerr", "义获嘉").sorted(), JobSteps.shown(brands).sorted())
        JobSteps.tapText(brands, "义获嘉")
        // Picking a brand updates the confirm button's count before anything is applied.
        host.run(0) { results.view<TextView>(R.id.tvConfirm).text == "确定(1件商品)" }
        assertEquals("确定(1件商品)", results.view<TextView>(R.id.tvConfirm).text.toString())
        results.view<View>(R.id.tvConfirm).performClick()
        // isDrawerVisible is false only when no part of the drawer is on screen, so this waits for
        // the close to finish, not just to start.
        host.run(500) { GoodsMoreSteps.frame(results); GoodsMoreSteps.RESIN !in GoodsMoreSteps.listed(results) && !results.view<DrawerLayout>(R.id.drawerLayout).isDrawerVisible(android.view.Gravity.RIGHT) }
        val narrowed = GoodsMoreSteps.listed(results)
        // After narrowing, the list must hold exactly this one row.
        assertEquals(listOf("Tetric N-Ceram 纳米混合树脂"), narrowed)
        assertTrue(results.view<View>(R.id.llFilter).isShown && !results.view<DrawerLayout>(R.id.drawerLayout).isDrawerVisible(android.view.Gravity.RIGHT))
    }

    // job 46: a goods tapped in a list: its images, SKUs, promotion, Q&A (and their list screen),
    // related goods; the visit recorded on the server as the user's newest footprint
    @Test
    fun goodsDetailsFromAListShowTheGoodsAndRecordAFootprint() {
        val host = AppHost(server)
        val main = host.startToMain()
        // Logging in comes before the search, so the details visit is made as a logged-in user.
        JobSteps.logIn(host, main)
        val results = GoodsMoreSteps.searchResults(host, main, "树脂", GoodsMoreSteps.RESIN)
        val goods = GoodsMoreSteps.openDetails(host, results, GoodsMoreSteps.RESIN)
        // Asks for one footprint and reads its productSku. An empty page gives null, so the poll
        // simply keeps going.
        fun newestFootprint() = (CartSteps.ask(server, "lichidental-web/user-footprint/page?count=1") as JsonArray)
            .firstOrNull()?.asJsonObject?.get("productSku")?.asString
        host.run(0) { newestFootprint() == "SKU00101" && goods.view<View>(R.id.llQuestion).isShown }
        assertEquals("SKU00101", newestFootprint())
        // The SKU count text; the SKU gallery later shows 1/3 to match it.
        assertEquals("共3规格", goods.view<TextView>(R.id.tvSkuNum).text.toString())
        // Two detail pictures; the share test taps the second of them.
        assertEquals(2, (goods.view<RecyclerView>(R.id.recycleViewGoodsDetails).adapter as BaseQuickAdapter<*, *>).data.size)
        assertTrue(JobSteps.shown(goods.view(R.id.recycleViewGroup)).toString(), JobSteps.shown(goods.view(R.id.recycleViewGroup)).any { it.startsWith("限时秒杀") })
        val questions = JobSteps.shown(goods.view(R.id.recycleViewQuestion))
        // The details page shows three questions; 需要冷藏吗？ shows only on the full question list
        // opened below.
        assertTrue(questions.toString(), questions.containsAll(listOf("这款树脂可以用于后牙修复吗？", "A2 和 A3 色号怎么选？", "保质期多久？")) && "需要冷藏吗？" !in questions)
        // The related goods live in the child fragment's own recycleView, not in the activity's
        // views.
        val related = JobSteps.fragment(goods, "GoodsDetailsChildFragment").requireView().findViewById<RecyclerView>(R.id.recycleView)
        host.run(0) { GoodsMoreSteps.homeGoods(related).isNotEmpty() }
        // Related goods include SonicFill but never the goods being viewed.
        assertTrue(GoodsMoreSteps.homeGoods(related).toString(), "SonicFill 3 声波复合树脂" in GoodsMoreSteps.homeGoods(related) && GoodsMoreSteps.RESIN !in GoodsMoreSteps.homeGoods(related))
        // the brand's and the category's adverts; the parameters row opens the parameters
        assertEquals(2, (goods.view<RecyclerView>(R.id.recyclerViewAdvert).adapter as BaseQuickAdapter<*, *>).data.size)
        assertTrue(goods.view<View>(R.id.recyclerViewAdvert).isShown)
        goods.view<View>(R.id.llArgument).performClick()
        host.run(0) { host.dialog() is GoodsParametersDialog }
        val parameters = JobSteps.shown(host.dialog()!!.window!!.decorView)
        assertTrue(parameters.toString(), parameters.containsAll(listOf("储存条件", "常温避光保存", "有效期", "36个月")))
        // Dismissed before tvMoreQuestion is tapped on the details page.
        host.dialog()!!.dismiss()

        goods.view<View>(R.id.tvMoreQuestion).performClick()
        host.run(0) { host.top() is GoodsDetailsQuestionListActivity }
        val all = host.top()
        // The full list loads after the screen opens, so the wait is for its last question to
        // appear.
        host.run(0) { "需要冷藏吗？" in JobSteps.shown(all.window.decorView) }
        assertTrue(JobSteps.shown(all.window.decorView).containsAll(listOf("这款树脂可以用于后牙修复吗？", "需要冷藏吗？", GoodsMoreSteps.RESIN)))
    }

    // job 48: 收藏 on the details page puts the SKU among the user's favourites on the server; a second tap takes it out
    @Test
    fun aFavouriteIsAddedThenRemovedFromTheDetailsPage() {
        val host = AppHost(server)
        val main = host.startToMain()
        JobSteps.logIn(host, main)
        val goods = GoodsMoreSteps.openDetails(host, GoodsMoreSteps.searchResults(host, main, "树脂", GoodsMoreSteps.RESIN), GoodsMoreSteps.RESIN)
        // The productSku of each favourite the server lists for the user.
        fun favourites() = (CartSteps.ask(server, "lichidental-web/favorite/list") as JsonArray).map { it.asJsonObject.get("productSku").asString }
        // Precondition on the shared server: the test removes the favourite again at its end, so
        // this holds on a repeat.
        assertTrue("SKU00101" !in favourites())
        host.run(1100)
        goods.view<View>(R.id.llCollect).performClick()
        // Waits for both the server change and the toast, since either may land first.
        host.run(0) { "SKU00101" in favourites() && "收藏成功" in CartSteps.toast() }
        assertTrue(favourites().toString(), "SKU00101" in favourites())
        // distinct() equal to one item means every toast reported at this point reads 收藏成功.
        assertEquals(listOf("收藏成功"), CartSteps.toast().distinct())
        host.run(1100)
        // A second tap on the same control toggles the favourite off.
        goods.view<View>(R.id.llCollect).performClick()
        host.run(0) { "SKU00101" !in favourites() && "取消收藏成功" in CartSteps.toast() }
        assertTrue(favourites().toString(), "SKU00101" !in favourites())
        assertEquals(listOf("取消收藏成功"), CartSteps.toast().distinct())
    }

    // job 49: 领券 on the details page lists the coupons covering the goods; one claimed is the user's on the server
    @Test
    fun aCouponIsClaimedOnTheDetailsPage() {
        val host = AppHost(server)
        val main = host.startToMain()
        JobSteps.logIn(host, main)
        val goods = GoodsMoreSteps.openDetails(host, GoodsMoreSteps.searchResults(host, main, "树脂", GoodsMoreSteps.RESIN), GoodsMoreSteps.RESIN)
        host.run(0) { goods.view<View>(R.id.tvGetCoupon).isShown }
        // C2 coupons already held on the shared server are counted first; if 1 is held, the claim
        // must make 2.
        val held = CartSteps.heldCoupons(server).count { it == "C2" }
        goods.view<View>(R.id.tvGetCoupon).performClick()
        host.run(0) { host.dialog() != null && "3M品牌满500减50" in JobSteps.shown(host.dialog()!!.window!!.decorView) }
        val dialog = host.dialog()!!
        // the 3M coupon is labelled a brand coupon
        assertEquals("品牌券", CartSteps.row(host, dialog.window!!.decorView, "3M品牌满500减50", R.id.tvUseType).findViewById<TextView>(R.id.tvUseType).text.toString())
        CartSteps.row(host, dialog.window!!.decorView, "3M品牌满500减50", R.id.tvGet).findViewById<View>(R.id.tvGet).performClick()
        // Either toast wording counts as a successful claim.
        host.run(0) { CartSteps.heldCoupons(server).count { it == "C2" } == held + 1 && CartSteps.toast().any { it.startsWith("已领取") || it == "领取成功" } }
        assertEquals(held + 1, CartSteps.heldCoupons(server).count { it == "C2" })
        assertTrue(CartSteps.toast().toString(), CartSteps.toast().any { it.startsWith("已领取") || it == "领取成功" })
    }

    // job 45: an out-of-stock SKU's 到货提醒 asks for the quantity and days wanted; the server keeps the notice with them
    @Test
    fun anArrivalNoticeWithQuantityAndDaysIsKeptForAnOutOfStockSku() {
        val host = AppHost(server)
        val main = host.startToMain()
        val goods = PaymentSteps.openGoods(host, main, "SKU00102")
        host.run(0) { goods.view<View>(R.id.tvReminder).isShown }
        // For this out-of-stock SKU, the reminder replaces the add-to-cart button.
        assertTrue(!goods.view<View>(R.id.tvAddCart).isShown)
        // Quantity 5 and days 7 are typed into the form.
        GoodsMoreSteps.askArrivalNotice(host, server, goods.view(R.id.tvReminder), "5", "7")
    }

    // job 44: a search with few results offers 缺货登记; the goods wanted and a photo from the gallery are registered on the server
    @Test
    fun aShortageIsRegisteredWithAPhotoFromTheSearchResults() {
        val host = AppHost(server)
        val main = host.startToMain()
        JobSteps.logIn(host, main)
        val results = GoodsMoreSteps.searchResults(host, main, "树脂", GoodsMoreSteps.RESIN)
        // The 缺货登记 entry ivQhdj is polled for until it is shown.
        host.run(1100) { results.view<View>(R.id.ivQhdj).isShown }
        JobSteps.tap(results.view(R.id.ivQhdj))
        host.run(0) { host.top() is StockRegistrationActivity }
        val form = host.top()
        // Permissions are granted on the application's shadow before the add-image tap.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // The end of the test checks fields[0] as productName and fields[1] as brand on the
        // server.
        val fields = GoodsMoreSteps.editTexts(form.window.decorView)
        fields[0].setText("流动树脂 A2")
        fields[1].setText("3M")
        fields[2].setText("2g")
        form.view<View>(R.id.llAddImg).performClick()
        // Waits for the chooser dialog whose items include 从相册选择.
        host.run(0) { host.dialog()?.findViewById<View>(R.id.llItems) != null }
        JobSteps.tapText(host.dialog()!!.window!!.decorView, "从相册选择")
        // A content URI whose reads are served with a 40x30 PNG, so the app can load the picked
        // picture through its ContentResolver.
        val uri = Uri.parse("content://media/external/images/media/shortage1")
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        shadowOf(form.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }
        // The activity started for a result must be a pick; its result then hands back the URI
        // with RESULT_OK.
        val asked = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, asked.intent.action)
        shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(uri))
        // rlImage1 appears once the picture has been taken in.
        host.run(0) { form.view<View>(R.id.rlImage1).isShown }
        host.run(1100)
        form.view<View>(R.id.tvPut).performClick()
        // Submitting finishes the form.
        host.run(0) { form.isFinishing || form.isDestroyed }
        assertTrue(CartSteps.toast().toString(), CartSteps.toast().any { it.startsWith("提交成功") })
        val kept = GoodsMoreSteps.registrations(server.store().userByMobile(JobSteps.MOBILE).userId)
        // The newest registration is taken to be the last one in the user's list.
        val last = kept.last()
        assertEquals("流动树脂 A2", last.get("productName").asString)
        assertEquals("3M", last.get("brand").asString)
        assertEquals(1, last.getAsJsonArray("picList").size())
    }

    // job 50: 分享 hands WeChat the goods' page; a detail picture opens the image gallery, the SKU dialog's picture the SKU gallery
    @Test
    @Config(shadows = [WeChatAtTheSdk::class])
    fun theGoodsIsSharedToWeChatAndItsGalleriesOpen() {
        // sent outlives a single test, so it is cleared here for single() below to see only this
        // test's request.
        WeChatAtTheSdk.sent.clear()
        // Makes the package manager report com.tencent.mm as installed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val host = AppHost(server)
        val main = host.startToMain()
        val goods = GoodsMoreSteps.openDetails(host, GoodsMoreSteps.searchResults(host, main, "树脂", GoodsMoreSteps.RESIN), GoodsMoreSteps.RESIN)
        host.run(1100)
        // The share icon has two ids; whichever one is shown is tapped.
        listOf(R.id.ivShare, R.id.ivShareBlack).map { goods.view<View>(it) }.first { it.isShown }.performClick()
        host.run(0) { WeChatAtTheSdk.sent.isNotEmpty() }
        val req = WeChatAtTheSdk.sent.single() as SendMessageToWX.Req
        // The shared page must point to product-info for P001 with SKU00101 selected; the title is
        // the name plus the spec.
        assertTrue((req.message.mediaObject as WXWebpageObject).webpageUrl, (req.message.mediaObject as WXWebpageObject).webpageUrl.endsWith("#/product-info?pdCode=P001&selSku=SKU00101"))
        assertEquals("Filtek Z350 XT 纳米复合树脂A2 4g", req.message.title)
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)

        val pictures = goods.view<RecyclerView>(R.id.recycleViewGoodsDetails)
        host.run(0) { (pictures.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        // Only laid-out positions have view holders, so the list scrolls first and then waits for
        // position 1.
        pictures.scrollToPosition(1)
        host.run(0) { pictures.findViewHolderForAdapterPosition(1) != null }
        pictures.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        host.run(0) { host.top() is ImageListBrowseActivity }
        // Tapping the second of two pictures opens the gallery at 2/2.
        assertEquals("2/2", host.top().view<TextView>(R.id.tv_title).text.toString())
        host.top().finish()
        // Finishing the gallery must bring the details screen itself back on top.
        host.run(0) { host.top() === goods }

        host.run(1100)
        goods.view<View>(R.id.llGoodsSku).performClick()
        host.run(0) { CheckoutSteps.showing<GoodsSkuChoiceDialog>() != null }
        CheckoutSteps.showing<GoodsSkuChoiceDialog>()!!.findViewById<View>(R.id.ivImage).performClick()
        host.run(0) { host.top() is SkuListBrowseActivity }
        // The SKU gallery opens on the first of three SKUs.
        assertEquals("1/3", host.top().view<TextView>(R.id.tvChoiceNum).text.toString())
    }

    // job 42: the brand row of a goods' details opens the brand's goods list, filled with the brand's goods only
    @Test
    fun theBrandRowOpensTheBrandsGoodsList() {
        val host = AppHost(server)
        val main = host.startToMain()
        val goods = GoodsMoreSteps.openDetails(host, GoodsMoreSteps.searchResults(host, main, "树脂", GoodsMoreSteps.RESIN), GoodsMoreSteps.RESIN)
        // The brand row is tapped only once its text reads 3M.
        host.run(1100) { goods.view<TextView>(R.id.tvBrandText).text.toString() == "3M" }
        goods.view<View>(R.id.llBrand).performClick()
        host.run(0) { host.top() is FilterBrandGoodsListActivity && GoodsMoreSteps.listed(host.top()).isNotEmpty() }
        // every SKU of the brand's goods is listed (3 + 2 + 1)
        assertEquals(listOf(GoodsMoreSteps.RESIN, "Express 加成型硅橡胶印模材", "1860 医用防护口罩").sorted(), GoodsMoreSteps.listed(host.top()).distinct().sorted())
        assertEquals(6, GoodsMoreSteps.listed(host.top()).size)
    }

    // job 43: a game page's GAME_TO_SOME_GOODS hands the app SKUs; their goods list shows just those SKUs
    @Test
    fun aPagesSkusOpenTheirGoodsList() {
        val host = AppHost(server)
        val main = host.startToMain()
        val web = PaymentSteps.openRepairPage(host, main)
        // The page's bridge is handed a JSON array of two SKUs under GAME_TO_SOME_GOODS.
        PaymentSteps.bridge(web).webToApp(MyJavascriptInterface.GAME_TO_SOME_GOODS, "[\"SKU00101\",\"SKU00501\"]")
        host.run(0) { host.top() is FilterSomeGoodsActivity && GoodsMoreSteps.listed(host.top()).isNotEmpty() }
        val skus = (host.top().view<RecyclerView>(R.id.recycleView).adapter as BaseQuickAdapter<*, *>).data.map { (it as Product).proSku }
        // Sorted before comparing, so the order the list shows does not matter.
        assertEquals(listOf("SKU00101", "SKU00501"), skus.sorted())
    }
}
