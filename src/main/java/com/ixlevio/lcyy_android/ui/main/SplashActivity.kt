/*
 * Shows a four-second countdown in tvTime, then opens MainActivity and closes itself. The timer is
 * kept in a field so onDestroy can cancel it.
 */
package com.ixlevio.lcyy_android.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.base.NoViewModel
import com.ixlevio.lcyy_android.R

class SplashActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var timer: CountDownTimer? = null

    override fun layoutId(): Int = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {
        timer = object : CountDownTimer(4000, 1000) {
            override fun onTick(l: Long) {
                // l is the remaining time in milliseconds, truncated to whole seconds, so 2999
                // shows 2.
                findViewById<TextView>(R.id.tvTime).text = (l / 1000).toString()
            }

            override fun onFinish() {
                MainActivity.startActivity(mContext)
                finish()
            }
        }.start()
    }

    override fun initListeners() {
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun onDestroy() {
        // Cancelling keeps onFinish from opening MainActivity after the user has already left this
        // screen.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .init()
    }
}
