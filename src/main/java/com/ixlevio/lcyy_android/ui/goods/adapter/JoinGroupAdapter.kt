/*
 * Binds each joinable group row with a masked user name, the missing-member count with a 人 suffix,
 * and a live countdown to the group's stopTime. Timers are kept in a SparseArray keyed by the
 * identity hash of the row's countdown TextView. When a recycled view is bound again, the timer it
 * left running is cancelled before a new one starts. Detaching the adapter from its RecyclerView
 * cancels and drops every stored timer.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import android.os.CountDownTimer
import android.util.SparseArray
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.bean.GroupListBean

/**
 * desc   : 可参与的拼团
 */
class JoinGroupAdapter : BaseQuickAdapter<GroupListBean?, BaseViewHolder>(R.layout.item_join_group) {

    /**
     * One countdown per row view, so a later bind of the same view can stop the timer it left
     * running.
     */
    private val timerList by lazy { SparseArray<CountDownTimer>() }

    override fun convert(helper: BaseViewHolder, item: GroupListBean?) {
        val str = "${item?.gapCount}人"
        helper.setText(R.id.tvName, AppUtils.getStarString2(item?.userName, 1, 1))
            .setText(R.id.tvPeople, str)
        val tvCountDown = helper.getView<TextView>(R.id.tvCountDown)

        val endTime = TimeUtils.string2Millis(item?.stopTime)
        // Remaining time is clamped to 0 once stopTime has passed, so the timer finishes at once
        // and shows the zero text. For example, a stop time ten seconds ago gives 0, not -10000.
        val countTime =
            if (endTime < System.currentTimeMillis()) 0 else endTime - System.currentTimeMillis()

        // Cancels the countdown that an earlier bind left on this same TextView, so two timers
        // never write into one reused view.
        timerList.get(System.identityHashCode(tvCountDown))?.cancel()
        val timer = object : CountDownTimer(countTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining milliseconds are cut to whole seconds before formatting, so 90500 ms
                // becomes 90.
                tvCountDown.text = "剩余 " + AppUtils.secondToTime(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                tvCountDown.text = "剩余 0:00:00:00"
            }
        }
        timer.start()
        // Keyed by this TextView's identity, so the next bind of the view finds and cancels this
        // timer.
        timerList.put(System.identityHashCode(tvCountDown), timer)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Stops every running countdown so none keeps updating views after the list is gone.
        for (i in 0 until timerList.size()) {
            timerList.valueAt(i)?.cancel()
        }
        timerList.clear()
    }
}
