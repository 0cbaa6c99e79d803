/*
 * Shows the result screen after a recharge payment. The companion starts it with an order id in
 * the "orderId" extra, initIntentData reads that id back, and initData asks the view model for the
 * order's details. Once the LiveData emits, it fills the price, points, pay time and pay method
 * views. The id must be read before initData runs, or the request goes out with the empty default.
 * The listeners let the user go back, open the main screen on its home tab, or open a coin-records
 * web page keyed by the user's token.
 */
package com.ixlevio.lcyy_android.ui.recharge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.recharge.viewModel.RechargePaySuccessViewModel
import com.ixlevio.lcyy_android.ui.web.WebActivity

/**
 * 充值支付成功
 */
class RechargePaySuccessActivity : BaseActivity<RechargePaySuccessViewModel, ViewDataBinding>() {
    /**
     * Starts as an empty string, and initIntentData replaces it, with null if the extra is
     * missing.
     */
    private var orderId: String? = ""
    companion object {
        fun startActivity(context: Activity, orderId: String?) {
            val intent = Intent(context, RechargePaySuccessActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }
    override fun layoutId(): Int {
        return R.layout.activity_recharge_pay_success
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(isLoadShow: Boolean) {
        //订单详情
        getViewModel().orderSpecialDetail(orderId).observe(mContext as LifecycleOwner,
            Observer {
                // The value is concatenated as is, so a null detail shows "+null" rather than an
                // empty price.
                findViewById<TextView>(R.id.tvPrice).text = "+" + it?.orderInfo //+101.22
                // The points line is hidden when giftInfo is null or empty, though its text is
                // still set below.
                findViewById<TextView>(R.id.tvOrderNo).visibility =
                    if (StringUtils.isEmpty(it?.giftInfo)) View.GONE else View.VISIBLE
                findViewById<TextView>(R.id.tvOrderNo).text = "获得积分：+" + it?.giftInfo //获得积分：+1
                findViewById<TextView>(R.id.tvCreateTime).text =
                    "支付时间：" + TimeUtils.millis2String(it?.payTime ?: 0L) + ""
                findViewById<TextView>(R.id.tvPayType).text =
                    "支付方式：" + when (it?.payType) {
                        0 -> {
                            "公司转账"
                        }
                        2 -> {
                            "支付宝支付"
                        }
                        3 -> {
                            "微信支付"
                        }
                        4 -> {
                            "其它支付"
                        }
                        5 -> {
                            "励齿币支付"
                        }
                        else -> {
                            ""
                        }
                    }
            })
    }

    override fun initListeners() {
        //返回
        findViewById<MyTitleView>(R.id.myTitleView).getIvBack()
            .setOnClickListener {
                finish()
            }

        //返回首页
        findViewById<TextView>(R.id.tvGoHome).setOnClickListener {
            MainActivity.startActivity(mContext as Context)
            // Posts the home-tab constant on the "main_change_tab" bus key after starting
            // MainActivity, so the main screen switches to that tab.
            LiveEventBus.get<Any>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN)
        }

        //查看订单详情
        findViewById<TextView>(R.id.tvSeeOrderDetails).setOnClickListener {
            // The page address is the COINS base, a slash, then the current user token.
            WebActivity.startActivity(mContext as Context,
                "我的励齿币",
                WebUrlString.instance.COINS + "/" + UserUtils.getInstance().getToken())
        }

    }

    override fun initIntentData() {
        // getStringExtra returns null when the caller passed no id.
        orderId = intent.getStringExtra("orderId")
    }

}
