/*
 * Shows the service promise from the home config. When the promise switch is 1, it opens the
 * promise URL in WebActivity. Otherwise it shows the explain text in a HomeTipsDialog, records
 * that the explain was shown, and hides the home arrow.
 */
package com.ixlevio.lcyy_android.ui.main.home

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.dialog.HomeTipsDialog

internal class ServiceExplainAction(private val fragment: MainHomeFragment) : () -> Unit {
    override fun invoke() {
        val homeConfigBean = HomeConfigUtils.getInstance().getHomeConfigBean()
        // Elvis binds tighter than ==, so this reads (value ?: 0) == 1; a missing config or value
        // gives 0 and goes to the dialog branch.
        val isShowServiceUrl = homeConfigBean?.APP_INDEX_SERVICE_PROMISE_ENABLE?.toInt() ?: 0 == 1
        if (isShowServiceUrl) {
            // A null URL opens nothing.
            HomeConfigUtils.getInstance().getHomeConfigBean()?.APP_INDEX_SERVICE_PROMISE_URL?.let {
                WebActivity.startActivity(fragment.mContext, "", it)
            }
        } else {
            val explain = HomeConfigUtils.getInstance().getHomeConfigBean()?.IXLEVIO_SERVICE_EXPLAIN
            // Null or empty text shows no dialog and leaves both the flag and the arrow unchanged.
            if (!StringUtils.isEmpty(explain)) {
                HomeTipsDialog(fragment.mContext, explain!!).show()
                AsShardPreUtils.getInstant().setBoolPreference("service_explain_isshow", true)
                fragment.requireView().findViewById<ImageView>(R.id.ivHomeArr).visibility = View.GONE
            }
        }
    }
}
