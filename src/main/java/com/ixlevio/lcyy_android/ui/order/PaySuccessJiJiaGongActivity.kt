/*
 * Shows a payment-success screen for one order. startActivity passes the order id and pay type as
 * extras, and initIntentData reads them back. initView fills the pay-type label, initData loads
 * the order amount and may open a public-account dialog, and initListeners wires the back, home
 * and order-detail buttons. Saving the dialog's picture goes through savePic, either at once when
 * the read-permission check passes or later from onRequestPermissionsResult. startTime and
 * saveCount are shared by the dialog callback and savePic so that tracking gets elapsed seconds
 * and a save count.
 */
package com.ixlevio.lcyy_android.ui.order

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.NewBgdBaseActivity
import com.ixlevio.common.helper.CheckPermissionHelper
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.addPriceUnit
import com.ixlevio.lcyy_android.helper.PayTypeHelper
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.order.viewModel.PaySuccessViewModel
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.dialog.PublicAccountDialog

/**
 * 支付完成
 */
class PaySuccessJiJiaGongActivity : NewBgdBaseActivity<PaySuccessViewModel,ViewDataBinding>() {


    /**
     * Kept so a repeated public-account response can tell whether a dialog is already on screen,
     * and so savePic can reach the current dialog.
     */
    private var publicAccountDialog: PublicAccountDialog? = null
    /**
     * Counts savePic calls during this activity's life; each call adds one before the count is
     * reported.
     */
    private var saveCount=0
    companion object {
        /**
         * The extra keys "orderId" and "payType" must match the ones read in initIntentData;
         * either value may be null.
         */
        fun startActivity(context: Context, orderId: String?, payType: String?) {
            val intent = Intent(context, PaySuccessJiJiaGongActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("payType", payType)
            context.startActivity(intent)
        }
    }

    private var mPayType: String? = ""
    private var payResultPath = ""
    var orderId: String? = ""

    private val checkPermissionHelper: CheckPermissionHelper by lazy { CheckPermissionHelper(mContext) }
    /**
     * Reset just before the dialog is shown, so reported durations run from that moment; integer
     * division by 1000 turns 2500 ms into 2 seconds.
     */
    var startTime=System.currentTimeMillis()

    override fun initIntentData() {
        orderId = intent.getStringExtra("orderId")
        mPayType = intent.getStringExtra("payType")
    }

    override fun layoutId(): Int {
        return R.layout.activity_pay_success_jijiagong
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvPayType).text = PayTypeHelper.getPayTypeStr(mPayType)
    }

    override fun initListeners() {
        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tvGoHome).setOnClickListener {
            MainActivity.startActivity(mContext)

            // Posted after MainActivity starts so the main screen switches to its main bottom tab.
            LiveEventBus.get<Any>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN)
        }

        findViewById<TextView>(R.id.tvSeeOrderDetails).setOnClickListener {
            WebActivity.startActivity(
                mContext,
                "订单详情",
                WebUrlString.instance.ORDER_DETAILS_JI_JIA_GONG + "?orderId=$orderId"
            )
        }
    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.getMachiningOrderDetails(orderId).observe(mContext){
            it?.let {
                findViewById<TextView>(R.id.tvPrice).text = addPriceUnit(it.orderAmount)
            }
        }

        viewModel.getWxUserOfficialAccount().observe(mContext){
            if(it!=null){
                if(it.show){
                    // Skips building a second dialog while one is still showing.
                    if(publicAccountDialog?.isShowing == true) return@observe
                    // Inside this callback, it is the dialog's result code, not the server
                    // response: 1 asks to save the picture, and 0 sends the not-remind request and
                    // reports that click.
                    publicAccountDialog = PublicAccountDialog(mContext,it.url){
                            if (it == 1) {
                                if (checkPermissionHelper.checkPermissionForRead()) {
                                  // When the check returns false, savePic is not called here; the
                                  // only other path to a save is onRequestPermissionsResult.
                                  savePic()
                                }
                            } else if (it == 0) {
                                // The response of this request is observed but not used.
                                viewModel.putWxUserOfficialAccount().observe(mContext) {
                                }

                                SensorEventUtils.getInstance().mpQrCodeNotRemidClick(UserUtils.getInstance().getToken(),orderId ?: "",(System.currentTimeMillis()-startTime)/1000)
                            }
                    }
                    startTime=System.currentTimeMillis()
                    publicAccountDialog?.show()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == checkPermissionHelper.REQ_PERMISSION_CODE) {
            var isAllPermissionGranted = true
            grantResults.forEach {
                // An empty grantResults leaves the flag true, so savePic runs; any single denied
                // entry makes the whole result false.
                isAllPermissionGranted = isAllPermissionGranted && it == PackageManager.PERMISSION_GRANTED
            }
            if (isAllPermissionGranted) {
                savePic()
            } else {
                ToastUtils.showShort("保存失败，请前往手机打开访问相册权限")
            }
        }
    }

    /**
     * Reports the running save count and the seconds since the dialog was shown, then asks the
     * dialog to save its picture.
     */
    private fun savePic(){
        saveCount++
        SensorEventUtils.getInstance().mpQrCodeSaveClick(saveCount,UserUtils.getInstance().getToken(),orderId ?: "",(System.currentTimeMillis()-startTime)/1000)
        publicAccountDialog?.savePic()
    }

}
