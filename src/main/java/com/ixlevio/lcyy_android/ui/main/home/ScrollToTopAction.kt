/*
 * Handles a back-to-top tap. The tap is ignored while the fragment is scrolling. Otherwise it logs
 * a sensor event, ends any load-more, scrolls the goods list to its first item, and then lets the
 * fragment run its own scrollToTop.
 */
package com.ixlevio.lcyy_android.ui.main.home

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

internal class ScrollToTopAction(private val fragment: MainHomeFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isScrolling) {
            LogUtils.d("hththt", "滚动中")
            return
        }
        SensorEventUtils.getInstance().homeTopClick()
        // finishLoadMore(1) ends a pending load-more after a 1 ms delay, so the footer does not
        // stay open during the jump.
        fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(1)
        // With an empty list, the list scroll is skipped, but focus and the fragment's scrollToTop
        // still run.
        if (fragment.goodsListAdapter.data.size > 0) {
            fragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewGoods).stopScroll()
            fragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewGoods).smoothScrollToPosition(0)
        }
        fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).requestFocus()
        fragment.scrollToTop()
    }
}
