/*
 * Shows a product's promotion activities in a bottom-anchored, full-width dialog. The list is
 * handed in through the constructor and read only once, in onCreate, where it is copied into the
 * lazily built adapter. The close icon and the outer container both dismiss the dialog.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.goods.adapter.GoodsDetailsGroupDialogAdapter
import com.ixlevio.lcyy_android.ui.goods.bean.PromotionActivity

/**
 * 商品详情点击优惠区域弹窗
 */
class GoodsGroupDialog(
    var mContext: Context,
    var promotionActivitys: List<PromotionActivity>?
) : AlertDialog(mContext) {

    /**
     * Built on first access, which happens in initViews during onCreate.
     */
    private val goodsDetailsGroupAdapter:GoodsDetailsGroupDialogAdapter by lazy {
        GoodsDetailsGroupDialogAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_goods_group)
        //设置点击外部不消失
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val display = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        lp.width = display.width
        lp.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = goodsDetailsGroupAdapter
        // A null list passes null to setList. Otherwise a new ArrayList copy is passed, so later
        // edits to the caller's list don't reach the adapter. Reassigning promotionActivitys after
        // onCreate does not change what is shown.
        goodsDetailsGroupAdapter.setList(promotionActivitys?.let { ArrayList(it) })
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivClose).setOnClickFastListener {
            dismiss()
        }
        // Taps on the outer container stand in for tap-outside dismissal.
        findViewById<LinearLayout>(R.id.ll).setOnClickListener {
            dismiss()
        }
        //拦截内容区域点击，避免触发外层关闭
        findViewById<LinearLayout>(R.id.llContent).setOnClickFastListener {


        }

    }

}
