/*
 * Shows a full-width, bottom-anchored dialog listing payment options, keeps a single one selected
 * and passes the chosen ChoicePayTypeBean to the choice callback on confirm. onCreate builds the
 * list from payType and isShowTrzf. initViews binds the list and the count, price and countdown
 * views, and initListener wires the clicks. Unless expireTime is -1, a lazily created TimeCount
 * counts down expireTime milliseconds, rewrites tvTimer each second and dismisses the dialog at
 * the end. release() cancels it.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.ChoicePayTypeBean
import com.ixlevio.lcyy_android.view.dialog.adapter.ChoicePayTypeAdapter
import kotlinx.android.synthetic.main.dialog_choice_paytype_for_web.*

class ChoicePayTypeForWebDialog(
    var mContext: Context,
    var expireTime: Long,
    var total: String,
    var count: String,
    var payType: String = "",
    var isShowTrzf: Boolean = false,
    var choice: ((ChoicePayTypeBean) -> Unit)
) : AlertDialog(mContext) {
    private val listAdapter = ChoicePayTypeAdapter()
    var payTypeList: ArrayList<ChoicePayTypeBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_choice_paytype_for_web)

        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val d = window!!.windowManager.defaultDisplay // 获取屏幕宽、高用
        val lp = window!!.attributes

        lp.width = d.width // 宽度充满屏
        lp.horizontalMargin = 0f

        // An empty payType falls back to "3", so the first entry starts selected. Any other value
        // selects only the entry with that code, or none if nothing matches, for example "6" when
        // isShowTrzf is false.
        if (StringUtils.isEmpty(payType)) {
            payType = "3"
        }
        payTypeList.add(ChoicePayTypeBean("微信支付", R.mipmap.icon_order_wechat_n, "3", "1", payType == "3"))
        payTypeList.add(ChoicePayTypeBean("支付宝支付", R.mipmap.icon_order_alipay_n, "2", "1", payType == "2"))

        // The third option is appended only when isShowTrzf is true, so the list holds two or
        // three entries.
        if (isShowTrzf) {
            payTypeList.add(ChoicePayTypeBean("他人代付", R.mipmap.icon_order_trzf_n, "6", "1", payType == "6"))
        }

        initViews()
        initListener()
    }

    private fun initViews() {
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = listAdapter
        listAdapter.setList(payTypeList)
        tvCount.text = "共${count}件，合计："
        tvPrice.text = AppUtils.DecimalFormat(total)
        // -1 means no deadline. The countdown is then never started and its text view stays
        // hidden.
        if (expireTime == -1L) {
            tvTimer.hide()
        } else {
            timer.start()
            tvTimer.show()
        }
    }

    private fun initListener() {
        // Clearing every flag before setting the tapped one keeps at most one entry chosen. A full
        // notifyDataSetChanged redraws the previously chosen row too, since its position isn't
        // tracked.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item = listAdapter.data[position]
            listAdapter.data.forEach {
                it.isChoice = false
            }
            item.isChoice = true
            listAdapter.notifyDataSetChanged()
        }
        tvConfirm.setOnClickFastListener {
            // A null result means no entry is selected, which only happens when the initial
            // payType matched none and the user hasn't tapped a row yet.
            val findFirst = listAdapter.data.firstOrNull {
                it.isChoice
            }
            if (findFirst == null) {
                ToastUtils.showShort("请先选择支付方式")
                return@setOnClickFastListener
            }
            // The callback runs before dismiss, while the dialog is still showing.
            choice.invoke(findFirst)
            dismiss()
        }
        ivClose.setOnClickFastListener {
            dismiss()
        }
        // setLayout above makes the window fill the screen, so a tap on the outer layout closes
        // the dialog even though setCanceledOnTouchOutside is false.
        ll.setOnClickListener { dismiss() }
        // Swallows clicks so they don't reach the dismissing outer layout
        llContent.setOnClickFastListener {}
    }

    override fun show() {
        super.show()
    }

    // Created on first access, either when initViews starts it or when release() cancels it. It
    // uses expireTime as the total duration and ticks once a second.
    private val timer by lazy {
        TimeCount(expireTime, 1000)
    }

    fun release() {
        timer.cancel()
    }

    inner class TimeCount(
        millisInFuture: Long,
        // 例如：(5 * 60 * 1000, 1000)表示以毫秒为单位倒计时，总计时时长为 5 * 60 * 1000，时间间隔为 1000
        countDownInterval: Long
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {// 计时完毕后触发
            dismiss()
            timer.cancel()
        }

        override fun onTick(millisUntilFinished: Long) {// 计时过程显示
            // Milliseconds are floored to whole seconds before splitting, for example 90500 ms
            // becomes 90 s. The day part is shown only when it isn't "00".
            val secondToMap = AppUtils.secondToMap(millisUntilFinished / 1000)
            val days = secondToMap["days"]
            if (days != "00") {
                findViewById<TextView>(R.id.tvTimer).text = "请在 $days" + "天" + secondToMap["hours"] + ":" + secondToMap["minutes"] + ":" + secondToMap["second"] + " 内支付"
            } else {
                findViewById<TextView>(R.id.tvTimer).text = "请在 " + secondToMap["hours"] + ":" + secondToMap["minutes"] + ":" + secondToMap["second"] + " 内支付"
            }
        }
    }
}
