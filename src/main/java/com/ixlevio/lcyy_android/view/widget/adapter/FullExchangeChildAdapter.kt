package com.ixlevio.lcyy_android.view.widget.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.helper.GoodsNumChangeHelper
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsStepDetail

/**
 * The cart's full-exchange strip: one card per exchangeable goods with its picture, name,
 * exchange price and a quantity stepper. "+" and "-" change the goods' checkNum within its limits
 * (stock, personal limit, group limit) and then report the goods to [numChange].
 */
class FullExchangeChildAdapter(private val numChange: (PrmDoingsStepDetail) -> Unit) :
    BaseQuickAdapter<PrmDoingsStepDetail, BaseViewHolder>(R.layout.item_full_exchange_child) {

    override fun convert(holder: BaseViewHolder, item: PrmDoingsStepDetail) {
        GlideUtils.loadImage(context, item.imgPath, holder.getView<ImageView>(R.id.ivImage))
        holder.setText(R.id.tvName, item.productName)
            .setText(R.id.tvPrice, "¥" + item.paymentPrice.toPrice())
        bindStepper(holder, item, numChange)
    }
}

/**
 * Binds the tvReduce / tvCheckNum / tvAdd stepper of a full-exchange row.
 */
internal fun bindStepper(
    holder: BaseViewHolder,
    item: PrmDoingsStepDetail,
    numChange: (PrmDoingsStepDetail) -> Unit
) {
    val tvReduce = holder.getView<TextView>(R.id.tvReduce)
    val tvAdd = holder.getView<TextView>(R.id.tvAdd)
    holder.setText(R.id.tvCheckNum, item.checkNum.toString())
    tvReduce.isEnabled = item.checkNum > 0
    tvReduce.setOnClickListener {
        if (item.checkNum > 0) {
            item.checkNum--
            holder.setText(R.id.tvCheckNum, item.checkNum.toString())
            tvReduce.isEnabled = item.checkNum > 0
            numChange(item)
        }
    }
    tvAdd.setOnClickListener {
        val max = GoodsNumChangeHelper.getFullExchangeMax(
            item.quotaNum,
            item.count,
            item.quotaTotal,
            item.buyTotal + item.nowBuyTotal,
            item.checkNum
        )
        if (item.checkNum >= max) {
            ToastUtils.showShort(if (item.checkNum >= item.count) "库存不足" else "该商品无剩余可购买数量")
            return@setOnClickListener
        }
        item.checkNum++
        holder.setText(R.id.tvCheckNum, item.checkNum.toString())
        tvReduce.isEnabled = true
        numChange(item)
    }
}
