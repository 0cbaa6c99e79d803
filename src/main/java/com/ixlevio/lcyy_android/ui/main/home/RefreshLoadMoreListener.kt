/*
 * Connects the refresh layout's gestures to the fragment: pulling down resets page to 0 and
 * reloads warehouse and home data, and pulling up advances page and fetches more goods.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class RefreshLoadMoreListener(private val fragment: MainHomeFragment) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 0
        fragment.getAreaWareHouse()
        fragment.loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page++
        fragment.getGoodList()
    }
}
