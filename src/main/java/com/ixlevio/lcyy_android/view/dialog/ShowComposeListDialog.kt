/*
 * Shows a bottom-anchored, screen-wide sheet titled with a product name and listing its
 * composition entries; tapping an entry opens that product's details screen. onCreate configures
 * the window, then initViews fills the title and binds the lazily built adapter, and initListener
 * wires closing and item taps. The close icon, the confirm button and the outer layout all just
 * dismiss.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.ui.main.cart.bean.ComposeListBean
import com.ixlevio.lcyy_android.view.dialog.adapter.ComposeListAdapter
import kotlinx.android.synthetic.main.dialog_show_compose_list.*

import java.util.ArrayList

class ShowComposeListDialog(var mContext: Context, var productName : String , val composeList : ArrayList<ComposeListBean>?) : AlertDialog(mContext) {


    private val listAdapter: ComposeListAdapter by lazy {
        ComposeListAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_show_compose_list)
        this.setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val d = window!!.windowManager.defaultDisplay// 为获取屏幕宽、高
        val p = window!!.attributes
        p.width = d.width // 设置dialog宽度为屏幕宽度
        p.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        tvTitle.text = productName
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = listAdapter
        listAdapter.setList(composeList)
    }

    private fun initListener() {
        ivClose.setOnClickFastListener {
            dismiss()
        }

        // Taps on the outer layout around the content close the sheet; the empty listener on
        // llContent consumes taps inside the content so they never reach ll.
        ll.setOnClickFastListener {
            dismiss()
        }
        //避免穿透
        llContent.setOnClickFastListener {
            //避免穿透
        }

        tvConfirm.setOnClickFastListener {
            dismiss()
        }

        // The sheet stays open behind the launched details screen.
        listAdapter.setOnItemClickListener { _, _, position ->
            val bean = listAdapter.data[position]
            GoodsDetailsActivity.startActivity(mContext, bean.pdCode, bean.productSku)
        }
    }

}
