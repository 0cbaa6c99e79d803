/*
 * Shows a centred, full-width dialog listing the BuyPointCouponData entries passed in at
 * construction. Each row shows the entry's tip and, when a quantity is present, an "x" count. The
 * binding is inflated on first use in onCreate, and initViews then hands the list to the adapter.
 * The close icon and the confirm text both just dismiss the dialog.
 */
package com.ixlevio.lcyy_android.ui.main.cart.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.DialogBuyPointGiveBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.cart.bean.BuyPointCouponData

class BuyPointGiveDetailsDialog(
    var mContext: Context,
    var list: List<BuyPointCouponData>
) : AlertDialog(mContext) {

    /**
     * Inflated without a parent because onCreate makes its root the whole dialog content. Lazy
     * delays inflation until onCreate first reads it.
     */
    private val mBinding: DialogBuyPointGiveBinding by lazy {
        DialogBuyPointGiveBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    private val mAdapter: BaseQuickAdapter<BuyPointCouponData, BaseViewHolder> =
        object : BaseQuickAdapter<BuyPointCouponData, BaseViewHolder>(R.layout.item_buy_point_give_details) {
            // StringUtils.isEmpty treats both null and "" as empty. So quantity "2" shows "x2",
            // while null or "" hides the count. Rows are recycled, so the show() call is needed to
            // undo a hide left over from an earlier row.
            override fun convert(holder: BaseViewHolder, item: BuyPointCouponData) {
                val tvTitle = holder.getView<TextView>(com.example.module_core.R.id.tv_title)
                val tvCount = holder.getView<TextView>(R.id.tv_count)
                tvTitle.text = item.tip
                if (StringUtils.isEmpty(item.quantity)){
                    tvCount.hide()
                } else {
                    tvCount.show()
                    tvCount.text = "x${item.quantity}"
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        // With no window background drawable, only the layout's own background is drawn.
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.CENTER)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val m = window!!.windowManager
        val d = m.defaultDisplay // 为获取屏幕宽、高
        val p = window!!.attributes // 获取对话框当前的参数值
        // Sets the dialog width to the display width in pixels.
        p.width = d.width // 宽度设置为屏幕宽度

        p.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mAdapter
        // initViews runs only from onCreate, so reassigning list after the dialog is created does
        // not change the rows.
        mAdapter.setList(list)
    }

    private fun initListener() {
        // Neither button passes a result back.
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickFastListener {
            dismiss()
        }
    }

}
