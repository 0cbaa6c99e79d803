/*
 * Shows a full-width dialog at the bottom of the screen with a sliding animation. It lets the user
 * pick one payment type from a wrapping Flexbox list under a given title. The adapter works on the
 * list returned by AppUtils.deepCopy(payTypeList), and taps change the isCheck flags of those
 * items. Confirm passes the first checked position, or -1, to the CallBack set through
 * setCallBack, then closes. The close icon just dismisses.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.order.adapter.FlowPayTypeAdapter
import com.ixlevio.lcyy_android.ui.order.bean.PayTypeBean

class PayTypeDialog(
    var mContext: Context, var payTypeList: ArrayList<PayTypeBean>, var title: String
) : AlertDialog(mContext) {
    private var lsn: CallBack? = null
    private val flowAdapter: FlowPayTypeAdapter by lazy { FlowPayTypeAdapter() }
    /**
     * Replaced in initViews by AppUtils.deepCopy(payTypeList); this is the list the adapter
     * displays and whose flags the click handler edits.
     */
    private var list: ArrayList<PayTypeBean> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_pay_type)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(null)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialog_anim)
        window?.run {
            val display = windowManager.defaultDisplay
            val layoutParams = attributes
            // Setting the attributes width to the display width makes the bottom dialog span the
            // whole screen.
            layoutParams.width = display.width
            layoutParams.horizontalMargin = 0f
        }
        initViews()
        initListener()
    }

    private fun initViews() {
        list = AppUtils.deepCopy(payTypeList)

        findViewById<RecyclerView>(R.id.flowView).layoutManager = FlexboxLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.flowView).adapter = flowAdapter
        flowAdapter.setList(list)
        findViewById<TextView>(R.id.tvTitle).text = title
    }


    private fun initListener() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        // Tapping an unchecked item clears every flag, checks only that item and redraws, which
        // keeps at most one selection. Tapping the checked item does nothing, so a choice cannot
        // be undone.
        flowAdapter.setOnItemClickListener { adapter, view, pos ->
            if (!flowAdapter.data[pos].isCheck) {
                flowAdapter.data.forEach {
                    it.isCheck = false
                }
                flowAdapter.data[pos].isCheck = true
                flowAdapter.notifyDataSetChanged()
            }
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            lsn?.run {
                // Stays -1 when nothing is checked. return@forEachIndexed only moves on to the
                // next item, and the index == -1 guard keeps the first match, so flags [false,
                // true, true] give 1.
                var index = -1
                flowAdapter.data.forEachIndexed { i, bean ->
                    if (index == -1 && bean.isCheck) {
                        index = i
                        return@forEachIndexed
                    }
                }
                onClick(index)
            }
            // Runs whether or not a callback was set, so confirm always closes the dialog.
            dismiss()
        }
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    interface CallBack {
        fun onClick(pos: Int)
    }
}
