/*
 * Shows the screen reached after an order is placed or paid, built from four intent extras and two
 * view-model lookups. The companion startActivity packs the order id and the isPay, isYushou and
 * isXunjia flags, and initIntentData copies them into fields that later steps read. initData
 * observes the user's auth status to offer an authentication prompt. It then confirms the order
 * and loads its details to fill in the amount, expected points, payment type and prompt text.
 * Click handlers send the user home, to the order details or order list, to the points page, or to
 * authentication.
 */
package com.ixlevio.lcyy_android.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.coorchice.library.SuperTextView
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.NewBgdBaseActivity
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.helper.OrderHelper
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.order.viewModel.PaySuccessViewModel
import com.ixlevio.lcyy_android.ui.order_details.MainOrderActivity
import com.ixlevio.lcyy_android.ui.register.AuthActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity

class NewPaySuccessActivity : NewBgdBaseActivity<PaySuccessViewModel, ViewDataBinding>() {


    //订单ID
    private var orderId: String? = ""
    //是否支付过来的
    private var isPay = false
    /**
     * Picks the target of the order-details button: true opens the order list instead of this
     * order's details.
     */
    private var isYushou = false
    /**
     * Controls whether the tvYushou prompt is shown and, together with isPay, whether the points
     * row is shown.
     */
    private var isXunjia = false
    /**
     * Created only on first use, which is the order-details click when isYushou is false.
     */
    private val orderHelper by lazy { OrderHelper() }


    override fun initView(savedInstanceState: Bundle?) {
        // Reads isXunjia, so it matches the intent only if initIntentData has already run;
        // otherwise it sees the default false and hides the prompt.
        findViewById<TextView>(R.id.tvYushou).visibility= if (isXunjia)View.VISIBLE else View.GONE
    }

    override fun initListeners() {
        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tvGoHome).setOnClickListener {
            MainActivity.startActivity(mContext)
            // Starts MainActivity, then posts the bus event that switches it to the home tab.
            LiveEventBus.get<Any>("main_change_tab").post( MainActivity.BOTTOM_TAB_MAIN)
        }
        findViewById<TextView>(R.id.tvSeeOrderDetails).setOnClickListener {
            if (isYushou){
                // Uses the native order list when the home config says so; otherwise it opens the
                // web order list with the suffix "/7" appended to ALL_ORDERS.
                if (HomeConfigUtils.getInstance().isNativeForOrder) {
                    MainOrderActivity.startActivity(mContext)
                } else {//跳H5
                    WebActivity.startActivity(
                        mContext, "我的订单",
                        WebUrlString.getInstance().ALL_ORDERS+"/7")
                }
            }else{
                // Does nothing when no orderId came with the intent.
                orderId?.let { orderHelper.gotoOrderDetails(mContext, it) }
            }

        }
        findViewById<TextView>(R.id.tvSeeAll).setOnClickListener {
            WebActivity.startActivity(mContext, "", WebUrlString.getInstance().MY_INTEGRAL)
        }
    }

    override fun initData(isLoadShow: Boolean) {
            // The tip is shown only when medicineAuditStatus is 0 or 3. A null status or any other
            // value leaves the layout untouched, so the tip keeps its layout visibility.
            viewModel.userAuthStatus.observe(mContext as LifecycleOwner) {
                //显示是否认证
                if (it?.medicineAuditStatus != null && it.medicineAuditStatus == 0 || it?.medicineAuditStatus != null && it.medicineAuditStatus == 3
                ) {
                    findViewById<LinearLayout>(R.id.llNoAuthTip).visibility = View.VISIBLE
                    //展示首页配置的认证文案
                    findViewById<TextView>(R.id.tvNoAuthTip).text = HomeConfigUtils.getInstance().getHomeConfigBean()?.SUBMIT_ORDER_SUCCESS_PAGE_USER_NOT_AUTH_DESC
                    //点击去认证
                    findViewById<SuperTextView>(R.id.tvAuth).setOnClickListener {
                        AuthActivity.startActivity(mContext)
                    }

                } else {
                    return@observe
                }
            }

        // The details are requested only after groupOrderConfirm emits, and each emission calls
        // getOrderDetails again.
        viewModel.groupOrderConfirm(orderId).observe(mContext as LifecycleOwner){
            viewModel.getOrderDetails(orderId).observe(mContext as LifecycleOwner){
                //订单金额与预计积分
                findViewById<TextView>(R.id.tvPrice).text = AppUtils.DecimalFormat(it?.orderMain?.amount)
                findViewById<TextView>(R.id.tvIntegral).text = "预计可以获得${AppUtils.DecimalFormat(it?.predictIntegral)}积分"
                //支付方式= 0:公司转账 1:在线支付 2:支付宝支付 3:微信支付 4:其它支付 5:星云币支付
                findViewById<TextView>(R.id.tvPayType).text = when (it?.orderMain?.payType) {
                    "0" -> "公司转账"
                    "1" -> "在线支付"
                    "2" -> "支付宝支付"
                    "3" -> "微信支付"
                    "4" -> "其它支付"
                    "5" -> "星云币支付"
                    else -> ""
                }
                //提示文案
                findViewById<TextView>(R.id.tvYushou).text=if (it?.orderMain?.payType=="0") "请您尽快完成对公转账以免订单过期失效，如有问题请联系客服" else "请稍等，客服将与您电话沟通并确认订单"
                // The rule is set first and then overridden below. For example, with isPay true
                // and payType "0", this line makes the row visible and the next check hides it.
                findViewById<LinearLayout>(R.id.llIntegral).visibility = if (isPay||isXunjia)View.VISIBLE else View.GONE
                //是否公司转账
                if (it?.orderMain?.payType=="0"){
                    findViewById<LinearLayout>(R.id.llIntegral).hide()
                }
            }
        }
    }

    override fun initIntentData() {
        orderId = intent.getStringExtra("orderId")
        // Defaults to true when the extra is missing, which matches the default in startActivity.
        isPay=intent.getBooleanExtra("isPay",true)
        isYushou=intent.getBooleanExtra("isYushou", false)
        isXunjia=intent.getBooleanExtra("isXunjia", false)

    }

    override fun layoutId(): Int {
        return R.layout.activity_new_pay_success
    }

    companion object {
        /**
         * isXunjia must be passed explicitly, while isPay defaults to true and isYushou to false.
         * A null orderId is still put into the intent, and the details button then does nothing.
         */
        fun startActivity(
            context: Activity,
            orderId: String?,
            isXunjia: Boolean,
            isPay: Boolean = true,

            isYushou: Boolean = false
        ) {
            val intent = Intent(context, NewPaySuccessActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("isPay", isPay)
            intent.putExtra("isYushou", isYushou)
            intent.putExtra("isXunjia",isXunjia)
            context.startActivity(intent)
        }
    }
}
