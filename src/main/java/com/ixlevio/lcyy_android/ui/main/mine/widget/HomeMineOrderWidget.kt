/*
 * Shows the order section of the "mine" page: a badge count per order status, tiles that open
 * order lists, and a pending-payment banner with a countdown. Callers push data in through
 * setLastOrderData and setOrderRed. Each tile's click goes either to a native screen or to a web
 * page, depending on flags in HomeConfigUtils. One TimeCount, held in timer, drives the countdown.
 * Each setLastOrderData call cancels the previous one, and release stops it when the host goes
 * away.
 */
package com.ixlevio.lcyy_android.ui.main.mine.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.WidgetHomeMineOrderBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.mine.MainMineFragment
import com.ixlevio.lcyy_android.ui.main.mine.bean.MyLastOrderBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.OrderBean
import com.ixlevio.lcyy_android.ui.mine.after_order.AfterOrderActivity
import com.ixlevio.lcyy_android.ui.order_details.MainOrderActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity

class HomeMineOrderWidget(
    var mContext: Context, attrs: AttributeSet?
) : LinearLayout(mContext, attrs) {
    private val binding: WidgetHomeMineOrderBinding
    /**
     * Starts as an empty lambda and is replaced by the callback passed to setLastOrderData.
     */
    private var pay:()->Unit
    init {
        // Passing this as the root attaches the inflated views directly into this LinearLayout.
        binding = WidgetHomeMineOrderBinding.inflate(LayoutInflater.from(mContext), this)
        initViews()
        initListeners()
        pay = {

        }
    }

    /**
     * 初始化view配置
     */
    private fun initViews() {
        orientation = VERTICAL
    }

    private var timer: TimeCount? = null
    fun setLastOrderData(myLastOrderBean: MyLastOrderBean?,pay:()->Unit) {
        // Cancelling first keeps a countdown from an earlier call from writing into tvTime
        // alongside the new one.
        timer?.cancel()
        timer =null

        // The elvis binds before the comparison, so a null bean or null item list counts as zero
        // items and hides the banner. Both checks must pass for the banner to show.
        if (myLastOrderBean?.orderItems?.size ?: 0 > 0 && myLastOrderBean?.showCountDownTime == true) {
            binding.clPay.show()
            // Only the first item is shown, and only its image.
            val item = myLastOrderBean.orderItems!![0]


            GlideUtils.loadImage(mContext, item.productImgPath, binding.ivImage, R.mipmap.ic_logo_goods)
            // Counts down from the server-given remaining time and ticks once per second.
            timer = TimeCount(myLastOrderBean.remainPayExpireTimeMillis, 1000)

            LogUtils.i("SaleCountdownView",timer)
            timer?.start()
        } else {
            binding.clPay.hide()
        }
        this.pay = pay
        // The listener is replaced on every call, so only the latest callback runs.
        binding.tvPay.setOnClickFastListener {
            pay()
        }
    }

    /**
     * Cancels the countdown but keeps the reference; the next setLastOrderData call still cancels
     * it again.
     */
    fun release(){
        timer?.cancel()
    }

    //刷新订单的角标显示
    fun setOrderRed(bean: OrderBean?) {
        // A null or zero count hides the badge. The text is still set, so a null count leaves
        // "null" in a hidden view.
        binding.tvCount0.visibility =
            if ((bean?.statusPage?.WAIT_CONFIRM ?: 0) == 0) View.GONE else View.VISIBLE
        binding.tvCount0.text = bean?.statusPage?.WAIT_CONFIRM.toString()
        binding.tvCount6.visibility =
            if ((bean?.statusPage?.WAIT_PAYMENT ?: 0) == 0) View.GONE else View.VISIBLE
        binding.tvCount6.text = bean?.statusPage?.WAIT_PAYMENT.toString()
        // Shares the pending-payment count through a static field on MainMineFragment, and falls
        // back to 0 when it is missing.
        MainMineFragment.WAIT_ORDER_NUM = bean?.statusPage?.WAIT_PAYMENT ?: 0

        binding.tvCount1.visibility =
            if ((bean?.statusPage?.WAIT_SEND ?: 0) == 0) View.GONE else View.VISIBLE
        binding.tvCount1.text = bean?.statusPage?.WAIT_SEND.toString()
        binding.tvCount2.visibility =
            if ((bean?.statusPage?.WAIT_RECEIVE ?: 0) == 0) View.GONE else View.VISIBLE
        binding.tvCount2.text = bean?.statusPage?.WAIT_RECEIVE.toString()
    }

    /**
     * 初始化所有的点击监听
     */
    private fun initListeners() {

        // Each status tile passes the same status code to both targets: the native screen gets it
        // as an argument, and the web version appends it to ALL_ORDERS, e.g. "/6" for llOrder6.
        binding.llOrder0.setOnClickFastListener {
            if (isNative()) {
                MainOrderActivity.startActivity(mContext, "0")
            } else {
                WebActivity.startActivity(
                    mContext,
                    "我的订单",
                    WebUrlString.getInstance().ALL_ORDERS + "/0"
                )
            }
        }
        binding.llOrder6.setOnClickFastListener {
            if (isNative()) {
                MainOrderActivity.startActivity(mContext, "6")
            } else {
                WebActivity.startActivity(
                    mContext,
                    "我的订单",
                    WebUrlString.getInstance().ALL_ORDERS + "/6"
                )
            }
        }
        binding.llOrder1.setOnClickFastListener {
            if (isNative()) {
                MainOrderActivity.startActivity(mContext, "1")
            } else {
                WebActivity.startActivity(
                    mContext,
                    "我的订单",
                    WebUrlString.getInstance().ALL_ORDERS + "/1"
                )
            }
        }
        binding.llOrder2.setOnClickFastListener {
            if (isNative()) {
                MainOrderActivity.startActivity(mContext, "2")
            } else {
                WebActivity.startActivity(
                    mContext,
                    "我的订单",
                    WebUrlString.getInstance().ALL_ORDERS + "/2"
                )
            }
        }
        binding.llOrder4.setOnClickFastListener {
            // The after-sales tile uses ORIGINAL_USE_H5 instead of isNative, and true here means
            // the web page.
            val h5Or = HomeConfigUtils.getInstance().homeConfigBean?.ORIGINAL_USE_H5 ?: false
            if (h5Or) {
                WebActivity.startActivity(
                    mContext,
                    "售后记录",
                    WebUrlString.getInstance().APPLY_LIST
                )
            } else {
                AfterOrderActivity.startActivity(mContext)
            }

        }
        // "All orders" opens the native screen without a code, while the web version appends "/7".
        binding.llAllOrder.setOnClickFastListener {
            if (isNative()) {
                MainOrderActivity.startActivity(mContext)

            } else {
                WebActivity.startActivity(
                    mContext,
                    "我的订单",
                    WebUrlString.getInstance().ALL_ORDERS + "/7"
                )
            }
        }
    }

    private fun isNative(): Boolean {
        return HomeConfigUtils.getInstance().isNativeForOrder
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {    //计时完毕时触发
            // Hides the banner once the payment window runs out.
            binding.clPay.hide()
            timer?.cancel()
        }

        override fun onTick(millisUntilFinished: Long) {  //计时过程显示
            // Integer division drops partial seconds, so 59999 ms becomes 59.
            val secondToMap = AppUtils.secondToMap(millisUntilFinished / 1000)
            // A missing key or a non-String value throws on the cast and is swallowed, so that
            // tick leaves the previous text in place.
            try {
                val days = secondToMap["days"] as String
                // The day prefix appears only when the day part is not "00".
                if (days!="00"){
                    binding.tvTime.text =
                        days + "天" + secondToMap["hours"] as String + ":" +
                                secondToMap["minutes"] as String + ":" + secondToMap["second"] as String
                }else{
                    binding.tvTime.text =
                        secondToMap["hours"] as String + ":" +
                                secondToMap["minutes"] as String + ":" + secondToMap["second"] as String
                }

            } catch (e: Exception) {

            }
        }
    }
}
