/*
 * Shows a list of cart promotions in a centered dialog, with a close icon and a confirm button
 * that both dismiss it. onCreate sets up the window, binds GroupDetailsAdapter to the recyclerView
 * and loads the constructor's list once. Unlike a layout-based outside tap handler, it lets the
 * dialog itself cancel when the user taps outside.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.main.cart.bean.Promotion
import com.ixlevio.lcyy_android.view.dialog.adapter.GroupDetailsAdapter

/**
 * 购物车商品多个优惠 点击查看弹框 及点击拼团弹框
 */
class GroupDetailsDialog(// 上下文对象
        var mContext: Context, var list: List<Promotion>) : AlertDialog(mContext) {

    /**
     * Created lazily on first use, which happens in initViews.
     */
    private val listAdapter: GroupDetailsAdapter by lazy {
        GroupDetailsAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_group_details)
        // Outside taps cancel the dialog directly, so no listener on an outer layout is needed.
        setCanceledOnTouchOutside(true)

        // 设置窗口背景
        window!!.setBackgroundDrawable(null)

        window!!.setGravity(Gravity.CENTER)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val d = window!!.windowManager.defaultDisplay // 获取屏幕宽、高用
        val p = window!!.attributes // 获取对话框当前的参数值
        // Sets the width in the attributes to the display width in pixels, with no horizontal
        // margin.
        p.width = d.width // 宽度设置为全屏
        p.horizontalMargin = 0f
        initViews()
        initListener()
    }


    private fun initViews() {
        with(findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(mContext)
            adapter = listAdapter
        }
        // setList receives a new ArrayList copied from list. The list is loaded only here, so
        // reassigning the list property after onCreate does not change what is shown.
        listAdapter.setList(ArrayList(list))
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivClose).setOnClickFastListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
    }

}
