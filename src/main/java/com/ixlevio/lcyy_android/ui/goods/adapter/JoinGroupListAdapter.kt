/*
 * Binds joinable group rows the same way as the non-list variant: a masked name, the gap count and
 * a per-second countdown to stopTime. The running timer is stored in the countdown TextView's tag
 * instead of a map, so it can be stopped only when that view is bound again. Nothing cancels the
 * timers when the adapter is detached.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import android.os.CountDownTimer
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.bean.GroupListBean

/**
 * 可参与的拼团 列表Aadapter
 */
class JoinGroupListAdapter : BaseQuickAdapter<GroupListBean, BaseViewHolder>(R.layout.item_join_group_list) {

    override fun convert(holder: BaseViewHolder, item: GroupListBean) {
        val str = "${item.gapCount}人"
        holder.setText(R.id.tvName, AppUtils.getStarString2(item.userName,1,1))
            .setText(R.id.tvPeople, str)
        val tvCountDown = holder.getView<TextView>(R.id.tvCountDown)

        val endTime = TimeUtils.string2Millis(item?.stopTime)
        LogUtils.i("hththt",endTime)
        // The remaining time is clamped to 0 for groups whose stopTime is already past, so
        // onFinish shows the zero text straight away.
        val countTime =
            if (endTime < System.currentTimeMillis()) 0 else endTime - System.currentTimeMillis()

        // Stop the earlier timer bound to this view first, so only one countdown updates the reused
        // view.
        (tvCountDown.tag as? CountDownTimer)?.cancel()
        // Ticks every 1000 ms, and each tick rewrites the remaining time in whole seconds.
        val timer = object : CountDownTimer(countTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvCountDown.text = "剩余 " + AppUtils.secondToTime(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                tvCountDown.text = "剩余 0:00:00:00"
            }
        }
        timer.start()
        // Storing the timer on the view lets the next convert of this recycled view cancel it
        // before starting its own.
        tvCountDown.tag = timer
    }
}
