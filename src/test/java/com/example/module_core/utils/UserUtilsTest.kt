/*
 * Checks UserUtils' shared instance. Saving a user logs in and caches the user in the preferences;
 * logout clears the user and several cached preferences and posts on the login_out_end event.
 * tearDown sets the user back to null, so one test's login is not seen by the next.
 */
package com.example.module_core.utils

import com.example.module_core.bean.LoginBean
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserUtilsTest {

    private val users = UserUtils.getInstance()

    @After
    fun tearDown() {
        users.setUser(null)
    }

    private fun user(id: String) = LoginBean().apply {
        userId = id
        mobile = "13800000000"
    }

    @Test
    fun savedUserIsLoggedInAndItsIdIsTheToken() {
        // getToken is expected to equal the saved user's id.
        users.setUser(user("u-1"))
        assertTrue(users.isLogin())
        assertEquals("u-1", users.getToken())
        // what was saved comes back from the preferences (fastjson writes, Gson reads)
        val reloaded = users.loadUserFromCache()
        assertEquals("u-1", reloaded?.userId)
        assertEquals("13800000000", reloaded?.mobile)
    }

    @Test
    fun logoutClearsUserAndOrderCachesAndAnnouncesIt() {
        val prefs = AsShardPreUtils.getInstant()
        users.setUser(user("u-2"))
        prefs.setStrPreference("as_invoice_cache_value", "7")
        prefs.setStrPreference("as_pay_type_cache_value", "WX")
        var ended = false
        // observeForever needs no lifecycle owner; the flag turns true once logout posts on the
        // bus.
        LiveEventBus.get<String>("login_out_end").observeForever { ended = true }

        users.logout()

        assertNull(users.getUser())
        assertFalse(users.isLogin())
        // Each of these keys must read as an empty string after logout.
        assertEquals("", prefs.getStrPreferenceByParamName("lici"))
        assertEquals("", prefs.getStrPreferenceByParamName("as_invoice_cache_value"))
        assertEquals("", prefs.getStrPreferenceByParamName("as_pay_type_cache_value"))
        assertTrue(ended)
    }
}
