/*
 * onCreate makes the window a full-width sheet at the bottom, then initViews fills the title, the
 * list and the postage line, and initListener wires the close actions. A null allPromotionList
 * adds no header at all, an empty one adds a header showing tv_wu with no action, and a filled one
 * makes the header open CartAllGroupDialog on top of this dialog, passing callBack through.
 * Postage example: postageLimit 99.0 and orderTotal 80.0 give 满¥…免运费，还差¥… with the strings "99.0"
 * and "19.0" passed to AppUtils.DecimalFormat; an orderTotal of 99.0 or more gives 已满.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.cart.bean.AllPromotion
import com.ixlevio.lcyy_android.ui.main.cart.bean.PaymentDetailInfo
import com.ixlevio.lcyy_android.view.dialog.adapter.CartPriceDetailsAdapter

/**
 * 价格明细弹窗：按项列出金额（可展开看参与的活动和商品图），底部提示包邮门槛。
 * 传了 allPromotionList 时，头部的“活动”一行可打开全部活动弹窗（CartAllGroupDialog）。
 */
class CartPriceDetailsDialog(
    var mContext: Context,
    var paymentDetailInfoList: List<PaymentDetailInfo>,
    var postageLimit: Double,
    var orderTotal: Double,
    var title: String = "价格明细",
    var allPromotionList: List<AllPromotion>? = null,
    var callBack: (sku: String) -> Unit = {}
) : AlertDialog(mContext) {

    // This adapter is shared by the optional header and the payment rows.
    private val listAdapter = CartPriceDetailsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cart_price_details)
        setCanceledOnTouchOutside(true)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val display = window!!.windowManager.defaultDisplay
        val attributes = window!!.attributes
        attributes.width = display.width
        attributes.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.tvTitle).text = title
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = listAdapter

        // Null and empty are different cases here: null means no header, empty means a header
        // saying there are no promotions.
        allPromotionList?.let { list ->
            val header = LayoutInflater.from(mContext)
                .inflate(R.layout.header_cart_price_details_dialog, recyclerView, false)
            val ivMore = header.findViewById<ImageView>(R.id.iv_more)
            val tvWu = header.findViewById<TextView>(R.id.tv_wu)
            if (list.isEmpty()) {
                tvWu.show()
                ivMore.hide()
            } else {
                tvWu.hide()
                ivMore.show()
                header.setOnClickFastListener {
                    // Each tap builds a new dialog, and this one stays open underneath.
                    CartAllGroupDialog(mContext, list, callBack).show()
                }
            }
            listAdapter.addHeaderView(header)
        }
        // The list is copied into a new mutable list before it is handed to the adapter.
        listAdapter.setList(paymentDetailInfoList.toMutableList())

        // 订单金额达到包邮门槛即免运费
        findViewById<TextView>(R.id.tvContent).text = if (orderTotal >= postageLimit) {
            "已满¥${AppUtils.DecimalFormat(postageLimit.toString())}，免运费"
        } else {
            "满¥${AppUtils.DecimalFormat(postageLimit.toString())}免运费，还差¥${
                AppUtils.DecimalFormat((postageLimit - orderTotal).toString())
            }"
        }
    }

    private fun initListener() {
        // The close icon, tvAdd and the outer ll all just dismiss; nothing is reported back.
        findViewById<ImageView>(R.id.ivClose).setOnClickFastListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvAdd).setOnClickFastListener {
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ll).setOnClickListener {
            dismiss()
        }
        //拦截内容区域点击，避免触发外层关闭
        findViewById<LinearLayout>(R.id.llContent).setOnClickFastListener {
        }
    }
}
