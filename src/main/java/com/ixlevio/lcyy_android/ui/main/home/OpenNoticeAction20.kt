/*
 * Opens the NOTICE page from WebUrlString in WebActivity, titled 通知; it behaves the same as
 * OpenNoticeAction19 and OpenNoticeAction29.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.example.module_core.constant.WebUrlString
import com.ixlevio.lcyy_android.ui.web.WebActivity

internal class OpenNoticeAction20(private val fragment: MainHomeFragment) : () -> Unit {
    override fun invoke() {
        WebActivity.startActivity(fragment.mContext, "通知", WebUrlString.instance.NOTICE)
    }
}
