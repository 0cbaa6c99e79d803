/*
 * Inflates a day, hour, minute and second countdown layout and drives it with a one-second
 * CountDownTimer. startCountDown records the end time on the elapsed-realtime clock. Detaching
 * cancels a running timer and sets a flag, and reattaching restarts it from the time still left.
 */
package com.ixlevio.lcyy_android.view.itemView

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.blankj.utilcode.util.LogUtils
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import kotlinx.android.synthetic.main.view_sale_countdown.view.*

class SaleCountdownView (context: Context, attrs: AttributeSet) : LinearLayout(context, attrs){
    companion object{
        const val TAG = "SaleCountdownView"
    }
    var timer: CountDownTimer? = null
    private var endAt = 0L
    private var pausedOnDetach = false
    init {
        LayoutInflater.from(context).inflate(R.layout.view_sale_countdown,this,true)

    }

    /**
     * 开始倒计时
     * @param time
     */
    fun startCountDown(time: Long) {
        tvDay.show()
        tvDayTitle.show()
        timer?.cancel()
        timer = null
        // Uses a clock that wall-clock changes do not affect, so onAttachedToWindow can subtract
        // from it to get the remaining time.
        endAt = SystemClock.elapsedRealtime() + time
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
              // Passes whole seconds, so 90061000 ms becomes 90061 before it is split into fields.
              val map = AppUtils.secondToMap(millisUntilFinished / 1000)
                tvDay.text = map["days"]
                tvHours.text = map["hours"]
                tvMinutes.text = map["minutes"]
                tvSecond.text = map["second"]
                // The day fields stay hidden until the next startCountDown shows them again.
                if (tvDay.text == "00") {
                    tvDay.hide()
                    tvDayTitle.hide()
                }
            }

            override fun onFinish() {
                tvDay.text = "00"
                tvHours.text = "00"
                tvMinutes.text = "00"
                tvSecond.text = "00"
                if (tvDay.text == "00") {
                    tvDay.hide()
                    tvDayTitle.hide()
                }
            }
        }
        LogUtils.i(TAG, timer)
        timer?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The flag is set only when a timer exists, so a view that never started counting stays
        // idle when it is reattached.
        if (timer != null) {
            timer?.cancel()
            timer = null
            pausedOnDetach = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (pausedOnDetach) {
            pausedOnDetach = false
            // If the end time passed while detached, for example endAt 5000 with the clock at
            // 7000, this restarts with 0, and the timer finishes at once with zeros.
            startCountDown(maxOf(endAt - SystemClock.elapsedRealtime(), 0L))
        }
    }

    /**
     * 设置背景资源
     */
    fun setBackground(drawable: Int) {
        // Only the four number fields get the resource; the day title keeps its background.
        tvDay.setBackgroundResource(drawable)
        tvHours.setBackgroundResource(drawable)
        tvMinutes.setBackgroundResource(drawable)
        tvSecond.setBackgroundResource(drawable)
    }

    fun setTextColor(textColor:Int){
        tvDayTitle.setTextColor(textColor)
    }
}
