/*
 * Full-screen, non-cancelable loading dialog whose content stays invisible until the dialog has
 * been showing for showTime milliseconds. show resets the content's alpha to 0 and posts a delayed
 * runnable on the main looper that sets it back to 1. Each show and each dismiss first removes any
 * pending runnable, so a dialog dismissed before the delay never shows its content.
 */
package com.ixlevio.common.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixlevio.common.databinding.CustomProgressDialogViewBinding

// 自定义ProgressBarDialog
class LoadingDialog(mContext: Context) : AlertDialog(mContext) {
    /**
     * Delay in milliseconds before the content becomes visible. It is read on each show, so a
     * change applies to the next show.
     */
    var showTime: Long = 2000

    private val mBinding: CustomProgressDialogViewBinding by lazy {
        CustomProgressDialogViewBinding.inflate(LayoutInflater.from(this@LoadingDialog.mContext), null, false)
    }

    private val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * The lazy binding reads this on first use, in onCreate, after construction has finished.
     */
    var mContext: Context = mContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)


        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.CENTER)
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)


        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        val screenHeight = ScreenUtils.getScreenHeight()
        // The height leaves out the status bar.
        lp.height = screenHeight - BarUtils.getStatusBarHeight()
    }

    override fun show() {
        super.show()
        // Hides the content on every show, including repeat shows, until runnable reveals it.
        mBinding.ll.alpha = 0f
        mHandler.removeCallbacks(runnable)
        mHandler.postDelayed(runnable, showTime)
    }

    override fun dismiss() {
        super.dismiss()
        // Removing the callback keeps a pending reveal from running after dismissal.
        mHandler.removeCallbacks(runnable)
    }

    private val runnable = Runnable {
        // Guards against a reveal that fires after the dialog was closed by some path other than
        // this dismiss.
        if (isShowing) {
            mBinding.ll.alpha = 1f
        }
    }
}
