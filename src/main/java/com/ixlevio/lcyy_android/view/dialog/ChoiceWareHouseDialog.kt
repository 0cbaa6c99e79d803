/*
 * setData stores the choice callback and hands the list to the adapter, and it may run before
 * show. onCreate reads the current warehouse from AreaWareHouseHelper at that moment to mark the
 * check. A tap invokes the callback with that row's warehouse and then dismisses.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.module_core.helper.AreaWareHouseHelper
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.bean.AreaWarehouse
import com.ixlevio.lcyy_android.view.dialog.adapter.ChoiceWareHouseAdapter

/**
 * 选择发货仓库的弹窗：列出可选仓库，当前仓库打勾；点一项回调该仓库并关闭。
 */
class ChoiceWareHouseDialog(var mContext: Context) : AlertDialog(mContext) {

    private val listAdapter = ChoiceWareHouseAdapter()
    /**
     * The default is a no-op, so a tap before setData only closes the dialog.
     */
    private var choice: (areaWarehouse: AreaWarehouse) -> Unit = {}

    fun setData(list: List<AreaWarehouse>?, choice: (areaWarehouse: AreaWarehouse) -> Unit) {
        this.choice = choice
        listAdapter.setList(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choice_ware_house)
        // A tap outside does not close this dialog.
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val display = window!!.windowManager.defaultDisplay
        val attributes = window!!.attributes
        attributes.width = display.width
        attributes.horizontalMargin = 0f
        initViews()
    }

    private fun initViews() {
        // This is read once, when the dialog is created; a later change in AreaWareHouseHelper
        // does not move the check while the dialog is open.
        listAdapter.nowWarehouse = AreaWareHouseHelper.getAreaWareHouseStr().warehouse
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter
        listAdapter.setOnItemClickListener { _, _, position ->
            choice.invoke(listAdapter.getItem(position))
            dismiss()
        }
    }
}
