/*
 * Shows a single-choice list dialog with an optional title and up to two text buttons. The setters
 * only store values, and onCreate reads them once on the first show(), so they must be called
 * before showing; later calls leave the views unchanged. setChoiceData passes the rows to an
 * adapter that draws a checked or unchecked icon for each row. Tapping a row makes it the only
 * chosen one. Button taps only run the stored callbacks and do not dismiss the dialog.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import kotlinx.android.synthetic.main.dialog_confirm_choice_select.*

class ConfirmChoiceDialog(var dContext: Context) : AlertDialog(dContext) {

    private var isTouchOutside: Boolean = false
    // Holds a color resource id, not a color value, because it is resolved with
    // ContextCompat.getColor; 0 means the layout's own color is kept.
    private var leftTextColor: Int = 0
    private var righeTextColor: Int = 0
    private var titleStr = ""
    private var leftStr = ""
    private var rightStr = ""
    // Defaults to a no-op, so a button whose callback was never set does nothing when tapped.
    private var clickLeft: () -> Unit = {}
    private var clickRight: () -> Unit = {}
    private val adapter = object :
        BaseQuickAdapter<ConfirmChoiceBean, BaseViewHolder>(R.layout.item_confirm_choice) {
        override fun convert(holder: BaseViewHolder, item: ConfirmChoiceBean) {
            // The icon follows the item's isChoice flag, which the item click handler rewrites.
            holder.getView<ImageView>(R.id.ivCheck).setImageResource(
                if (item.isChoice) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n
            )
            holder.setText(R.id.tvTitle, item.title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm_choice_select)
        setCanceledOnTouchOutside(isTouchOutside)
        val window = window
        // A transparent window background means only the layout's own background is drawn.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initView()
        initData()
        initListener()
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    fun setTitleStr(titleStr: String) {
        this.titleStr = titleStr
    }

    fun setBtnLeft(leftStr: String, clickLeft: () -> Unit = {}) {
        this.leftStr = leftStr
        this.clickLeft = clickLeft
    }

    fun setBtnRight(rightStr: String, clickRight: () -> Unit = {}) {
        this.rightStr = rightStr
        this.clickRight = clickRight
    }

    fun setRightTextColor(righeTextColor: Int) {
        this.righeTextColor = righeTextColor
    }

    fun setLeftTextColor(leftTextColor: Int) {
        this.leftTextColor = leftTextColor
    }

    fun setChoiceData(dataList: ArrayList<ConfirmChoiceBean>) {
        adapter.setList(dataList)
    }

    private fun initData() {
        if (!StringUtils.isEmpty(titleStr)) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = titleStr
        } else {
            tvTitle.visibility = View.GONE
        }

        // A button is made visible only when it has text; with empty text its visibility stays as
        // the layout declares it.
        if (!StringUtils.isEmpty(leftStr)) {
            tvLeft.text = leftStr
            tvLeft.visibility = View.VISIBLE
        }
        if (!StringUtils.isEmpty(rightStr)) {
            tvRight.text = rightStr
            tvRight.visibility = View.VISIBLE
        }

        if (righeTextColor != 0) {
            tvRight.setTextColor(ContextCompat.getColor(dContext, righeTextColor))
        }

        if (leftTextColor != 0) {
            tvLeft.setTextColor(ContextCompat.getColor(dContext, leftTextColor))
        }
    }

    private fun initListener() {
        tvLeft.setOnClickFastListener { clickLeft() }
        tvRight.setOnClickFastListener { clickRight() }
        // Selection is single: every flag is cleared before the tapped row is set, so with three
        // rows, tapping position 2 leaves only row 2 chosen. notifyDataSetChanged then rebinds all
        // rows so each icon updates.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEach {
                it.isChoice = false
            }
            adapter.data[position].isChoice = true
            adapter.notifyDataSetChanged()
        }
    }

}
