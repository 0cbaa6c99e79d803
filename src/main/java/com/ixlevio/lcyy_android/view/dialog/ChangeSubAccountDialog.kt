/*
 * Shows a bottom-anchored dialog that lists the given sub-accounts and reports the tapped one
 * through the choice lambda. In onCreate the window is styled first, then initViews fills the
 * adapter and initListener wires the clicks. The first bean's showName is rewritten before the
 * list is handed to the adapter. The dialog does not dismiss itself after a choice, so the caller
 * decides whether to close it.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.view.dialog.adapter.ChangeSubAccountAdapter
import com.ixlevio.lcyy_android.view.dialog.bean.SubAccountBean

class ChangeSubAccountDialog(
    var mContext: Context,
    var list: MutableList<SubAccountBean>?,
    var title: String ="诊所子账号管理",
    var choice: (SubAccountBean) -> Unit) : AlertDialog(mContext) {

    /**
     * Built on first use in initViews, so the adapter exists only after onCreate has run.
     */
    private val listAdapter by lazy {
        ChangeSubAccountAdapter(choice)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_change_sub_account)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val d = window!!.windowManager.defaultDisplay; // 为获取屏幕宽、高
        val p: WindowManager.LayoutParams = window!!.attributes // 获取对话框当前的参数值
        p.width = d.width // 宽度设置为屏幕宽度
        p.horizontalMargin = 0F // 隐藏水平边距
        initViews()
        initListener()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.tv_title).text=title
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter
        // When list is null or empty this is skipped. Otherwise the first bean's showName becomes
        // its clinicName plus a suffix, and that bean is the caller's own object.
        if (list?.size?:0>0) list!![0].also {
            it.showName= "${list!![0].clinicName}（原账号）"
        }


        // Registering tvChange lets clicks on it reach the item-child listener set up in
        // initListener.
        listAdapter.addChildClickViewIds(R.id.tvChange)
        // The adapter gets a new ArrayList that holds the same beans, so it never changes the
        // caller's list. A null list passes null.
        listAdapter.setList(list?.let { ArrayList(it) })
    }

    private fun initListener() {
        // The position indexes listAdapter.data, the copied list, and maps a tap on tvChange in
        // row 2 to the third bean.
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val clinic: SubAccountBean = listAdapter.data[position] as SubAccountBean
            when (view.id) {
                R.id.tvChange -> {
                    choice.invoke(clinic)
                }
            }
        }

        findViewById<ImageView>(R.id.ivClose).setOnClickFastListener{
            dismiss()
        }
        // ll is the outer layout, so a tap outside the content area closes the dialog, unlike the
        // touch-outside setting turned off in onCreate.
        findViewById<LinearLayout>(R.id.ll).setOnClickListener {
            dismiss()
        }
        // 拦截内容区域的点击，避免触发外层关闭
        findViewById<LinearLayout>(R.id.llContent).setOnClickFastListener {
        }
    }


}
