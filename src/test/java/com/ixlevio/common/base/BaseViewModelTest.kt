/*
 * Checks how BaseViewModel runs a request and hands on its result. An answer with code "00" passes
 * its body to the success callback between the showDialog and dismissDialog events. Any other code
 * reaches the error callback as a ResponseThrowable. Code "401" posts on login_out and to
 * toastEvent, and a thrown ConnectException becomes error code "1002". The work finishes
 * asynchronously, so each test waits with waitFor until its callback has fired.
 */
package com.ixlevio.common.base

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixlevio.common.network.ResponseThrowable
import com.jeremyliao.liveeventbus.LiveEventBus
import java.net.ConnectException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private val viewModel = BaseViewModel()

    /**
     * Builds a server answer from JSON the way Gson parses a response; the TypeToken keeps body
     * typed as String.
     */
    private fun answer(json: String): BaseResult<String> =
        Gson().fromJson(json, object : TypeToken<BaseResult<String>>() {}.type)

    /**
     * Polls for up to five seconds, draining Robolectric's main looper on each round so that
     * posted callbacks and LiveData deliveries run. On timeout it simply returns, and the
     * assertions then report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun successfulAnswerHandsOnItsPayloadBetweenLoadingEvents() {
        var shown = false
        var dismissed = false
        viewModel.defUI.showDialog.observeForever { shown = true }
        viewModel.defUI.dismissDialog.observeForever { dismissed = true }
        var payload: String? = null
        viewModel.launchOnlyresult({ answer("""{"code":"00","msg":"","body":"goods"}""") }, { payload = it })
        // Waits for the dismiss event before checking the payload and the show event.
        waitFor { dismissed }
        assertEquals("goods", payload)
        assertTrue(shown)
    }

    @Test
    fun refusedAnswerReachesTheErrorCallbackWithTheServerCode() {
        var error: ResponseThrowable? = null
        var payload: String? = null
        viewModel.launchOnlyresult(
            { answer("""{"code":"02","msg":"用户名未注册","body":null}""") },
            { payload = it },
            { error = it })
        // The server's code and msg must reach the error as code and errMsg, and the success
        // callback must not run.
        waitFor { error != null }
        assertEquals("02", error?.code)
        assertEquals("用户名未注册", error?.errMsg)
        assertNull(payload)
    }

    @Test
    fun expiredSessionPostsLoginOutAndToastsByDefault() {
        var loginOut: String? = null
        var toast: String? = null
        LiveEventBus.get<String>("login_out").observeForever { loginOut = it }
        viewModel.defUI.toastEvent.observeForever { toast = it }
        // Only a success callback is passed, so the default 401 handling is what posts the event
        // and the toast; msg is used for both.
        viewModel.launchOnlyresult({ answer("""{"code":"401","msg":"登录已过期"}""") }, {})
        waitFor { toast != null }
        assertEquals("登录已过期", loginOut)
        assertEquals("登录已过期", toast)
    }

    @Test
    fun failedCallIsMappedToALocalErrorCode() {
        var error: ResponseThrowable? = null
        // launchGo passes the error to its second argument; a refused connection must map to code
        // 1002.
        viewModel.launchGo({ throw ConnectException("refused") }, { error = it })
        waitFor { error != null }
        assertEquals("1002", error?.code)
    }
}
