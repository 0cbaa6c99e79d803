/*
 * Shows the status block of an order's detail page. setData hides all six status panels, reveals
 * the one that matches orderMain.orderStatus and fills in its texts. For status "6" it may start a
 * TimeCount that rewrites the pay-time text every second until the remaining time runs out. The
 * timer field is shared by setData, TimeCount and release, so each new setData cancels the
 * previous countdown before it picks a panel.
 */
package com.ixlevio.lcyy_android.view.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.databinding.ViewOrderDetailsStatusBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.CustomerServiceHelper
import com.ixlevio.lcyy_android.ui.order.bean.OrderDetailsBean

class OrderDetailsStatusView(mContext: Context, attrs: AttributeSet) : LinearLayout(mContext, attrs) {

    private val mBinding = ViewOrderDetailsStatusBinding.inflate(LayoutInflater.from(mContext), this, true)

    var mContext: Context = mContext

    /**
     * Built on the first click, so a view that is never tapped creates no helper.
     */
    private val mCustomerServiceHelper by lazy {
        CustomerServiceHelper(this.mContext)
    }

    init {
        this.mContext = mContext
        initListener()
    }

    private fun initListener() {
        mBinding.tvKefuDqr.setOnClickFastListener {
            showKefu()
        }
        mBinding.tvKefuDfh.setOnClickFastListener {
            showKefu()
        }
        mBinding.tvKefuDsh.setOnClickFastListener {
            showKefu()
        }
        mBinding.tvKefuDzf.setOnClickFastListener {
            showKefu()
        }
        mBinding.tvKefuYqx.setOnClickFastListener {
            showKefu()
        }
        mBinding.tvKefuYwc.setOnClickFastListener {
            showKefu()
        }
    }

    /**
     * Every customer-service link in the six panels routes here with the same fixed arguments.
     */
    private fun showKefu() {
        mCustomerServiceHelper.gotoCustomerService(2, "")
    }

    fun setData(orderDetailsBean: OrderDetailsBean) {
        // Cancelling and clearing first stops a countdown from an earlier order from still writing
        // into tvDzfPayTime after the view is rebound.
        timer?.cancel()
        timer = null
        mBinding.clDqr.hide()
        mBinding.clDzf.hide()
        mBinding.clDfh.hide()
        mBinding.clDsh.hide()
        mBinding.clYwc.hide()
        mBinding.clYqx.hide()
        // A status not listed below leaves all six panels hidden.
        when (orderDetailsBean.orderMain.orderStatus) {
            "0" -> {
                mBinding.clDqr.show()
            }
            "1", "9" -> {
                mBinding.clDfh.show()
            }
            "6" -> {
                mBinding.clDzf.show()
                mBinding.tvDzfMonkey.text = "¥${AppUtils.DecimalFormat(orderDetailsBean.total)}"
                // The limit is 6 days 23 hours, which is 518,400,000 + 82,800,000 = 601,200,000
                // ms. A remaining time of 601,200,000 ms shows the ticking text, while 601,200,001
                // ms or a false showCountDownTime shows the static tvDzfWait2 instead.
                if (orderDetailsBean.orderMain.remainPayExpireTimeMillis <= 6 * 24 * 60 * 60 * 1000L + 23 * 60 * 60 * 1000L && orderDetailsBean.showCountDownTime) {
                    //不超过6天23小时并且有倒计时
                    mBinding.tvDzfPayTime.visibility = VISIBLE
                    mBinding.tvDzfWait1.visibility = VISIBLE
                    mBinding.tvDzfWait2.hide()
                    timer = TimeCount(orderDetailsBean.orderMain.remainPayExpireTimeMillis, 1000)
                    LogUtils.i("SaleCountdownView", timer)
                    timer?.start()//开始计时
                } else {
                    // INVISIBLE rather than GONE keeps the space of the countdown texts in the
                    // layout.
                    mBinding.tvDzfPayTime.visibility = INVISIBLE
                    mBinding.tvDzfWait1.visibility = INVISIBLE
                    mBinding.tvDzfWait2.show()
                }
            }
            "2" -> {
                mBinding.clDsh.show()
            }

            "4" -> {
                mBinding.clYwc.show()
            }

            "7" -> {
                mBinding.clYqx.show()
                mBinding.tvYqxTitle.text = "订单因全部退款已关闭"
            }

            "5" -> {
                mBinding.clYqx.show()
                // Example: expireTime 1000, cancelTime 1500 and payStatus "0" give the timeout
                // text. An expireTime of 0 or any other payStatus gives the user-cancel text.
                val s = if (orderDetailsBean.orderMain.cancelTime > orderDetailsBean.orderMain.expireTime
                    && orderDetailsBean.orderMain.payStatus == "0" && orderDetailsBean.orderMain.expireTime > 0L
                ) "超时自动关闭订单" else "用户取消订单，交易关闭"
                mBinding.tvYqxTitle.text = s
                //如果取消时间大于超时时间，并且付款状态为未付款，超时时间大于0，超时自动关闭订单
            }
        }
    }

    private var timer: TimeCount? = null

    /**
     * 待支付订单自动关闭倒计时
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Writes the all-zero text at the end, because the last onTick may still show a nonzero
         * second count.
         */
        override fun onFinish() {
            mBinding.tvDzfPayTime.text = "剩余00时00分自动关闭"
            timer?.cancel()
        }

        override fun onTick(millisUntilFinished: Long) {
            //单位为s
            val map = AppUtils.secondToMap(millisUntilFinished / 1000)
            // Any exception while reading the map or setting the text is swallowed, which leaves
            // the previous text on screen.
            try {
                val days = map["days"] as String?
                if (days != "00") {
                    mBinding.tvDzfPayTime.text = "剩余" + days + "天" + map["hours"] as String? + "时" + map["minutes"] as String? + "分" + map["second"] as String? + "秒自动关闭"
                } else {
                    mBinding.tvDzfPayTime.text = "剩余" + map["hours"] as String? + "时" + map["minutes"] as String? + "分" + map["second"] as String? + "秒自动关闭"
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * 取消倒计时
     */
    fun release() {
        // Stops the countdown but keeps the reference; the next setData cancels it again and
        // clears it.
        timer?.cancel()
    }

}
