/*
 * Asks the user to confirm switching to a sub account, showing the bean's clinic name and mobile
 * in a centered dialog that outside touches do not close. Confirm dismisses, passes the bean's
 * userId to choice when both are non-null, and then removes three cached preference entries.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity

import androidx.appcompat.app.AlertDialog

import com.example.module_core.utils.AsShardPreUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.view.dialog.bean.SubAccountBean
import kotlinx.android.synthetic.main.dialog_change_sub_account_confirm.*

class ChangeSubAccountConfirmDialog(
    var mContext: Context,
    var subAccountBean: SubAccountBean?,
    var choice: (userId: String) -> Unit) : AlertDialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_change_sub_account_confirm)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.CENTER)
        val m = window!!.windowManager.defaultDisplay // 为获取屏幕宽、高
        val p = window!!.attributes    // 获取对话框当前的参数值
        p.width = (m.width) // 宽度为屏幕宽度
        p.horizontalMargin = 0f
        initViews()
        initListener()
    }
    private fun initViews() {
        tvName.text = subAccountBean?.clinicName
        tvPhone.text = subAccountBean?.userMobile
    }

    private fun initListener() {
        tvCancel.setOnClickFastListener {
            dismiss()
        }
        tvConfirm.setOnClickFastListener {
            dismiss()
            // choice is skipped when the bean or its userId is null, but the preference entries
            // are still cleared.
            subAccountBean?.userId?.let { it1 -> choice.invoke(it1) }

            // These entries are removed only after choice returns, so code run synchronously
            // inside choice still sees the old values.
            AsShardPreUtils.getInstant().removeSharedPreferenceByKey("isCloseAuthFailTip")
            AsShardPreUtils.getInstant().removeSharedPreferenceByKey("as_invoice_cache_value")
            AsShardPreUtils.getInstant().removeSharedPreferenceByKey("as_invoice_id_cache_value")
        }
    }
}
