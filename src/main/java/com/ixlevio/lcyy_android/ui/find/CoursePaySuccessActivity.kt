/*
 * Confirms a paid course order by showing the payment method, then either company bank details for
 * a transfer or a contact notice, and it loads the order's total price. initIntentData fills
 * orderId and mPayType, and initView and initData read them, so it has to run before both. Without
 * extras, mPayType becomes null and the non-transfer branch is taken.
 */
package com.ixlevio.lcyy_android.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AppConfigUtils
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.lcyy_android.databinding.ActivityPaySuccessCourseBinding
import com.ixlevio.lcyy_android.extension.addPriceUnit
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.PayTypeHelper
import com.ixlevio.lcyy_android.ui.find.viewmodel.CoursePaySuccessViewModel

class CoursePaySuccessActivity : NewBaseVMActivity<CoursePaySuccessViewModel,ActivityPaySuccessCourseBinding>() {
    /**
     * Pay type code from the intent; only "0" selects the bank-transfer layout.
     */
    private var mPayType: String? = ""

    private var orderId: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvPayType.text = PayTypeHelper.getPayTypeStr(mPayType)

        if ("0" == mPayType) {
            // 公对公转账
            mBinding.tvContent.text = "请尽快完成对公转账避免订单过期失效"
            mBinding.llCompany.show()
            // Each field prefers the value from the home config bean and falls back to
            // AppConfigUtils when that value is null or empty.
            mBinding.tvName.text = "开户名：${if (StringUtils.isEmpty(HomeConfigUtils.instance.getHomeConfigBean()?.PAY_TYPE_COMPANY_ACCOUNT_NAME)) AppConfigUtils.instance.getPayInfoName() else HomeConfigUtils.instance.getHomeConfigBean()?.PAY_TYPE_COMPANY_ACCOUNT_NAME}"
            mBinding.tvWhere.text = "开户行：${if (StringUtils.isEmpty(HomeConfigUtils.instance.getHomeConfigBean()?.PAY_TYPE_COMPANY_BANK_NAME)) AppConfigUtils.instance.getPayInfoWhere() else HomeConfigUtils.instance.getHomeConfigBean()?.PAY_TYPE_COMPANY_BANK_NAME}"
            mBinding.tvAccount.text = "账号：${if (StringUtils.isEmpty(HomeConfigUtils.instance.getHomeConfigBean()?.PAY_TYPE_COMPANY_ACCOUNT)) AppConfigUtils.instance.getPayInfoAccount() else HomeConfigUtils.instance.getHomeConfigBean()?.PAY_TYPE_COMPANY_ACCOUNT}"

            // code can still be empty after the fallback. In that case the bank code row is hidden
            // rather than shown blank.
            var code = if (StringUtils.isEmpty(HomeConfigUtils.instance.getHomeConfigBean()?.PAY_TYPE_COMPANY_BANK_NO)) AppConfigUtils.instance.getPayInfoCode() else HomeConfigUtils.instance.getHomeConfigBean()?.PAY_TYPE_COMPANY_BANK_NO
            mBinding.tvCode.text = "联行号（银行代码）：${code}"
            if (StringUtils.isEmpty(code)) {
                mBinding.tvCode.visibility = View.GONE
            } else {
                mBinding.tvCode.visibility = View.VISIBLE
            }

        } else {
            // Any pay type other than "0", including null, shows this contact notice.
            mBinding.tvContent.text = "预计1-3天客服会与您联系"
        }
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvSeeOrderDetails.setOnClickListener {
            // Without an order id, the button does nothing.
            orderId?.let {
                CourseOrderDetailsActivity.startActivity(mContext as Context,it)
            }
        }
    }

    override fun initData(isLoadShow: Boolean) {
        orderId?.let {
            // The price is filled in once the details arrive, and a null result leaves the field
            // unchanged.
            viewModel.getCourseOrderDetails(it).observe(mContext as LifecycleOwner) { data ->
                data?.let {
                    mBinding.tvPrice.text = addPriceUnit(it.totalPrice)
                }
            }
        }
    }




    override fun initIntentData() {
        orderId = intent.getStringExtra("orderId")
        mPayType = intent.getStringExtra("payType")
    }

    companion object {
        /**
         * Both values may be null. A null payType shows the contact notice, and a null orderId
         * skips the price load and makes the details button do nothing.
         */
        fun startActivity(context: Context, orderId: String?, payType: String?) {
            val intent = Intent(context, CoursePaySuccessActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("payType", payType)
            context.startActivity(intent)
        }
    }
}
