/*
 * Opens the message detail web page for the notice tapped in the fragment's flipper.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.example.module_core.constant.WebUrlString
import com.ixlevio.lcyy_android.ui.main.home.adapter.ViewsFlipperAdapter
import com.ixlevio.lcyy_android.ui.web.WebActivity

internal class MainHomeNoticeClick(private val fragment: MainHomeFragment) : ViewsFlipperAdapter.OnClickItem {
    override fun clickItem(pos: Int) {
        // Throws if flipperAdapter is null or pos is out of range.
        val pair = fragment.flipperAdapter!!.getData()[pos]
        // The URL is MSG_DETAILS, a slash and the id of the pair's second element, so id 42 gives
        // MSG_DETAILS/42. The title argument is empty.
        WebActivity.startActivity(fragment.mContext, "", WebUrlString.getInstance().MSG_DETAILS + "/" + pair.second.id)
    }
}
