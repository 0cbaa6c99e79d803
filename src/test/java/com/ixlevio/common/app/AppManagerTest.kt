/*
 * Checks AppManager's activity stack using two Robolectric activity classes. open creates each
 * screen and registers it, and tearDown finishes everything registered, so the shared manager
 * starts empty in the next test.
 */
package com.ixlevio.common.app

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppManagerTest {

    class ScreenA : Activity()
    class ScreenB : Activity()

    private val manager = AppManager.getInstance()

    @After
    fun tearDown() = manager.finishAllActivity()

    private inline fun <reified T : Activity> open(): T =
        Robolectric.buildActivity(T::class.java).create().get().also { manager.addActivity(it) }

    @Test
    fun finishingByClassClosesEveryScreenOfThatClass() {
        val a1 = open<ScreenA>()
        val b = open<ScreenB>()
        val a2 = open<ScreenA>()
        // With the stack A, B, A, finishing by ScreenA must finish both A screens and leave B, so
        // the stack holds one screen.
        manager.finishActivity(ScreenA::class.java)
        assertTrue(a1.isFinishing && a2.isFinishing)
        assertFalse(b.isFinishing)
        assertFalse(manager.isHaveSomeActivity(ScreenA::class.java))
        assertEquals(1, manager.activitySize)
    }

    @Test
    fun atMostThreeScreensOfAClassStayOpen() {
        val screens = (1..4).map { open<ScreenA>() }
        // With four ScreenA screens, only the first one registered is finished; the three later
        // ones stay open, so the stack counts 3.
        manager.finishActivityForMore3(ScreenA::class.java)
        assertTrue(screens[0].isFinishing)
        assertFalse(screens[1].isFinishing || screens[2].isFinishing || screens[3].isFinishing)
        assertEquals(3, manager.activitySize)
    }
}
