/*
 * Handles location callbacks for the home fragment, cancelling its pending choice task and sending
 * tracking events.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.example.module_core.app.MyApp
import com.example.module_core.utils.LocationUtils
import com.ixlevio.lcyy_android.helper.SensorEventUtils

internal class MainHomeLocationCallback(private val fragment: MainHomeFragment) : LocationUtils.CallBack {
    override fun location() {
        // Removes runnableChoiceCity from the shared handler so the queued task does not run once
        // a location callback has come in.
        MyApp.handler.removeCallbacks(fragment.runnableChoiceCity)
        // Passes the fragment's notification state to the view model's phone log.
        fragment.viewModel.addAppPhoneLog(fragment.isNotificationEnabled(fragment.mContext))
    }

    override fun locationSuccess() {
        SensorEventUtils.getInstance().setHostUrl2Location("首页", "automatic_switch")
    }
}
