/*
 * Robolectric tests that start the app against a ShopServer, open the Find tab and check what it
 * shows and where its entries lead. The lazily started server in the companion is shared by every
 * test in the class, while each test builds its own AppHost on it. openFind goes from the app's
 * start to the main screen, opens the tab and waits for the 视频课堂 entry before returning the main
 * activity. Each tap is followed by a host.run wait on the next screen's state, and
 * AppHost.closeAll runs after every test.
 */
package com.ixlevio.lcyy_android.jobs

import com.ixlevio.lcyy_android.AppHost
import com.ixlevio.lcyy_android.ui.find.FindVideoActivity
import com.ixlevio.standin.ShopServer
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The find tab's jobs (news, videos, courses, live), from the app's start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class FindJobsTest {

    companion object {
        /**
         * Started on first access and kept for the whole class, so any state one test leaves on
         * the server stays for the tests that run after it.
         */
        val server: ShopServer by lazy { ShopServer.start() }
    }

    @After
    fun closeApp() = AppHost.closeAll()

    private fun openFind(host: AppHost): android.app.Activity {
        val main = host.startToMain()
        JobSteps.openTab(host, main, JobSteps.FIND_TAB)
        // Callers read the Find fragment's texts, so this waits until the menu is drawn before
        // handing the main activity back.
        host.run(0) { "视频课堂" in JobSteps.texts(host, main, "MainFindFragment") }
        return main
    }

    @Test
    fun theFindTabShowsMenuNewsVideosAndReplays() {
        val host = AppHost(server)
        val main = openFind(host)
        val find = { JobSteps.texts(host, main, "MainFindFragment") }
        // The menu being shown does not mean the replay row is, so this waits on the replay's
        // title before taking one snapshot of the texts.
        host.run(0) { "根管治疗难点解析（回放）" in find() }
        val shown = find()
        for (text in listOf("视频课堂", "口腔种植新材料临床应用进展", "根管治疗难点解析（回放）")) {
            assertTrue("$text in $shown", text in shown)
        }
    }

    @Test
    fun aReplayOpensInTheWebPlayer() {
        val host = AppHost(server)
        val main = openFind(host)
        host.run(0) { "根管治疗难点解析（回放）" in JobSteps.texts(host, main, "MainFindFragment") }
        JobSteps.tapText(JobSteps.fragment(main, "MainFindFragment").requireView(), "根管治疗难点解析（回放）")
        host.run(0) { host.top().javaClass.simpleName == "WebActivity" }
        // Every extra of the web screen's intent is turned into a string, so the check does not
        // depend on which key carries the address; the !! fails the test if the intent has no
        // extras.
        val url = host.top().intent.extras!!.keySet().map { host.top().intent.extras!!.get(it).toString() }
        assertTrue(url.toString(), url.any { it.endsWith("live/LC2/playback") })
    }

    @Test
    fun theVideoMenuOpensTheVideosByType() {
        val host = AppHost(server)
        val main = openFind(host)
        JobSteps.tapText(JobSteps.fragment(main, "MainFindFragment").requireView(), "视频课堂")
        host.run(0) { host.top() is FindVideoActivity && JobSteps.shown(host.top().window.decorView).let { "树脂美学修复" in it && "种植与根管" in it } }
        val videos = host.top()
        // all videos first; a type's tag narrows the list to that type
        JobSteps.tapText(videos.window.decorView, "种植与根管")
        // Passes only once the tap has both added a video of the tapped type and removed the
        // 树脂美学修复 entry shown in the full list.
        host.run(0) { JobSteps.shown(videos.window.decorView).let { "根管预备要点" in it && "树脂美学修复" !in it } }
        val shown = JobSteps.shown(videos.window.decorView)
        assertTrue(shown.toString(), "根管预备要点" in shown && "树脂美学修复" !in shown)
    }
}
