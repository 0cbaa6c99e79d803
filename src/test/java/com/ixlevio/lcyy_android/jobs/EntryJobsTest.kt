package com.ixlevio.lcyy_android.jobs

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$main`
import com.example.module_core.bean.ShopCartProduct
import com.igexin.sdk.message.GTTransmitMessage
import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.service.GetuiIntentService
import com.ixlevio.lcyy_android.ui.service.MyHmsMessageService
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.order.NewCreateOrderActivity
import com.ixlevio.standin.ShopServer
import com.zalrerex.cloudlive.lifelive.utils.LiveGoodsJumpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Entry points from outside the main screen: links, pushes, the live module's router (JOBS.md rows 106-114). */
@RunWith(RobolectricTestRunner::class)
class EntryJobsTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    /** The goods page opened last (the host opens a screen's starts in its own order, so it may not be on top). */
    private fun goods(host: AppHost) = host.started.lastOrNull { it is GoodsDetailsActivity && !it.isFinishing }

    // row 113: a shared-goods link opens the goods from a running app and from a cold start
    @Test
    fun aSharedGoodsLinkOpensTheGoodsFromARunningAppAndFromAColdStart() {
        val host = AppHost(server)
        host.startToMain()
        val start = JobSteps.open(host, link("lichimobshare://index?pdCode=P001&selSku=SKU00101"))
        host.run(0) { goods(host) != null }
        assertTrue(start.isFinishing)
        assertEquals("P001", goods(host)!!.intent.getStringExtra("pdCode"))
        assertEquals("SKU00101", goods(host)!!.intent.getStringExtra("proSku"))

        JobSteps.leave(host)
        JobSteps.skipAd(host, JobSteps.open(host, link("lichimobshare://index?pdCode=P002&selSku=SKU00201")))
        host.run(0) { goods(host) != null }
        assertEquals("P002", goods(host)!!.intent.getStringExtra("pdCode"))
    }

    // row 112: a push's smart link (pushscheme) routes by its node to the goods it announces
    @Test
    fun aPushLinkForANewProductOpensItsGoods() {
        val host = AppHost(server)
        host.startToMain()
        val data = Uri.encode("""{"pushType":1,"pushNode":"ARRIVAL_NOTICE","params":{"pdCode":"P001","productSku":"SKU00101"}}""")
        JobSteps.open(host, link("pushscheme://push?data=$data"))
        host.run(0) { goods(host) != null }
        assertEquals("P001", goods(host)!!.intent.getStringExtra("pdCode"))
        assertEquals("SKU00101", goods(host)!!.intent.getStringExtra("proSku"))

        // a later start from a push link whose data is not JSON opens the app as without a link
        JobSteps.leave(host)
        JobSteps.skipAd(host, JobSteps.open(host, link("pushscheme://push?data={broken")))
        host.run(0) { host.top() is MainActivity }
        assertTrue(host.top() is MainActivity)
        assertTrue(goods(host) == null)
    }

    // row 114: the live room's links reach goods details and order creation through "/main/app"
    @Test
    fun theLiveModulesLinksOpenGoodsDetailsAndOrderCreationThroughTheRouter() {
        val host = AppHost(server)
        val main = host.startToMain()
        // on a device ARouter.init finds the generated route classes by scanning the dex files;
        // Robolectric runs no dex, so the app's generated group is handed over as that scan would
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$main`())
        val jump = LiveGoodsJumpUtils(main)
        val added = ArrayList<ShopCartProduct>()
        val callBack = object : LiveGoodsJumpUtils.CallBack {
            override fun onClick(shopCartProducts: ArrayList<ShopCartProduct>) {
                added.addAll(shopCartProducts)
            }
        }
        jump.jump("${server.url()}live/#/jump-product?pdCode=P001&selSku=sku00101", callBack)
        host.run(0) { goods(host) != null }
        assertEquals("p001", goods(host)!!.intent.getStringExtra("pdCode"))
        assertEquals("SKU00101", goods(host)!!.intent.getStringExtra("proSku"))

        jump.jump("${server.url()}live/#/buyNow?productSku=sku00101&quantity=2&expressFee=10", callBack)
        host.run(0) { host.started.any { it is NewCreateOrderActivity } }
        val order = host.started.last { it is NewCreateOrderActivity }.intent
        assertEquals("SKU00101", order.getStringExtra("productSku"))
        assertEquals("2", order.getStringExtra("quantity"))
        assertEquals("10", order.getStringExtra("expressFee"))
        assertTrue(added.isEmpty())
    }

    // rows 110, 112: Getui hands the app's service a pass-through push; the notification posted
    // opens the goods it announces
    @Test
    fun aGetuiPushForANewProductPostsANotificationOpeningItsGoods() {
        val host = AppHost(server)
        val main = host.startToMain()
        val message = GTTransmitMessage()
        message.payload = """{"id":7,"pushTitle":"到货通知","pushContent":"Z350 到货了","pushType":1,"pushNode":"ARRIVAL_NOTICE","params":{"pdCode":"P001","productSku":"SKU00101"}}""".toByteArray()
        Robolectric.buildService(GetuiIntentService::class.java).create().get().onReceiveMessageData(main, message)
        val posted = shadowOf(main.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals("到货通知", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val target = shadowOf(posted.contentIntent).savedIntent
        assertEquals(GoodsDetailsActivity::class.java.name, target.component!!.className)
        assertEquals("P001", target.getStringExtra("pdCode"))
    }

    // rows 6, 111: HMS hands the app's service a new token; the logged-in app binds it on the log host
    @Test
    fun aNewHuaweiTokenIsBoundForTheLoggedInUser() {
        val host = AppHost(server)
        val main = host.startToMain()
        main.findViewById<View>(R.id.llMine).performClick()
        JobSteps.logInOnLoginScreen(host, "13900000001", "lichi123")
        host.run(0) { host.top() === main }
        Robolectric.buildService(MyHmsMessageService::class.java).create().get().onNewToken("HMS-TOKEN-1")
        val user = server.store().userByMobile("13900000001")
        host.run(0) { server.store().huaweiTokens[user.userId] == "HMS-TOKEN-1" }
        assertEquals("HMS-TOKEN-1", server.store().huaweiTokens[user.userId])
    }
}
