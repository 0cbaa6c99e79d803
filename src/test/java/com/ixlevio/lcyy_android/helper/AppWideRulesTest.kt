/*
 * Four checks of app-wide helpers, each fed its own input: the Alipay result parser, the cart
 * badge counter, the promotion-range jump and the order discount sum. Only the range check needs
 * an activity, which is built directly with Robolectric rather than through AppHost.
 */
package com.ixlevio.lcyy_android.helper

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.ixlevio.lcyy_android.alipay.PayResult
import com.ixlevio.lcyy_android.ui.order.bean.OrderDetailsBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app-wide rules the cart, checkout and pay jobs rest on.
 */
@RunWith(RobolectricTestRunner::class)
class AppWideRulesTest {

    @Test
    fun alipayAnswerIsSplitOnlyBetweenItsFields() {
        // The braces around result hold ';' and '=', which must stay inside that one field rather
        // than split it.
        val result = PayResult("resultStatus={9000};memo={};result={out_trade_no=1;total=2.00}")
        assertEquals("9000", result.resultStatus)
        assertEquals("out_trade_no=1;total=2.00", result.result)
        assertEquals("", result.memo)
    }

    @Test
    fun cartBadgeCountNeverGoesBelowZero() {
        val helper = ShopCartNumHelper.instance
        // The helper is a shared instance, so the count is set explicitly rather than assumed to
        // start at zero.
        helper.setCarNum(2)
        helper.reduceNum(5)
        assertEquals(0, helper.shopCarNum.value)
        // Adding 3 after the clamp gives 3, which shows that 0 was stored and not -3.
        helper.addNum(3)
        assertEquals(3, helper.shopCarNum.value)
    }

    @Test
    fun promotionRangeOpensOneGoodsDirectlyAndSeveralBrandsAsAList() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var sku: String? = null
        var dismissed = false
        val helper = ActivityRangeHelper(activity)
        // Type "2" with a single SKU hands that SKU to the callback and starts no activity.
        helper.doJump("2", arrayListOf("SKU00501"), { sku = it }) { dismissed = true }
        assertEquals("SKU00501", sku)
        assertNull(shadowOf(activity).nextStartedActivity)

        // Type "3" with two brands opens the brand list instead, carrying the brands and
        // isChouDan, and also calls the dismiss callback.
        helper.doJump("3", arrayListOf("B01", "B02"), { sku = it }) { dismissed = true }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.ixlevio.lcyy_android.ui.goods.FilterBrandGoodsListActivity", intent.component?.className)
        assertEquals(arrayListOf("B01", "B02"), intent.getStringArrayListExtra("brandList"))
        assertTrue(intent.getBooleanExtra("isChouDan", false))
        assertTrue(dismissed)
    }

    @Test
    fun orderDiscountAddsPromotionCouponAndPoints() {
        // promotionMoney's sign is dropped and the empty integralMoney counts as zero: 10.5 + 20 +
        // 0 gives "30.50", always with two decimals.
        val bean = Gson().fromJson(
            """{"promotionMoney":"-10.5","couponMoney":"20","integralMoney":""}""", OrderDetailsBean::class.java
        )
        assertEquals("30.50", OrderDetailsHelper.getRealDiscountAmount(bean))
    }
}
