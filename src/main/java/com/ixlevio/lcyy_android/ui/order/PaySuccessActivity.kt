/*
 * Shows the result screen after an order is paid. Launch extras are read into fields first. The
 * order is then loaded through two chained view-model calls, and its amount and pay type are
 * filled in. The user's audit status decides whether an identity prompt appears, and an
 * official-account QR dialog may pop up. That dialog either reports a "don't remind" choice or
 * saves its image, which needs read permission, so saving can also resume from
 * onRequestPermissionsResult. startTime is reset whenever the dialog opens, so both tracking
 * events report seconds spent with it.
 */
package com.ixlevio.lcyy_android.ui.order

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.helper.CheckPermissionHelper
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.helper.OrderHelper
import com.ixlevio.lcyy_android.helper.PayTypeHelper
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.order.viewModel.PaySuccessViewModel
import com.ixlevio.lcyy_android.ui.order_details.MainOrderActivity
import com.ixlevio.lcyy_android.ui.register.AuthActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.dialog.PublicAccountDialog

class PaySuccessActivity : BaseActivity<PaySuccessViewModel, ViewDataBinding>() {

    /**
     * Filled from the launch intent in initIntentData; when null, the details button does nothing
     * on the path where isYushou is false.
     */
    private var orderId: String? = ""
    private var isPay = false
    private var isYushou = false

    private var publicAccountDialog: PublicAccountDialog? = null
    /**
     * Pre-incremented in savePic, so the first save event reports 1, the second 2, and so on for
     * the life of this screen.
     */
    private var saveCount = 0

    private val orderHelper by lazy { OrderHelper() }

    val checkPermissionHelper: CheckPermissionHelper by lazy {
        CheckPermissionHelper(mContext)
    }

    /**
     * Elapsed time is computed in milliseconds and divided by 1000 as a Long, so 7,900 ms is
     * reported as 7 seconds.
     */
    var startTime = System.currentTimeMillis()

    companion object {
        // The defaults here match the fallbacks used in initIntentData, so omitting an argument
        // and omitting the extra give the same state.
        fun startActivity(
            context: Activity,
            orderId: String?,
            isPay: Boolean = true,
            isYushou: Boolean = false
        ) {
            val intent = Intent(context, PaySuccessActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("isPay", isPay)
            intent.putExtra("isYushou", isYushou)
            context.startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.activity_pay_success

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initListeners() {
        findViewById<MyTitleView>(R.id.myTitleView).getIvBack().setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tvGoHome).setOnClickListener {
            // The tab change is posted on the event bus after the main screen is started, so the
            // main screen lands on the home tab.
            MainActivity.startActivity(mContext)
            LiveEventBus.get<Any>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN)
        }

        findViewById<TextView>(R.id.tvSeeOrderDetails).setOnClickListener {
            // When isYushou is set, this opens an order list instead of a single order; home
            // config picks the native list or the web list with "/7" appended.
            if (isYushou) {
                if (HomeConfigUtils.instance.isNativeForOrder()) {
                    MainOrderActivity.startActivity(mContext)
                } else {
                    WebActivity.startActivity(
                        mContext, "我的订单",
                        WebUrlString.instance.ALL_ORDERS + "/7"
                    )
                }
            } else {
                orderId?.let { it1 ->
                    orderHelper.gotoOrderDetails(
                        mContext,
                        it1
                    )
                }
            }
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // Details are requested inside the confirm observer, so they load only after
        // groupOrderConfirm emits, and again on every later emission.
        viewModel.groupOrderConfirm(orderId).observe(mContext) { groupConfirm ->
            viewModel.getOrderDetails(orderId).observe(mContext) { orderDetail ->
                findViewById<TextView>(R.id.tvPrice).text = "￥ ${
                    AppUtils.DecimalFormat(
                        orderDetail?.orderMain?.amount
                    )
                }"
                findViewById<TextView>(R.id.tvPayType).text =
                    PayTypeHelper.getPayTypeStr(orderDetail?.orderMain?.payType)
            }
        }

        viewModel.userAuthStatus.observe(mContext) {
            // Only statuses 0 and 3 reveal the prompt and bind the auth button; any other value or
            // a null status leaves the tip layout untouched.
            when (it?.medicineAuditStatus) {
                0, 3 -> {
                    findViewById<LinearLayout>(R.id.llNoAuthTip).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvNoAuthTip).text =
                        HomeConfigUtils.instance.getHomeConfigBean()?.SUBMIT_ORDER_SUCCESS_PAGE_USER_NOT_AUTH_DESC
                    findViewById<SuperTextView>(R.id.tvAuth).setOnClickListener {
                        AuthActivity.startActivity(mContext)
                    }
                }
                else -> {
                }
            }
        }

        viewModel.getWxUserOfficialAccount().observe(mContext) { it ->
            it?.let {
                // Returns early if the server says not to show, or if a dialog from an earlier
                // emission is still visible, so dialogs never stack.
                if (!it.show) return@let
                if (publicAccountDialog?.isShowing == true) return@let
                publicAccountDialog = PublicAccountDialog(mContext, it.url, click = {
                    when (it) {
                        0 -> {
                            viewModel.putWxUserOfficialAccount().observe(mContext){

                            }
                            SensorEventUtils.instance.mpQrCodeNotRemidClick(
                                UserUtils.getInstance().getToken(),
                                orderId ?: "",
                                (System.currentTimeMillis() - startTime) / 1000
                            )
                        }
                        1 -> {
                            if (checkPermissionHelper.checkPermissionForRead()) savePic()
                        }
                    }
                })
                startTime = System.currentTimeMillis()
                publicAccountDialog?.show()
            }
        }

    }

    /**
     * 权限申请后的回调
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this helper's request code is handled; the fold needs every entry granted, and an
        // empty result array folds to true.
        if (requestCode == checkPermissionHelper.REQ_PERMISSION_CODE) {
            val isApplySuccess =
                grantResults.fold(true) { total, item -> total && item == PackageManager.PERMISSION_GRANTED }
            if (isApplySuccess) {
                savePic()
            } else {
                ToastUtils.showShort(
                    "保存失败，请前往手机打开访问相册权限",
                )
            }
        }
    }

    fun savePic(){
        // The event is sent before delegating, so it fires even if no dialog exists and nothing
        // gets saved.
        SensorEventUtils.instance.mpQrCodeSaveClick(
            ++saveCount,
            UserUtils.getInstance().getToken(),
            orderId ?: "",
            (System.currentTimeMillis() - startTime) / 1000
        )
        publicAccountDialog?.savePic()
    }

    /**
     * Missing extras give a null id, isPay true and isYushou false.
     */
    override fun initIntentData() {
        orderId = intent.getStringExtra("orderId")
        isPay = intent.getBooleanExtra("isPay", true)
        isYushou = intent.getBooleanExtra("isYushou", false)
    }

}
