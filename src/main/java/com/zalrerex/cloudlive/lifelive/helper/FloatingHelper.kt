/*
 * Shows a live video view in a 300x500 overlay window added through the WindowManager, and removes
 * it again. showFloatingWindowView inflates the layout, builds the window params, moves the
 * caller's view into the video container, wires the click and touch listeners, then adds the
 * window. The hasShow flag blocks a second add until dismiss clears it. The position comes from
 * LifeLiveActivity.LIVE_LP_X/Y, seeded near the bottom-right corner when they are -1, and dismiss
 * writes those same fields to preferences. Tapping the window dismisses it and reopens
 * LifeLiveActivity, while tapping the close view only dismisses.
 */
package com.zalrerex.cloudlive.lifelive.helper

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.FrameLayout

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.example.module_core.utils.AsShardPreUtils
import com.zalrerex.cloudlive.lifelive.R
import com.zalrerex.cloudlive.lifelive.activity.LifeLiveActivity
import com.zalrerex.sdk.HtLifeLiveSdk

class FloatingHelper(var activity: Activity) {
    private var mShowView: View? = null
    private var ivClose: View? = null
    private var mWindowManager: WindowManager? = null
    private var mFloatParams: LayoutParams? = null
    private var videoLayout: FrameLayout? =null
    /**
     * Set to true only after addView; reset in dismiss only when the window was actually attached.
     */
    var hasShow=false
    fun showFloatingWindowView(view:ViewGroup) {
        if(hasShow){
            return
        }
        // Inflated with a null root, so the window size and position come from mFloatParams when
        // the view is added.
        mShowView = LayoutInflater.from(activity).inflate(R.layout.widget_floating_window, null)
        ivClose = mShowView?.findViewById(R.id.ivClose)
        mWindowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mFloatParams = getParams()
        // The video view is moved in and the SDK resumed before the window is added, so the window
        // appears with content already attached.
        init(view)
        initListener()
        // The listener gets the same params object passed to addView below, so both work on one
        // shared LayoutParams instance.
        mShowView?.setOnTouchListener(
            FloatViewMoveListener(
                mWindowManager!!, mFloatParams!!,
                mShowView!!
            )
        )
        mWindowManager?.addView(mShowView,mFloatParams)
        hasShow = true
    }

    private fun initListener() {
        mShowView?.setOnClickListener {
            dismiss()
            LifeLiveActivity.startActivity(activity, LifeLiveActivity.LIVE_TOKEN)
        }
        ivClose?.setOnClickListener {
            dismiss()
        }
    }


    private fun init(view: ViewGroup) {

        videoLayout = mShowView?.findViewById(R.id.videoLayout)
        // Clears any earlier child. The passed view must not still have another parent, or addView
        // throws IllegalStateException.
        videoLayout?.removeAllViews()
        videoLayout?.addView(view)
        HtLifeLiveSdk.getInstance().onResume()
    }

    private fun getParams(): LayoutParams {
        val params = LayoutParams()
        // From API 26 on, app overlays must use TYPE_APPLICATION_OVERLAY. Older versions use
        // TYPE_SYSTEM_ALERT, and both need the overlay permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            params.type = LayoutParams.TYPE_SYSTEM_ALERT
        }
        /**
         * FLAG_NOT_TOUCH_MODAL:不阻塞事件传递到后面的窗口
         */
        params.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_LAYOUT_IN_SCREEN or LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or LayoutParams.FLAG_LAYOUT_INSET_DECOR
        params.format = PixelFormat.TRANSLUCENT;   // 设置图片格式，效果为背景透明
        params.width = 300
        params.height = 500
        // 设置悬浮窗的对齐方式
        params.gravity = Gravity.LEFT or Gravity.TOP

        // 初始化储存的位置
        if (LifeLiveActivity.LIVE_LP_X == -1) {
            // Example: on a 1080 px wide screen, x = 1080 - 100 - 300 = 680.
            LifeLiveActivity.LIVE_LP_X = ScreenUtils.getScreenWidth() - 100 - params.width
        }
        if (LifeLiveActivity.LIVE_LP_Y == -1) {
            // Example: on a 1920 px high screen, y = 1920 - 260 - 500 = 1160.
            LifeLiveActivity.LIVE_LP_Y = ScreenUtils.getScreenHeight() - 260 - params.height
        }
        LogUtils.i("hththt", LifeLiveActivity.LIVE_LP_X, LifeLiveActivity.LIVE_LP_Y)
        // 设置悬浮框的x, y
        params.x = LifeLiveActivity.LIVE_LP_X
        params.y = LifeLiveActivity.LIVE_LP_Y
        return params
    }

    fun dismiss() {
        // Before the first show both fields are null, so dismiss does nothing.
        if (mWindowManager != null && mShowView != null) {
            // Detaching the video view first frees it to be added to another parent later.
            videoLayout!!.removeAllViews()
            // The parent check keeps a repeated dismiss from removing a window that is no longer
            // attached.
            if (mShowView!!.parent != null) {
                mWindowManager!!.removeView(mShowView)
                hasShow = false
                // 储存新的位置
                AsShardPreUtils.getInstant().setIntPreference("AS_LIVE_LP_X", LifeLiveActivity.LIVE_LP_X)
                AsShardPreUtils.getInstant().setIntPreference("AS_LIVE_LP_Y", LifeLiveActivity.LIVE_LP_Y)
            }
        }
    }
}
