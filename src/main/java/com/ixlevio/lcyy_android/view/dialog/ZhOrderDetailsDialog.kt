/*
 * Shows a bottom-anchored, screen-filling dialog that lists the component entries of one order
 * item in a RecyclerView. onCreate sets up the window, initViews binds checkData.composeDetailList
 * to the adapter, and initListener wires up dismissal. Both the close icon and the outer ll layout
 * dismiss the dialog, while llContent absorbs its own clicks.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.order.bean.OrderItem
import com.ixlevio.lcyy_android.view.dialog.adapter.ZhOrderDetailsAdapter

class ZhOrderDetailsDialog(var mContext: Context, var checkData: OrderItem) : AlertDialog(mContext) {

    /**
     * The adapter is built lazily from checkData.productSku on its first use in initViews. It
     * therefore gets the SKU of the order item the dialog was constructed with.
     */
    private val zhGoodsDetailsAdapter by lazy { ZhOrderDetailsAdapter(checkData.productSku) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_zh_order_details)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window!!.setWindowAnimations(R.style.dialog_anim)
        val d = window!!.windowManager.defaultDisplay // 为获取屏幕宽、高
        val p: WindowManager.LayoutParams = window!!.attributes // 获取对话框当前的参数值
        p.width = d.width //宽度设置为全屏
        p.horizontalMargin = 0f //设置自定义dialog水平边距为0
        initViews()
        initListener()
    }


    private fun initViews() {
        findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = zhGoodsDetailsAdapter
        // composeDetailList is handed to setList as is. This list is the only data the dialog
        // binds.
        zhGoodsDetailsAdapter.setList(checkData.composeDetailList)

    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivClose)!!.setOnClickFastListener {
            dismiss()
        }
        // Tapping the ll layout dismisses the dialog through a plain click listener, while the
        // close icon above goes through setOnClickFastListener.
        findViewById<LinearLayout>(R.id.ll)!!.setOnClickListener {
            dismiss()
        }

        //防止点击穿透
        findViewById<LinearLayout>(R.id.llContent)!!.setOnClickFastListener {

        }
    }

}
