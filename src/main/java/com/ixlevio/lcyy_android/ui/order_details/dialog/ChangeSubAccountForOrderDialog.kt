/*
 * Shows a full-screen dialog that slides in from the bottom and lists sub-accounts, each row with
 * a change button. Tapping a row's tvChange passes that row's bean to choice, and the dialog stays
 * open. The close icon and the outer ll area dismiss it, while llContent takes clicks so taps on
 * the content do not reach ll. The choice lambda is also handed to the adapter's constructor.
 */
package com.ixlevio.lcyy_android.ui.order_details.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.order_details.adapter.ChangeSubAccountForOrderAdapter
import com.ixlevio.lcyy_android.view.dialog.bean.SubAccountBean

//切换子账号
class ChangeSubAccountForOrderDialog constructor(
    var mContext: Context,
    var list: MutableList<SubAccountBean>?,
    var title :String ="切换子账号",
    var choice: (SubAccountBean) -> Unit
) : AlertDialog(mContext) {


    private val listAdapter by lazy {
        ChangeSubAccountForOrderAdapter(choice)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_change_sub_account_for_order)
        // Outside-touch cancel is off, so dismissing by tapping empty space is handled by the ll
        // click listener.
        setCanceledOnTouchOutside(false)
        val window = window
        window!!.setBackgroundDrawable(null)
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.dialog_anim)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val d = window.windowManager.defaultDisplay
        val p = window.attributes
        // The width is set to the display width on the live attributes object.
        p.width = d.width
        p.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.tv_title)!!.setText(title)
        findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = listAdapter
        // Registering tvChange is required for setOnItemChildClickListener to receive its clicks.
        listAdapter.addChildClickViewIds(R.id.tvChange)
        // toMutableList gives the adapter its own copy, so later changes to list do not reach it.
        // A null list passes null.
        listAdapter.setList(list?.toMutableList())
    }


    private fun initListener() {
        // position indexes the adapter's own data copy, not the constructor list.
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val currentBean = listAdapter.data[position]
            when (view.id) {
                R.id.tvChange -> {
                    // Nothing here dismisses the dialog, so the caller decides whether to close
                    // it.
                    choice(currentBean)
                }
            }

        }
        findViewById<ImageView>(R.id.ivClose)!!.setOnClickFastListener {
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ll)!!.setOnClickListener {
                dismiss()
        }
        // 内容区域的点击不关闭弹窗
        findViewById<LinearLayout>(R.id.llContent)!!.setOnClickFastListener {
        }
    }
}
