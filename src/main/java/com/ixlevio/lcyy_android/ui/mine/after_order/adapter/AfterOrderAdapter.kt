/*
 * Binds each after-sale return request to one list row: the order id, the number of detail items,
 * the return type and review status labels, the refund status, a horizontal strip of product
 * images and a details link. On each bind the row gets a fresh AfterOrderChildAdapter filled with
 * the request's sale details. When exactly one detail exists, its product name and model are also
 * shown. Tapping details opens AfterOrderDetailsActivity with the request number.
 */
package com.ixlevio.lcyy_android.ui.mine.after_order.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.mine.after_order.AfterOrderDetailsActivity
import com.ixlevio.lcyy_android.ui.mine.after_order.bean.AfterSaleOrderBean

class AfterOrderAdapter : BaseQuickAdapter<AfterSaleOrderBean, BaseViewHolder>(R.layout.item_after_order) {
    override fun convert(helper: BaseViewHolder, item: AfterSaleOrderBean) {
        helper.setText(R.id.tvSaleOrder, "订单编号：${item.orderId}")
        helper.setText(R.id.tvSaleSize, "申请数量：${item.saleDetails?.size}")

        // Unknown type values fall to an empty label, so a recycled row never keeps the previous
        // item's text.
        helper.getView<TextView>(R.id.tvSaleType).text = when (item.type) {
            "FULL_ORDER_RETURN_REFUND" -> {
                //FULL_ORDER_RETURN_REFUND - 整单退货,
                "整单退货"
            }
            "PARTIAL_RETURN_REFUND" -> {
                //PARTIAL_RETURN_REFUND - 部分退货,
                "部分退货"
            }
            "FULL_REFUND" -> {
                //FULL_REFUND - 全额退款,
                "全额退款"
            }
            else -> ""
        }

        // Review status codes 0 to 2 map to labels. Any other value, including null, clears the
        // text.
        helper.getView<TextView>(R.id.tvSaleStatus).text = when (item.status) {
            //0 - 待确认,
            0 -> "待确认"
            //1 - 已完成,
            1 -> "已完成"
            //2 - 已驳回
            2 -> "已驳回"
            else -> ""
        }

        val mTvRefundStatus = helper.getView<TextView>(R.id.tvRefundStatus)
        val mTvRefundMoney = helper.getView<TextView>(R.id.tvRefundMoney)

        // Only refundStatus 1 shows the amount. Every other branch hides the money view, because a
        // recycled row may still show it from an earlier item.
        when (item.refundStatus) {
            0 -> {
                mTvRefundStatus.text = "退款处理中"
                mTvRefundMoney.visibility = View.GONE
            }

            1 -> {
                mTvRefundStatus.text = "退款完成"
                mTvRefundMoney.visibility = View.VISIBLE
                mTvRefundMoney.text = "¥" + AppUtils.DecimalFormat(item.refundAmount)
            }

            2 -> {
                mTvRefundStatus.text = "退款失败"
                mTvRefundMoney.visibility = View.GONE
            }

            3 -> {
                mTvRefundStatus.text = "退款驳回"
                mTvRefundMoney.visibility = View.GONE
            }

            else -> {
                mTvRefundStatus.text = ""
                mTvRefundMoney.visibility = View.GONE
            }
        }

        val mRvList = helper.getView<RecyclerView>(R.id.recyclerView)
        // The layout manager and child adapter are replaced on every bind, so the strip always
        // reflects this item's details only.
        mRvList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val afterOrderChildAdapter = AfterOrderChildAdapter()
        mRvList.adapter = afterOrderChildAdapter
        // The details are copied into a new ArrayList, so the child adapter works on its own list
        // rather than the bean's.
        afterOrderChildAdapter.setList(item.saleDetails?.let { ArrayList(it) })

        val mTvGoodsName = helper.getView<TextView>(R.id.tvGoodsName)
        // The count is read from the child adapter after setList, so it reflects the details just
        // loaded. For example, one detail with name "A" and an empty model gives "A " (a trailing
        // space), while two details hide the name.
        if (afterOrderChildAdapter.data.size == 1) {
            mTvGoodsName.visibility = View.VISIBLE
            val saleDetail = afterOrderChildAdapter.data[0]
            mTvGoodsName.text = "${if (StringUtils.isEmpty(saleDetail.productName)) "" else saleDetail.productName} ${if (StringUtils.isEmpty(saleDetail.productModel)) "" else saleDetail.productModel}"
        } else {
            mTvGoodsName.visibility = View.GONE
        }

        // The listener captures this bind's item. If no is null, the tap does nothing.
        helper.getView<TextView>(R.id.tvDetails).setOnClickListener {
            item.no?.let {
                AfterOrderDetailsActivity.startActivity(context, it)
            }
        }
    }
}
