/*
 * Shows each exchange item of one group with a quantity stepper that edits item.checkNum in place.
 * Every change redraws the row and calls numChange so the page can recount its totals. Adding is
 * capped by a maximum computed from the item's quota and stock and from the group's bought totals.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.helper.GoodsNumChangeHelper
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsGroup
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsStepDetail

/**
 * 换购选择页里一个分组的商品：图片、名称、型号、换购价和数量加减。enable 为 false（未达到
 * 该档位门槛）时不能加选；数量上限按库存、个人限购和分组剩余可购数计算，变化后回调 numChange。
 * 点数量打开输入框由页面处理（tvCheckNum 为子控件点击）。
 */
class ChoiceFullExchangeAdapter(
    private val enable: Boolean,
    private val group: PrmDoingsGroup,
    private val numChange: () -> Unit
) : BaseQuickAdapter<PrmDoingsStepDetail, BaseViewHolder>(R.layout.item_choice_full_exchange_child) {

    override fun convert(holder: BaseViewHolder, item: PrmDoingsStepDetail) {
        GlideUtils.loadImage(context, item.imgPath, holder.getView<ImageView>(R.id.ivImage))
        holder.setText(R.id.tvName, item.productName)
            .setText(R.id.tvModel, item.productModel)
            .setText(R.id.tvPrice, "¥" + item.paymentPrice.toPrice())
            .setText(R.id.tvCheckNum, item.checkNum.toString())
        val tvReduce = holder.getView<TextView>(R.id.tvReduce)
        val tvAdd = holder.getView<TextView>(R.id.tvAdd)
        // Minus is disabled at zero, and its click handler checks again before decrementing.
        tvReduce.isEnabled = item.checkNum > 0
        tvAdd.isEnabled = enable
        tvReduce.setOnClickListener {
            if (item.checkNum > 0) {
                // The count is changed before notifyItemChanged so the redraw shows the new value.
                item.checkNum--
                notifyItemChanged(holder.layoutPosition)
                numChange()
            }
        }
        tvAdd.setOnClickListener {
            if (!enable) {
                ToastUtils.showShort("未达到换购条件")
                return@setOnClickListener
            }
            // group.buyTotal + group.nowBuyTotal is passed as the amount the group has already
            // taken, alongside the item's quota, stock, quota total and current count.
            val max = GoodsNumChangeHelper.getFullExchangeMax(
                item.quotaNum,
                item.count,
                item.quotaTotal,
                group.buyTotal + group.nowBuyTotal,
                item.checkNum
            )
            if (item.checkNum >= max) {
                // When the count has reached stock (count 2, checkNum 2) the out-of-stock message
                // shows; otherwise the cap came from the quotas, so the no-remaining-quantity
                // message shows.
                ToastUtils.showShort(if (item.checkNum >= item.count) "库存不足" else "该商品无剩余可购买数量")
                return@setOnClickListener
            }
            item.checkNum++
            notifyItemChanged(holder.layoutPosition)
            numChange()
        }
    }
}
