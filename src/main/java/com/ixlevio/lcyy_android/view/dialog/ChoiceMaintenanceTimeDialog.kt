/*
 * Shows a bottom sheet with two lists: the parent entries, and the time slots of the selected
 * parent. Tapping a parent marks it selected and preselects its first slot whose choiceStatus is
 * true. Tapping a slot selects it only if its choiceStatus is true. Confirm joins the parent's
 * timeStr with the slot's startTimeStr and passes the result to the CallBack registered through
 * setCallBack.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.maintenance.bean.ChoiceMaintenanceBean
import com.ixlevio.lcyy_android.view.dialog.adapter.ChoiceMaintenanceAdapter
import com.ixlevio.lcyy_android.view.dialog.adapter.ChoiceMaintenanceChildAdapter
import kotlinx.android.synthetic.main.dialog_choice_maintenance_time.*

class ChoiceMaintenanceTimeDialog(
    var mContext: Context,
    var list: List<ChoiceMaintenanceBean>
) :
    AlertDialog(mContext) {
    interface CallBack {
        fun onClick(checkTime: String)
    }

    // Stays null until setCallBack is called; in that case confirm still closes the dialog but
    // delivers nothing.
    private var lsn: CallBack? = null

    fun setCallBack(lsn: CallBack) {
        this.lsn = lsn
    }

    private val adapter by lazy { ChoiceMaintenanceAdapter() }
    private val childAdapter by lazy { ChoiceMaintenanceChildAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choice_maintenance_time)

        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)

        val display = this.window!!.windowManager.defaultDisplay
        val lp = this.window!!.attributes
        lp.width = display.width
        lp.horizontalMargin = 0f

        initViews()
        initListener()
    }

    private fun initViews() {
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = adapter
        adapter.setList(ArrayList(list))
        recyclerViewChild.layoutManager = LinearLayoutManager(mContext)
        recyclerViewChild.adapter = childAdapter
        // Assumes list is non-empty; the slots of the first entry are shown before any parent is
        // tapped.
        childAdapter.setList(list[0].child)
    }

    private fun initListener() {
        childAdapter.setOnItemClickListener { _, _, position ->
            if (!(childAdapter.data!![position] as ChoiceMaintenanceBean.ChoiceMaintenanceChildBean).choiceStatus) return@setOnItemClickListener
            childAdapter.data?.let {
                // Single selection: tapping slot 2 sets isChoice on slot 2 and clears it on every
                // other slot.
                it.forEachIndexed { i, item ->
                    (item as ChoiceMaintenanceBean.ChoiceMaintenanceChildBean).isChoice =
                        item.choiceStatus && i == position
                }
            }
            childAdapter.notifyDataSetChanged()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data!![position] as ChoiceMaintenanceBean
            adapter.data?.let {
                it.forEachIndexed { i, item ->
                    (item as ChoiceMaintenanceBean).isChoice =
                        i == position
                }
            }
            // Resets the new parent's slots and preselects the first available one; if none is
            // available, no slot is chosen and confirm shows a toast.
            bean.child.map { it.isChoice = false }
            if (bean.child.any { it.choiceStatus }) bean.child.first { it.choiceStatus }.isChoice =
                true
            childAdapter.setList(bean.child)
            adapter.notifyDataSetChanged()
            childAdapter.notifyDataSetChanged()
        }
        ivClose.setOnClickListener { dismiss() }
        tvConfirm.setOnClickListener {
            // Both a selected parent and a selected slot are required; if either is missing, a
            // toast is shown and the dialog stays open.
            val parent = adapter.data?.firstOrNull { data -> (data as ChoiceMaintenanceBean).isChoice }
            if (parent == null) {
                ToastUtils.showShort("请先选择时间")
                return@setOnClickListener
            }
            val child = parent.child.firstOrNull { it.isChoice }
            // A startTimeStr of "09:30" ends the string as "09:30:00", after the parent's timeStr
            // and a space.
            if (child != null) lsn?.onClick(parent.timeStr + " " + child.startTimeStr + ":00")
            else {
                ToastUtils.showShort("请先选择时间")
                return@setOnClickListener
            }
            dismiss()
        }
    }
}
