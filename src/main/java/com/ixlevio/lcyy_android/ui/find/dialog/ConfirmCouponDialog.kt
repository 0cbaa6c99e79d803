/*
 * Bottom-anchored dialog that shows the given coupon entries as a list and runs the confirm
 * callback when the right button is tapped. onCreate sets up the window first. It then calls
 * initViews, which binds list to a RecyclerView adapter, and initListener, which wires the taps.
 * The right button, the left button and the outer ll area each dismiss the dialog.
 */
package com.ixlevio.lcyy_android.ui.find.dialog

import android.content.Context
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.find.bean.ConfirmCouponListBean

class ConfirmCouponDialog(
    var mContext: Context,
    var list: ArrayList<ConfirmCouponListBean>,
    var confirm: () -> Unit
) : AlertDialog(
    mContext
) {

    /**
     * Each row shows the coupon's title and content in item_confirm_coupon_list.
     */
    private val listAdapter = object :
        BaseQuickAdapter<ConfirmCouponListBean, BaseViewHolder>(R.layout.item_confirm_coupon_list) {
        override fun convert(holder: BaseViewHolder, item: ConfirmCouponListBean) {
            holder.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvContent, item.content)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm_coupon)
        // Taps outside do not close the dialog, so it closes only through the buttons or the ll
        // area.
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)

        // The window fills the screen, and the dialog's width is then also set to the display
        // width on its attributes.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        val d: Display = window!!.windowManager.defaultDisplay // 获取屏幕宽、高用
        val p: WindowManager.LayoutParams = window!!.attributes // 获取对话框当前的参数值
        p.width = d.width * 1 // 宽度设置为屏幕宽度
        p.horizontalMargin = 0.0f // 设置对话框左右间距为0像素
        // These run after setContentView so that findViewById can locate the layout's views.
        initViews()
        initListener()
    }

    private fun initViews() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter
        listAdapter.setList(list)

    }

    private fun initListener() {
        // The callback runs before dismiss, while the dialog is still showing.
        findViewById<TextView>(R.id.tvRight).setOnClickFastListener {
            confirm.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tvLeft).setOnClickFastListener {
            dismiss()
        }
        // Tapping the outer area closes the dialog without running confirm.
        findViewById<LinearLayout>(R.id.ll).setOnClickListener {
            dismiss()
        }
        // 拦截内容区域点击，避免触发外层关闭
        findViewById<LinearLayout>(R.id.llContent).setOnClickFastListener {
        }
    }

    override fun show() {
        super.show()
    }


}
