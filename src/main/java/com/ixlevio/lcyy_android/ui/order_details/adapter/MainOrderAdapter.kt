/*
 * Fills each order-list row from an OrderData with header text, a goods area chosen by item count,
 * action buttons driven by the order's regularList, and a colored status label. Every button is
 * hidden first and shown again only for keys the server lists, so a recycled row never keeps
 * buttons from the order it showed before. The clickItem callback receives the order id and is
 * wired here only to the multi-goods view.
 */
package com.ixlevio.lcyy_android.ui.order_details.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.mine.bean.OrderData
import com.ixlevio.lcyy_android.view.widget.OrderListMoreGoodsView
import com.ixlevio.lcyy_android.view.widget.OrderListOneGoodsView

/**
 * Description:  订单列表
 */
class MainOrderAdapter(var clickItem: (String) -> Unit) :
    BaseQuickAdapter<OrderData, BaseViewHolder>(R.layout.item_main_order) {
    override fun convert(holder: BaseViewHolder, item: OrderData) {
        // createTime is cut to its first ten characters; a shorter string is shown whole.
        holder.setText(R.id.tv_order_num, "订单号：${item.orderId}")
            .setText(R.id.tv_time, item.createTime.take(10))
            .setText(R.id.tv_person_name, "收货人：${item.recName}")
        // Both goods views are looked up on every bind, and each branch below sets the visibility
        // of both.
        val oneGoodsView = holder.getView<OrderListOneGoodsView>(R.id.oneGoodsView)
        val moreGoodsListView = holder.getView<OrderListMoreGoodsView>(R.id.goodsListView)
        // Zero items hides both goods views. One item uses the single-goods view. Two or more use
        // the list view, whose click is forwarded as clickItem(orderId).
        when (item.orderItems.size) {
            0 -> {
                oneGoodsView.hide()
                moreGoodsListView.hide()
            }
            1 -> {
                oneGoodsView.show()
                moreGoodsListView.hide()
                oneGoodsView.setData(item.orderItems[0], item.subtotal)
            }
            else -> {
                oneGoodsView.hide()
                moreGoodsListView.show()
                moreGoodsListView.setData(item.orderItems, item.subtotal) {
                    clickItem(item.orderId)
                }
            }
        }
        val tvStatus = holder.getView<TextView>(R.id.tv_order_status)
        val moreBtn = holder.getView<TextView>(R.id.tvMore)
        val cancelBtn = holder.getView<TextView>(R.id.tvCancelOrder)
        val tvFaPiao = holder.getView<TextView>(R.id.tvFapiao)
        val shouHouBtn = holder.getView<TextView>(R.id.tvShouhou)
        val deleteBtn = holder.getView<TextView>(R.id.tvDelate)
        val payBtn = holder.getView<TextView>(R.id.tvPayNow)
        val buyAgainBtn = holder.getView<TextView>(R.id.tvBuyAgainRed)
        val tvZhuchezheng = holder.getView<TextView>(R.id.tvZhuchezheng)
        val tvConfig = holder.getView<TextView>(R.id.tvConfig)
        val tvShouhouZhong = holder.getView<TextView>(R.id.tvShouhouzhong)

        // Reset every action button before applying regularList, because holders are reused across
        // different orders.
        moreBtn.hide()
        cancelBtn.hide()
        tvFaPiao.hide()
        shouHouBtn.hide()
        deleteBtn.hide()
        payBtn.hide()
        buyAgainBtn.hide()
        tvConfig.hide()
        tvZhuchezheng.hide()
        tvShouhouZhong.hide()
        // 按订单可执行的操作显示对应按钮
        item.regularList?.forEach {
            when (it.key) {
                "ON_PAY" -> {
                    // Pay is offered only when payType is not "0", even if ON_PAY is listed.
                    if (item.payType != "0") {
                        payBtn.text = it.name
                        payBtn.show()
                    }
                }
                "BUY_AGAIN" -> {
                    buyAgainBtn.text = it.name
                    buyAgainBtn.show()
                }
                "DELETE_ORDER" -> {
                    deleteBtn.text = it.name
                    deleteBtn.show()
                }
                "AFTER_SALES" -> {
                    shouHouBtn.text = it.name
                    shouHouBtn.show()
                }
                "CONFIRM_GOODS" -> {
                    tvConfig.text = it.name
                    tvConfig.show()
                }
                "AFTER_SALE_ING" -> {
                    tvShouhouZhong.text = it.name
                    tvShouhouZhong.show()
                }
                "VIEW_CERTIEICATE" -> {
                    tvZhuchezheng.text = it.name
                    tvZhuchezheng.show()
                }
                "OFF_ORDER" -> {
                    cancelBtn.text = it.name
                    cancelBtn.show()
                }
                "VIEW_INVOICE" -> {
                    tvFaPiao.text = it.name
                    tvFaPiao.show()
                }
            }
        }
        // The more button depends only on moreList having at least one entry, not on what those
        // entries contain.
        if ((item.moreList?.size ?: 0) > 0) {
            moreBtn.show()
        } else {
            moreBtn.hide()
        }
        // States "1" and "9" share one label. Pending states use the red color, completed uses
        // dark, and cancelled and closed use grey. Any state not listed leaves tvStatus with the
        // text and color it already had.
        when (item.state) {
            "0" -> {
                tvStatus.text = "待确认"
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
            }
            "1", "9" -> {
                tvStatus.text = "待发货"
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
            }
            "2" -> {
                tvStatus.text = "待收货"
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
            }
            "4" -> {
                tvStatus.text = "已完成"
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            }
            "5" -> {
                tvStatus.text = "已取消"
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            }
            "6" -> {
                tvStatus.text = "待支付"
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
            }
            "7" -> {
                tvStatus.text = "已关闭"
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            }
        }
    }
}
