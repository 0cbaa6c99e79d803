package com.example.module_core.app

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixlevio.common.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyAppTest {

    @Test
    fun applicationStartsAsMyAppAndPublishesItself() {
        val app = ApplicationProvider.getApplicationContext<MyApp>()
        assertSame(app, MyApp.getInstance())
        assertSame(app, BaseApplication.getInstance())
        assertEquals(Looper.getMainLooper(), MyApp.handler.looper)
    }
}
