/*
 * Shows the confirmation after a repair request is submitted: the destination address from the
 * brand data, the consignee name and phone from the submitted result, and a status line chosen by
 * the delivery type. The three values travel in through startActivity's intent extras and are
 * unpacked by initIntentData. initView then reads those fields, so the unpacking must happen
 * first. Listeners let the user return to the home tab, open the order detail web page by order
 * id, or copy any of the three displayed fields.
 */
package com.ixlevio.lcyy_android.ui.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.WebUrlString
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.main.type.bean.BrandBean
import com.ixlevio.lcyy_android.ui.maintenance.bean.MaintenanceInputSuccessBean
import com.ixlevio.lcyy_android.ui.maintenance.viewModel.MaintenanceInputSuccessViewModel
import com.ixlevio.lcyy_android.ui.web.WebActivity

import kotlinx.android.synthetic.main.activity_maintenance_input_success.*

/**
 * 维修 录入信息 成功 页
 */
class MaintenanceInputSuccessActivity : BaseActivity<MaintenanceInputSuccessViewModel, ViewDataBinding>() {

    private var brandData: BrandBean.BrandData? = null
    private var data: MaintenanceInputSuccessBean? = null
    private var type = 0

    companion object {
        /*
         * @param   type   0:邮寄至指定地址 其它:快递员上门取件
         */
        fun startActivity(context: Context, type: Int?, brandData: BrandBean.BrandData?, data: MaintenanceInputSuccessBean?) {
            val intent = Intent(context, MaintenanceInputSuccessActivity::class.java)
            intent.putExtra("type", type)
            // brandData and data must be Serializable to pass through the intent; initIntentData
            // casts them back to their types.
            intent.putExtra("brandData", brandData)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.activity_maintenance_input_success

    override fun initIntentData() {
        // type arrives as a boxed Int?, so a null or missing value reads back as the default 0 and
        // selects the mail-in text below.
        type = intent.getIntExtra("type", 0)
        brandData = intent.getSerializableExtra("brandData") as BrandBean.BrandData?
        data = intent.getSerializableExtra("data") as MaintenanceInputSuccessBean?
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each missing part becomes an empty string, so a null brandData gives a blank address;
        // province, city, district and detail are joined with no separators.
        tvAddress.text = "${brandData?.destProvince ?: ""}${brandData?.destCity ?: ""}${brandData?.destDistrict ?: ""}${brandData?.addressDetail ?: ""}"
        tvName.text = data?.consigneeName
        tvPhone.text = data?.consigneeMobile ?: ""
        tvPayStatusContent.text = if (type == 0) "请将维修的商品邮寄至指定地址" else "请等待快递员上门取件"
    }

    override fun initListeners() {
        myTitleView.getIvBack().setOnClickListener { finish() }
        tvGoHome.setOnClickListener {
            MainActivity.startActivity(mContext)
            // Posting the main tab key after launching MainActivity asks any observer of
            // main_change_tab to switch to the home tab.
            LiveEventBus.get<Any>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN)
        }
        tvSeeOrderDetails.setOnClickListener {
            WebActivity.startActivity(mContext, "订单详情", "${WebUrlString.instance.SERVICE_ORDER_DETAILS}/${data?.orderId}")
        }
        tvCopyAddress.setOnClickFastListener {
            // Copies what the view currently shows, so the clipboard gets the same text that
            // initView filled in, including a blank one.
            AppUtils.copyToClipboard(tvAddress.text.toString())
            ToastUtils.showShort("已复制")
        }
        tvCopyName.setOnClickFastListener {
            AppUtils.copyToClipboard(tvName.text.toString())
            ToastUtils.showShort("已复制")
        }
        tvCopyPhone.setOnClickFastListener {
            AppUtils.copyToClipboard(tvPhone.text.toString())
            ToastUtils.showShort("已复制")
        }
    }

    override fun initData(isLoadShow: Boolean) {

    }
}
