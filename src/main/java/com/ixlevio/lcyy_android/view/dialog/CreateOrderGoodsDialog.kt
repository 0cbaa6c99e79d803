/*
 * Shows a bottom sheet that lists the order's goods through CreateOrderGoodsAdapter, with a summed
 * price and an entry count. initViews computes the total from goodsBean and fills the list.
 * initListener wires the close controls and the per-item buy-point row, whose tips are passed to
 * the CallBack registered with setCallBack. The callback is optional, and without it a tap on the
 * row does nothing.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.ixlevio.common.utils.DoubleUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.ui.main.cart.bean.BuyPointCouponData
import com.ixlevio.lcyy_android.ui.order.bean.ShowOrderGoodsBean
import com.ixlevio.lcyy_android.view.dialog.adapter.CreateOrderGoodsAdapter

class CreateOrderGoodsDialog(
    var mContext: Context,
    var goodsBean: List<ShowOrderGoodsBean>?,
    isShowYs:Boolean,
) : AlertDialog(mContext) {
    private var mCallBack: CallBack? = null
    private val listAdapter = CreateOrderGoodsAdapter(isShowYs)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_create_order_goods)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        val display = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        lp.width = display.width //设置宽度
        lp.horizontalMargin = 0f
        initViews()
        initListener()
    }

    fun setCallBack(back: CallBack) {
        this.mCallBack = back
    }

    private fun initViews() {
        //计算价格，总数量
        var price = 0.0
        // Each entry adds price × quantity through DoubleUtils, so prices "12.5"×2 and "3"×1 give
        // 28.0. Entries with an empty price are skipped and add nothing.
        goodsBean?.forEach {
            if (!StringUtils.isEmpty(it.price))
                price = DoubleUtils.sum(price, DoubleUtils.mul(it.price.toDouble(), it.quantity.toDouble()))
        }
        findViewById<TextView>(R.id.tvPrice).text = "¥"+price.toString().toPrice()
        // tvNum shows the number of list entries, not the summed quantities, so two entries with
        // quantity 3 each show 2.
        findViewById<TextView>(R.id.tvNum).text = goodsBean?.size.toString()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter
        // The buy-point row has to be registered as a child click view, or the item child click
        // listener below is never called for it.
        listAdapter.addChildClickViewIds(R.id.llBuyPointGive)
        // The adapter receives its own ArrayList copy of goodsBean, so later changes to the
        // adapter's list do not touch the caller's list.
        listAdapter.setList(if (goodsBean==null) null else ArrayList(goodsBean!!))
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivClose).setOnClickFastListener {
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ll).setOnClickListener {
            dismiss()
        }
        // llContent gets an empty listener, which makes it clickable, so taps on the content are
        // taken there instead of reaching ll, which dismisses the dialog.
        findViewById<LinearLayout>(R.id.llContent).setOnClickFastListener {

        }
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val data = listAdapter.data[position]
            when(view.id){
                R.id.llBuyPointGive ->{
                    // The callback runs only when the item has a buyPointGive whose satisfiedTips
                    // is non-null.
                    data.buyPointGive?.satisfiedTips?.let { list->
                        mCallBack?.buyPointGiveDetailsDialog(list)
                    }
                }
            }
        }
    }

    interface CallBack {
        fun buyPointGiveDetailsDialog(list:List<BuyPointCouponData>)
    }
}
