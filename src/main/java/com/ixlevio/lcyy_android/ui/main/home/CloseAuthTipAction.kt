/*
 * Hides the home auth tip bar and stores the isCloseAuthFailTip flag, so the dismissal is kept in
 * shared preferences.
 */
package com.ixlevio.lcyy_android.ui.main.home

import android.view.View
import android.widget.LinearLayout
import com.example.module_core.utils.AsShardPreUtils
import com.ixlevio.lcyy_android.R

internal class CloseAuthTipAction(private val fragment: MainHomeFragment) : () -> Unit {
    override fun invoke() {
        // requireView throws if the fragment's view is not created.
        fragment.requireView().findViewById<LinearLayout>(R.id.homeLlAuth).visibility = View.GONE
        AsShardPreUtils.getInstant().setBoolPreference("isCloseAuthFailTip", true)
    }
}
