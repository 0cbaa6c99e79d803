/*
 * Moves a floating window by touch. On down, the listener records the finger's raw screen position
 * and the window's x and y; on each move, it places the window at that start plus the finger's
 * offset. Once a drag has begun, each new position is also stored in LifeLiveActivity.LIVE_LP_X
 * and LIVE_LP_Y. The events of a drag are consumed, and those of a tap are not.
 */
package com.zalrerex.cloudlive.lifelive.helper

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager

import com.zalrerex.cloudlive.lifelive.activity.LifeLiveActivity

/**
 * Drags the floating window with the finger and keeps its position in LifeLiveActivity.LIVE_LP_X/Y.
 * A touch that does not move past the touch slop is left to the view's click listener.
 */
class FloatViewMoveListener(
    private val windowManager: WindowManager,
    private val params: WindowManager.LayoutParams,
    private val floatView: View
) : View.OnTouchListener {
    private val touchSlop = ViewConfiguration.get(floatView.context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0
    private var downY = 0
    private var moved = false

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            // Offsets are measured from these down values rather than from the previous move, so
            // truncating to Int never adds up over a drag.
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                downX = params.x
                downY = params.y
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                // The drag begins once either axis passes the slop, for example a 20 px move
                // against a 16 px slop. From then on every move counts, even one back inside the
                // slop.
                if (!moved && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    moved = true
                }
                if (moved) {
                    params.x = downX + dx.toInt()
                    params.y = downY + dy.toInt()
                    LifeLiveActivity.LIVE_LP_X = params.x
                    LifeLiveActivity.LIVE_LP_Y = params.y
                    // updateViewLayout needs the view to be added to a window; while it is
                    // detached, the new position is kept only in params.
                    if (floatView.parent != null) {
                        windowManager.updateViewLayout(floatView, params)
                    }
                }
                return moved
            }
            // Returning false after a tap lets the view's click listener fire; returning true
            // after a drag stops it.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> return moved
        }
        return false
    }
}
