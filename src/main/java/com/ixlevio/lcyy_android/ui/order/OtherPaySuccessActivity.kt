/*
 * Shows the confirmation screen after an order is paid by another payment method. It lists the
 * payee account details, the order's amount, its expected points and its payment type, and offers
 * links to home, the order and the points page. initIntentData stores orderId and isYushou from
 * the Intent. initData uses orderId to load the order, and the details button uses both values, so
 * both fields must be set before those run. The four payee fields each prefer the home config
 * value and fall back to app config.
 */
package com.ixlevio.lcyy_android.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.StringUtils
import com.coorchice.library.SuperTextView
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AppConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.helper.OrderHelper
import com.ixlevio.lcyy_android.helper.PayTypeHelper
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.order.viewModel.PaySuccessViewModel
import com.ixlevio.lcyy_android.ui.order_details.MainOrderActivity
import com.ixlevio.lcyy_android.ui.register.AuthActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity

/**
 * The ViewModel supplies both the user's auth status and the order details; this screen has no
 * other data source.
 */
class OtherPaySuccessActivity : BaseActivity<PaySuccessViewModel,ViewDataBinding>() {
    /**
     * Decides whether the details button opens an order list or a single order's details.
     */
    private var isYushou = false
    /**
     * Starts as an empty string but becomes null if the launching Intent has no "orderId" extra.
     */
    private var orderId: String? = ""
    private val orderHelper by lazy { OrderHelper() }
    override fun initView(savedInstanceState: Bundle?) {
        // StringUtils.isEmpty treats null as empty, so a missing config bean or field falls back
        // to the AppConfigUtils value.
        if (StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT_NAME)){
            findViewById<TextView>(R.id.tvName).text = AppConfigUtils.getInstance().payInfoName
        }else{
            findViewById<TextView>(R.id.tvName).text = HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT_NAME
        }
        if (StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_BANK_NAME)){
            findViewById<TextView>(R.id.tvWhere).text = AppConfigUtils.getInstance().payInfoWhere
        }else{
            findViewById<TextView>(R.id.tvWhere).text = HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_BANK_NAME
        }
        if (StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT)){
            findViewById<TextView>(R.id.tvAccount).text = AppConfigUtils.getInstance().payInfoAccount
        }else{
            findViewById<TextView>(R.id.tvAccount).text = HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT
        }
        findViewById<TextView>(R.id.tvCode).text = if (StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_BANK_NO)){
            AppConfigUtils.getInstance().payInfoCode
        }else{
            HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_BANK_NO
        }
        // Reads back the text set just above, so it must run after that assignment; the row hides
        // only when both sources are empty.
        findViewById<TextView>(R.id.tvCode).visibility = if (StringUtils.isEmpty(findViewById<TextView>(R.id.tvCode).text)) View.GONE else View.VISIBLE
    }

    override fun initListeners() {
        // Status 0 or 3 shows the not-authenticated tip and wires its button to AuthActivity; any
        // other status, or a null result, leaves the tip as the layout defines it.
        viewModel.userAuthStatus.observe(mContext){
            if (it?.medicineAuditStatus == 0
                || it?.medicineAuditStatus == 3){
                findViewById<LinearLayout>(R.id.llNoAuthTip).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvNoAuthTip).text = HomeConfigUtils.getInstance().homeConfigBean?.SUBMIT_ORDER_SUCCESS_PAGE_USER_NOT_AUTH_DESC
                findViewById<SuperTextView>(R.id.tvAuth).setOnClickListener {
                    AuthActivity.startActivity(mContext)
                }
            }
        }
        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickListener { finish() }
        // After MainActivity starts, posting BOTTOM_TAB_MAIN on "main_change_tab" lets listeners
        // switch to the main tab.
        findViewById<TextView>(R.id.tvGoHome).setOnClickListener { MainActivity.startActivity(mContext).also {
            LiveEventBus.get<Int>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN)
        } }
        // For isYushou the target is a list, native or web at ALL_ORDERS plus "/7"; otherwise it
        // is the details of orderId, and a null orderId makes the tap do nothing.
        findViewById<TextView>(R.id.tvSeeOrderDetails).setOnClickListener { if (isYushou) {
            if (HomeConfigUtils.getInstance().isNativeForOrder()){
                MainOrderActivity.startActivity(mContext)
            }else{
                WebActivity.startActivity(mContext,"我的订单",WebUrlString.getInstance().ALL_ORDERS.plus("/7"))
            }
        } else {
            orderId?.let { orderHelper.gotoOrderDetails(mContext, it) }
        } }
        findViewById<TextView>(R.id.tvSeeAll).setOnClickListener { WebActivity.startActivity(mContext, "",
            WebUrlString.getInstance().MY_INTEGRAL) }
    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.getOrderDetails(orderId).observe(mContext){
            // For example, an amount the formatter renders as 12.50 displays as "￥ 12.50".
            findViewById<TextView>(R.id.tvPrice).text = "￥ ".plus(AppUtils.DecimalFormat(it?.orderMain?.amount))
            findViewById<TextView>(R.id.tvIntegral).text = "${AppUtils.DecimalFormat(it?.predictIntegral)}积分"
            findViewById<TextView>(R.id.tvPayType).text = PayTypeHelper.getPayTypeStr(it?.orderMain?.payType)
        }
    }

    /**
     * Reads the extras written by startActivity below; a missing isYushou defaults to false.
     */
    override fun initIntentData() {
        orderId = intent.getStringExtra("orderId")
        isYushou = intent.getBooleanExtra("isYushou", false)
    }

    override fun layoutId(): Int =  R.layout.activity_other_pay_success

    companion object{
        /**
         * Because isYushou defaults to false, callers passing only orderId get the single-order
         * details behaviour.
         */
        fun startActivity(context: Activity,orderId: String?,isYushou: Boolean = false){
            val intent = Intent(context, OtherPaySuccessActivity::class.java)
            intent.putExtra("orderId",orderId)
            intent.putExtra("isYushou",isYushou)
            context.startActivity(intent)
        }
    }
}
