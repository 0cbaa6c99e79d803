/*
 * Checks that HomeConfigUtils reads its switches from a server config that Gson parses into
 * HomeConfigBean, including values that are themselves JSON held in strings. The config is a
 * shared instance, so tearDown clears it after each test.
 */
package com.example.module_core.constant

import com.example.module_core.bean.HomeConfigBean
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeConfigUtilsTest {

    private val config = HomeConfigUtils.getInstance()

    @After
    fun tearDown() = config.setHomeConfigBean(null)

    private fun receive(json: String) =
        config.setHomeConfigBean(Gson().fromJson(json, HomeConfigBean::class.java))

    @Test
    fun switchesFollowTheServerConfig() {
        // ORIGINAL_USE_H5 true must mean the order screens are not native. The switches arrive as
        // "1"/"0" strings, and the discover switch and the price remark are JSON inside strings.
        receive(
            """{"ORIGINAL_USE_H5":true,"CLIENT_USER_CANCEL_ACCOUNT_SWITCH":"1","MY_SHOPPING_ICON_SWICH":"0",
               "VAS_DISCOVER_SWITCH":"{\"switch\":true,\"name\":\"发现\"}",
               "PRODUCT_PRICE_REMARK":"[\"a\",\"b\"]"}"""
        )
        assertFalse(config.isNativeForOrder)
        assertTrue(config.signOutSwitch())
        assertFalse(config.isShowShopCartNum)
        assertTrue(config.isShowFind.switch)
        assertEquals("发现", config.isShowFind.name)
        assertEquals(listOf("a", "b"), config.priceRemark)
    }

    @Test
    fun malformedJsonValuesCountAsNotConfigured() {
        // A discover switch that is not a JSON object, and a remark that is not a JSON array, must
        // read as off and empty rather than fail.
        receive("""{"VAS_DISCOVER_SWITCH":"1","PRODUCT_PRICE_REMARK":"plain text"}""")
        assertFalse(config.isShowFind.switch)
        assertTrue(config.priceRemark.isEmpty())
    }
}
