package com.ixlevio.lcyy_android.ui.main.home

import com.example.module_core.constant.WebUrlString
import com.ixlevio.lcyy_android.ui.main.home.adapter.ViewsFlipperAdapter
import com.ixlevio.lcyy_android.ui.main.home.bean.NoticeBean
import com.ixlevio.lcyy_android.ui.web.WebActivity

import kotlin.Pair

internal class MainHomeNoticeClick(private val fragment: MainHomeFragment) : ViewsFlipperAdapter.OnClickItem {
    override fun clickItem(pos: Int) {
        // Throws if flipperAdapter is null, pos is out of range, or the item is not a Pair holding
        // a NoticeBean.
        val pair = fragment.flipperAdapter!!.getData()[pos] as Pair<String, NoticeBean>
        WebActivity.startActivity(fragment.mContext, "", WebUrlString.getInstance().MSG_DETAILS + "/" + pair.second.id)
    }
}
