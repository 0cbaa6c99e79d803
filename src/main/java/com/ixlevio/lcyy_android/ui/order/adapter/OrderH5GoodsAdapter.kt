/*
 * Binds each ForMiniInfoBean into an item_order_goods row, showing its image, name, model, SKU,
 * quantity and a price block. The price block first resets the unit and struck-through views. It
 * then branches on enqFlag and handPrice. Enquiry items get a label in place of a price. Other
 * items show handPrice when it is positive, with the list price struck through if it is higher,
 * and otherwise they show productPrice.
 */
package com.ixlevio.lcyy_android.ui.order.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.order.bean.ForMiniInfoBean

class OrderH5GoodsAdapter : BaseQuickAdapter<ForMiniInfoBean, BaseViewHolder>(R.layout.item_order_goods) {

    override fun convert(holder: BaseViewHolder, item: ForMiniInfoBean) {
        GlideUtils.loadImage(context, item.imgPath, (holder.getView<View>(R.id.ivGoods) as ImageView))
        holder.setText(R.id.tvGoodsTitle,item.productName)
            ?.setText(R.id.tvGoodsDesc,item.productModel)
            ?.setText(R.id.tvBarCode,item.productSku)

        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvUnit = holder.getView<TextView>(R.id.tvUnit)
        val tvPriceLine = holder.getView<TextView>(R.id.tvPriceLine)
        // Setting the strike-through bit on the paint makes the list price render crossed out.
        tvPriceLine.paint.flags = tvPriceLine.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // Both views are reset on every bind, so a recycled row starts from the plain price
        // layout.
        tvUnit.visibility = View.VISIBLE
        tvPriceLine.visibility = View.GONE
        tvPriceLine.paint.flags = tvPriceLine.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        // An enqFlag of 1 marks an enquiry item, so a label replaces the price and the unit is
        // hidden.
        if (item.enqFlag == 1) {
            tvPrice.text = "询价"
            tvUnit.visibility = View.GONE
        }else{
            // Show the hand price when set, striking through the higher list price
            if (item.handPrice > 0) {
                tvPrice.text = AppUtils.DecimalFormat(item.handPrice.toString())
                // For example, handPrice 8 and productPrice 10 show 8 with "¥10" struck through,
                // while equal prices hide the struck line.
                if (item.handPrice < item.productPrice) {
                    tvPriceLine.visibility = View.VISIBLE
                    tvPriceLine.text = "¥" + AppUtils.DecimalFormat(item.productPrice?.toString())
                } else {
                    tvPriceLine.visibility = View.GONE
                }

            } else {
                tvPrice.text = AppUtils.DecimalFormat(item.productPrice?.toString())
            }
        }

        // The quantity is shown as "x" plus quantity, so 2 becomes "x2".
        holder.getView<TextView>(R.id.tvCount).text = "x" + item.quantity


    }
}
