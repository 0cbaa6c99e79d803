/*
 * A horizontal list that scrolls itself 2 pixels every 16 ms. It does this by reposting a task on
 * its own message queue for as long as both running and canRun are true. A touch-down or a drag
 * stops the scrolling. Lifting the finger, or any scroll state other than dragging, schedules a
 * restart 3000 ms later through a main-looper handler. When the last item comes into view,
 * scrolling stops, and 3000 ms later the list jumps back to position 0 and starts again.
 */
package com.ixlevio.lcyy_android.ui.main.home.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import java.lang.ref.WeakReference

class AutoPollRecyclerView : RecyclerView {

    private var running: Boolean = false
    var canRun: Boolean = false
    /**
     * The task holds only a weak reference back to this view and reschedules itself, so stop() has
     * to remove it from the queue.
     */
    var autoPollTask: AutoPollTask = AutoPollTask(this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                //当滑动停止开启滚动
                //状态不同
                LogUtils.e(TAG,"newState->$newState")
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //滚动中
                    stop()
                } else {
                    // Removing before posting keeps at most one restart pending, so each settle
                    // pushes the restart to 3000 ms after the latest one.
                    mHandler.removeCallbacks(stateChangeRunnable)
                    mHandler.postDelayed(stateChangeRunnable,3000)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //滚动结束
                val linearLayoutManager = layoutManager as LinearLayoutManager
                val findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                // With 10 items, this fires once position 9 becomes visible.
                if (findLastVisibleItemPosition==layoutManager!!.itemCount-1) {
                    stop()
                    mHandler.removeCallbacks(reStartRunnable)
                    mHandler.postDelayed(reStartRunnable,3000)
                }
            }
        })
    }

    /**
     * The restart only happens if canRun is still true, so clearing canRun from outside blocks it.
     */
    private val stateChangeRunnable = Runnable {
        if (canRun) {
            start()
        }
    }

    /**
     * Unlike stateChangeRunnable, this ignores canRun, and start() then sets canRun back to true.
     */
    private val reStartRunnable = Runnable {
        scrollToPosition(0)
        start()
    }

    val mHandler = Handler(Looper.getMainLooper())

    /**
     * 定义TIME_AUTO_POLL,16ms自动刷新
     */
    class AutoPollTask(reference: AutoPollRecyclerView) : Runnable {
        /**
         * 使用弱引用避免Handler泄露
         */
        private val mReference: WeakReference<AutoPollRecyclerView> = WeakReference(reference)
        override fun run() {
            val recyclerView = mReference.get()
            // The chain ends at the next tick once the view is collected or either flag is false.
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                /*每次滚动2像素*/
                recyclerView.scrollBy(2, 0)
                /*递归调用循环执行*/
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL)
            }
        }

    }

    /**
     * 开始滚动
     */
    fun start() {
        // Returns without changing running when hidden or when there is no layout manager.
        if (visibility == View.GONE) return
        if (layoutManager == null) return
        //如果正在运行，先停止
        if (running) {
            // Removing the pending tick first keeps a single chain; two chains would double the
            // speed.
            stop()
        }
        canRun = true
        running = true
        postDelayed(autoPollTask, TIME_AUTO_POLL)
    }

    /**
     * 停止滚动
     */
    fun stop() {
        running = false
        removeCallbacks(autoPollTask)
    }

    /**
     * 触摸时停止自动滚动，释放时自动滚动
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        LogUtils.e(TAG,e.action)
        when (e.action) {
            MotionEvent.ACTION_DOWN -> if (running) {
                stop()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                mHandler.removeCallbacks(stateChangeRunnable)
                mHandler.postDelayed(stateChangeRunnable,3000)
            }
        }
        // Delegating keeps normal drag and fling handling, which also drives the scroll listener
        // above.
        return super.onTouchEvent(e)
    }

    /**
     * The delayed restarts live on mHandler, not on the view's queue, so stop() alone leaves them
     * pending.
     */
    fun release() {
        stop()
        mHandler.removeCallbacks(stateChangeRunnable)
        mHandler.removeCallbacks(reStartRunnable)
    }

    companion object {
        private const val TAG = "AutoPollRecyclerView"

        /**
         * 自动播放的间隔了
         */
        private const val TIME_AUTO_POLL: Long = 16
    }
}
