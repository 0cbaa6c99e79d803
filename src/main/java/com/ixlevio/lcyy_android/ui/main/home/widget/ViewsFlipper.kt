/*
 * Keeps one child view at a time: showItem clears the frame, then creates and binds a new view
 * holder for the current position and slides it in from the bottom edge or the right edge. A
 * posted Runnable moves to the next position and posts itself again every interval milliseconds,
 * until stopFlipping or detaching from the window removes it. Setting a new adapter stops flipping
 * and shows position 0, so startFlipping has to be called again after that.
 */
package com.ixlevio.lcyy_android.ui.main.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the items of a RecyclerView adapter one at a time, moving on to the next every few
 * seconds (vertically for orientation 1, horizontally for 0), looping back to the first.
 */
class ViewsFlipper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var adapter: RecyclerView.Adapter<*>? = null
        set(value) {
            stopFlipping()
            field = value
            current = 0
            showItem(false)
        }

    var interval: Long = 3000L

    private var orientation = 1
    private var current = 0
    private var holder: RecyclerView.ViewHolder? = null

    private val flipTask = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (count > 1) {
                // The position wraps with a modulo, so 3 items go 0, 1, 2, 0; with a single item
                // it stays put, but the task keeps rescheduling itself.
                current = (current + 1) % count
                showItem(true)
            }
            postDelayed(this, interval)
        }
    }

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    fun startFlipping() {
        // Removing the task first keeps a repeated call from queuing a second task, which would
        // make the views change twice as often.
        removeCallbacks(flipTask)
        postDelayed(flipTask, interval)
    }

    fun stopFlipping() {
        removeCallbacks(flipTask)
    }

    private fun showItem(animate: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
        removeAllViews()
        if (a == null || a.itemCount == 0) {
            holder = null
            return
        }
        // A new holder is created and bound on every step, so no view is reused.
        val vh = a.createViewHolder(this, a.getItemViewType(current))
        a.bindViewHolder(vh, current)
        holder = vh
        val view: View = vh.itemView
        addView(view)
        if (animate) {
            if (orientation == 1) {
                // The view starts one full height below its place and slides up over 300 ms.
                view.translationY = height.toFloat()
                view.animate().translationY(0f).setDuration(300).start()
            } else {
                view.translationX = width.toFloat()
                view.animate().translationX(0f).setDuration(300).start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        stopFlipping()
        super.onDetachedFromWindow()
    }
}
