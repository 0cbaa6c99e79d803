/*
 * Shows a full-screen dialog, anchored to the bottom, that offers three fixed payment entries for
 * a course order, with the order total on the confirm button. onCreate sets up the window and
 * builds payTypeList, preselecting the entry whose code equals payType. initViews then loads the
 * list and the button label, and initListener wires selection, confirm and closing. The chosen
 * bean is passed to choice on confirm, and each bean's isChoice flag holds the selection.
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
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.addPriceUnit
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.helper.ChoicePayTypeBean
import com.ixlevio.lcyy_android.view.dialog.adapter.ChoicePayTypeAdapter
import kotlinx.android.synthetic.main.dialog_choice_paytype_for_course.*

class ChoicePayTypeForCourseDialog(
    var mContext: Context,
    var total: String,
    var payType: String = "",
    var choice: (ChoicePayTypeBean) -> Unit
) : AlertDialog(mContext) {

    private val listAdapter = ChoicePayTypeAdapter()

    var payTypeList = ArrayList<ChoicePayTypeBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choice_paytype_for_course)

        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val display: Display = window!!.windowManager.defaultDisplay
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = display.width
        lp.horizontalMargin = 0F

        // An empty payType falls back to "3", so by default the first entry is preselected. A
        // payType that matches none of "3", "2" or "0" leaves nothing chosen, and confirm then
        // only shows the toast.
        if (StringUtils.isEmpty(payType)) payType = "3"
        payTypeList.add(
            ChoicePayTypeBean(
                "微信支付",
                R.mipmap.icon_order_wechat_n,
                "3",
                "1",
                payType == "3"
            )
        )
        payTypeList.add(
            ChoicePayTypeBean(
                "支付宝支付",
                R.mipmap.icon_order_alipay_n,
                "2",
                "1",
                payType == "2"
            )
        )
        payTypeList.add(
            ChoicePayTypeBean(
                "公司转账",
                R.mipmap.icon_order_gszz_n,
                "0",
                "0",
                payType == "0"
            )
        )
        initViews()
        initListener()
    }

    private fun initViews() {
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = listAdapter

        listAdapter.setList(payTypeList)

        // The label puts the total, as formatted by addPriceUnit, inside the confirm text.
        tvConfirm.text = "确定支付（"+addPriceUnit(total)+"）"
    }

    override fun show() {
        super.show()
    }


    private fun initListener() {
        // This is single choice: every flag is cleared, the tapped bean is set and the whole list
        // is redrawn.
        listAdapter.setOnItemClickListener { _, _, position ->
            val item = listAdapter.data[position]
            listAdapter.data.forEach {
                it.isChoice = false
            }
            item.isChoice = true
            listAdapter.notifyDataSetChanged()
        }

        // 确定
        tvConfirm.setOnClickFastListener(1000) {
            // This takes the first chosen bean. choice runs before dismiss, so the caller acts
            // while the dialog is still open.
            val item = listAdapter.data.find { it.isChoice }
            if (item == null) {
                ToastUtils.showShort("请先选择支付方式")
                return@setOnClickFastListener
            }
            choice(item)
            dismiss()
        }

        ivClose.setOnClickFastListener {
            dismiss()
        }

        // Because of setCanceledOnTouchOutside(false) and the full-screen window, taps that land
        // on ll are what dismiss the dialog.
        ll.setOnClickListener {
            dismiss()
        }

        // 阻止关闭
        llContent.setOnClickFastListener {}

    }
}
