/*
 * Binds each sub-account row: the phone number, a name that falls back to userName when showName
 * is empty, and either a change action or an in-use marker depending on currentLogin.
 */
package com.ixlevio.lcyy_android.ui.order_details.adapter

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.view.dialog.bean.SubAccountBean

class ChangeSubAccountForOrderAdapter(
    var choice: (SubAccountBean) -> Unit
) : BaseQuickAdapter<SubAccountBean, BaseViewHolder>(R.layout.item_change_sub_account_for_order) {
    override fun convert(helper: BaseViewHolder, item: SubAccountBean) {
        helper.setText(R.id.tvPhone, item.userMobile).setText(
            R.id.tvName,
            if (StringUtils.isEmpty(item.showName)) item.userName else item.showName
        )
        // The two labels are set as opposites, so exactly one of tvChange and tvNowUse is visible
        // in each row.
        helper.getView<TextView>(R.id.tvChange).visibility = if (item.currentLogin) View.GONE else View.VISIBLE
        helper.getView<TextView>(R.id.tvNowUse).visibility = if (item.currentLogin) View.VISIBLE else View.GONE
    }
}
