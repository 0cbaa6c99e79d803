/*
 * Shows a full-screen dialog, anchored to the bottom, that lists the caller's payment options,
 * lets the user pick one, and passes the picked bean to choice on confirm. onCreate sets up the
 * window, initViews marks the entry matching choiceType and loads the list, and initListener wires
 * selection, confirm and closing. Each bean's isChoice flag holds the selection, and both the item
 * clicks and the confirm check use it.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.helper.ChoicePayTypeBean
import com.ixlevio.lcyy_android.view.dialog.adapter.ChoicePayTypeAdapter
import kotlinx.android.synthetic.main.dialog_choice_paytype.*

class ChoicePayTypeDialog(
    var mContext: Context,
    var payTypeList: ArrayList<ChoicePayTypeBean>,
    var choiceType: ChoicePayTypeBean?,
    var choice: (ChoicePayTypeBean) -> Unit ): AlertDialog(mContext) {

    private val listAdapter = ChoicePayTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choice_paytype)

        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val display: Display = window!!.windowManager.defaultDisplay
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = display.width
        lp.horizontalMargin = 0F


        initViews()
        initListener()
    }

    private fun initViews() {
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = listAdapter

        // This marks each bean in place when its type equals choiceType's type. If choiceType is
        // null, only beans with a null type are marked, so usually nothing is preselected.
        for (item in payTypeList){
            item.isChoice = item.type == choiceType?.type
        }

        listAdapter.setList(payTypeList)
    }

    private fun initListener() {
        // This keeps a single selection: it clears every flag, sets the tapped bean and redraws
        // the whole list. Tapping position 1 of three leaves only index 1 chosen.
        listAdapter.setOnItemClickListener { _, _, position ->
            val item = listAdapter.data[position]
            listAdapter.data.forEach {
                it.isChoice = false
            }
            item.isChoice = true
            listAdapter.notifyDataSetChanged()
        }

        tvConfirm.setOnClickFastListener {
            val item = listAdapter.data.find { it.isChoice }
            if (item==null){
                ToastUtils.showShort("请先选择支付方式")
                return@setOnClickFastListener
            }
            // choice runs before dismiss, while the dialog is still showing. With nothing chosen,
            // the toast asks for a payment method and the dialog stays open.
            choice(item)
            dismiss()
        }

        ivClose.setOnClickFastListener {
            dismiss()
        }

        ll.setOnClickListener {
            dismiss()
        }
        // 阻止关闭
        llContent.setOnClickFastListener{  }

    }
}
