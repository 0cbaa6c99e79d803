/*
 * Binds each purchased item on the order-details screen: image, title with an optional promotion
 * tag, price, quantity, SKU, insurance number and a tip line. The certificate row depends on
 * orderStatus, which is read on every bind, so setOrderStatus must be called before rows are
 * bound. A later change has no effect until rows are bound again.
 */
package com.ixlevio.lcyy_android.ui.order_details.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.addPriceUnit
import com.ixlevio.lcyy_android.extension.getTagGap
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isEmpty
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.order.bean.OrderItem
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView

class OrderDetailsAdapter:
    BaseQuickAdapter<OrderItem, BaseViewHolder>(R.layout.item_order_details) {
    private var orderStatus = ""

    fun setOrderStatus(orderStatus: String) {
        this.orderStatus = orderStatus
    }

    override fun convert(holder: BaseViewHolder, item: OrderItem) {
        val ivImage = holder.getView<MySketchImageView>(R.id.ivImage)
        ivImage.options.setMaxSize(1080, 1080)
        ivImage.displayImage(item.productImgPath)
        val tvZh = holder.getView<TextView>(R.id.tv_zh)
        holder.getView<TextView>(R.id.tvGoodsTitle).apply {
            // Types 1 and 2 show a tag label and prefix the title with getTagGap for that tag
            // text. Any other type hides the tag.
            when (item.type) {
                1 -> {
                    tvZh.show()
                    tvZh.text = "满赠"
                    text =
                        "${getTagGap("满赠")}${item.productName}"
                }
                2 -> {
                    tvZh.show()
                    tvZh.text = "满购"
                    text =
                        "${getTagGap("满购")}${item.productName}"
                }
                else -> {
                    tvZh.hide()
                    text = item.productName.toString()
                }
            }

        }
        holder.setText(R.id.tvPrice, item.pdModel)
            .setText(R.id.tvKeyNumber, "x${item.quantity}")
            .setText(R.id.tvSku, "编码：${item.productSku}")
            .setGone(R.id.tvZhMore,item.sourceComposeQuantity == 0)
            .setText(R.id.tvZhMore,"该商品${item.sourceComposeQuantity}件源于组合商品")
            .setText(
                R.id.tvAllPrice,
                if (item.enqFlag == 1) "询价" else addPriceUnit(item.paymentPrice.toString())
            )
        // The goods certificate is visible only for order status "2" or "4". The separator line is
        // hidden for the row at layout position 1.
        holder.setGone(R.id.tv_goods_certificate, (orderStatus != "2" && orderStatus != "4"))
            .setGone(R.id.ll_insurance, isEmpty(item.medicalInsuranceNo))
            .setText(R.id.tv_insurance, item.medicalInsuranceNo)
            .setGone(R.id.view_line, holder.layoutPosition == 1)
        val tvBuyPointGive = holder.getView<TextView>(R.id.tvBuyPointGive)
        val llBuyPointGive = holder.getView<LinearLayout>(R.id.llBuyPointGive)
        // Hide the tip first so a recycled row does not keep another item's tip when showTips is
        // empty.
        llBuyPointGive.hide()
        if(!StringUtils.isEmpty(item.showTips)){
            llBuyPointGive.show()
            tvBuyPointGive.text = item.showTips
        }
    }
}
