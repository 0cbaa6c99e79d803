package com.ixlevio.lcyy_android

import android.view.View
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.standin.ShopServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a phone would, with Robolectric as the host and the shop server's stand-in
 * behind it: `mvn -B test -Dtest=AppLauncher`. Each screen reached is printed (its visible texts)
 * and drawn to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    private var shot = 0

    private fun show(name: String, view: View, host: AppHost) {
        val file = File("target/screens/${++shot}-$name.png")
        host.png(view, file)
        println("== $name ($file)")
        host.texts(view).forEach { println("   $it") }
    }

    @Test
    fun start() {
        val server = ShopServer.start()
        println("shop server stand-in at ${server.url()}")
        val host = AppHost(server)
        val start = host.launch()
        host.run(0) { host.dialog() != null }
        val agreement = host.dialog()!!
        show("StartActivity-agreement", agreement.window!!.decorView, host)
        agreement.findViewById<View>(R.id.tvConfirm).performClick()
        host.run(0) { host.top() !== start }
        show(host.top().javaClass.simpleName, host.top().window.decorView, host)
        host.run(5000) { host.top() is MainActivity }
        host.run(0) { host.texts(host.top().window.decorView).size > 10 }
        host.run(1000)
        show(host.top().javaClass.simpleName, host.top().window.decorView, host)
        server.stop()
    }
}
