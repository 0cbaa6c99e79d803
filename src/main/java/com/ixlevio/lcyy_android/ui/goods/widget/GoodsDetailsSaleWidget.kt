/*
 * Shows a sale price with a slogan and a countdown to the sale's end. setData formats the price
 * and starts a CountDownTimer for endTime minus systemTime. Each tick fills the day field and an
 * hours:minutes:seconds field, and hides the day views once days read "00". The one timer field is
 * replaced on each setData call, and release cancels it.
 */
package com.ixlevio.lcyy_android.ui.goods.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.databinding.WidgetGoodsDetailsSaleBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.goods.bean.HandPriceActivityBean

class GoodsDetailsSaleWidget(var mContext:Context,attrs: AttributeSet?) :FrameLayout(mContext,attrs) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this frame.
     */
    private val binding = WidgetGoodsDetailsSaleBinding.inflate(LayoutInflater.from(context),this,true)
    /**
     * Kept so that a later setData can cancel the previous countdown and release can stop it.
     */
    var timer: CountDownTimer? = null

    fun setData(homeSaleBean: HandPriceActivityBean?){
        if(homeSaleBean!=null){
            binding.tvHandPrice.text= AppUtils.DecimalFormat(homeSaleBean.handPrice)
            // The duration is the bean's endTime minus its systemTime, not the device clock. For
            // example, 90000 gives a 90-second countdown.
            startCountDown(homeSaleBean.endTime-homeSaleBean.systemTime)
        }
        // A null bean gets the default title "到手价" and starts no countdown; the price text stays
        // as it was.
        binding.tvTitle.text= homeSaleBean?.slogan?:"到手价"

    }

    private fun startCountDown(time: Long) {
        // The day views are shown again on every start, because an earlier countdown may have
        // hidden them.
        binding.tvDay.show()
        binding.tvDayTitle.show()
        // The old timer is cancelled so that two timers never write to the same views.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        // Ticks every 1000 ms. The l passed to onTick is the milliseconds remaining, cut to whole
        // seconds for secondToMap.
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(l: Long) {
                val map: Map<String, String> = AppUtils.secondToMap(l / 1000)
                binding.tvTime.text =
                    map["hours"] + ":" + map["minutes"] + ":" + map["second"]
                binding.tvDay.text = map["days"]
                // With less than a day left the days field reads "00", and the day number and its
                // label are hidden.
                if (binding.tvDay.text == "00") {
                    binding.tvDay.hide()
                    binding.tvDayTitle.hide()
                }
            }

            override fun onFinish() {
                binding.tvDay.text = "00"
                binding.tvTime.text = "00:00:00"
                if (binding.tvDay.text == "00") {
                    binding.tvDay.hide()
                    binding.tvDayTitle.hide()
                }
                timer?.cancel()
            }
        }

        LogUtils.i("SaleCountdownView", timer)
        timer?.start()
    }

    /**
     * Call this when the host goes away, so that ticks stop touching these views.
     */
    fun release(){
        timer?.cancel()
    }

}
