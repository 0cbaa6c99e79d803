/*
 * Sends RecyclerView smooth scrolls through a TopLinearSmoothScroller kept in a field, which gets
 * the requested target position on each call.
 */
package com.example.module_core.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

public class MyLinearLayoutManager(mContext: Context) : LinearLayoutManager(mContext) {

    var scroller: TopLinearSmoothScroller = TopLinearSmoothScroller(mContext)
    private val heightMap = HashMap<Int, Int>()

    override fun smoothScrollToPosition(recyclerView: RecyclerView?,
                                        state: RecyclerView.State?, position: Int) {
        // startSmoothScroll stops the scroller the superclass call has just started, so the custom
        // scroller is the one that runs.
        super.smoothScrollToPosition(recyclerView, state, position)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
