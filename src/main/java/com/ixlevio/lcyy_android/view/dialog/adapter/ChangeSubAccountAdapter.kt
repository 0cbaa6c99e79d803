/*
 * Lists sub-accounts to switch to, and nests each account's childList in another
 * ChangeSubAccountAdapter, so the tree can be any depth. The same choice callback goes down every
 * level, and nested levels call it when their tvChange button is tapped. Collapse state sits in
 * the item's isClose flag and is toggled directly on the bound views, without notifying the
 * adapter.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.view.dialog.bean.SubAccountBean

/**
 * 子账号
 */

class ChangeSubAccountAdapter(
    var choice: (SubAccountBean) -> Unit,
) :
    BaseQuickAdapter<SubAccountBean, BaseViewHolder>(R.layout.item_change_sub_account) {
    override fun convert(helper: BaseViewHolder, item: SubAccountBean) {
        // The switch button and the in-use label never show together: the current login shows
        // tvNowUse, and every other account shows tvChange.
        helper.getView<TextView>(R.id.tvChange).visibility = if (item.currentLogin) {
            View.GONE
        } else {
            View.VISIBLE
        }
        helper.setText(R.id.tvPhone, item.userMobile).setText(
            R.id.tvName,
            if (StringUtils.isEmpty(item.showName)) {
                item.clinicName
            } else {
                item.showName
            }
        )
        helper.getView<TextView>(R.id.tvNowUse).visibility = if (item.currentLogin) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val ivRightIcon = helper.getView<ImageView>(R.id.ivRightIcon)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        // With children, the nested list follows isClose and the arrow is shown; without them, the
        // arrow is INVISIBLE, so it still takes its space and the rows stay aligned.
        if (item.childList?.size ?: 0 > 0) {
            recyclerView.visibility = if (item.isClose) View.GONE else View.VISIBLE
            recyclerView.layoutManager = LinearLayoutManager(context)
            val mAdapter = ChangeSubAccountAdapter(choice)
            recyclerView.adapter = mAdapter
            mAdapter.setList(item.childList)
            // Child clicks fire only for ids registered here, so only tvChange reaches choice.
            mAdapter.addChildClickViewIds(R.id.tvChange)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                val bean = mAdapter.data[position]
                when (view.id) {
                    R.id.tvChange -> {
                        choice(bean)
                    }
                }
            }
            ivRightIcon.show()
        } else {
            recyclerView.hide()
            ivRightIcon.visibility = View.INVISIBLE
        }
        ivRightIcon.setImageResource(if (item.isClose) R.mipmap.icon_pay_into_n_down else R.mipmap.icon_pay_into_n_up)
        ivRightIcon.setOnClickFastListener {
            item.isClose = !item.isClose
            ivRightIcon.setImageResource(if (item.isClose) R.mipmap.icon_pay_into_n_down else R.mipmap.icon_pay_into_n_up)
            recyclerView.visibility = if (item.isClose) View.GONE else View.VISIBLE
        }
    }
}
