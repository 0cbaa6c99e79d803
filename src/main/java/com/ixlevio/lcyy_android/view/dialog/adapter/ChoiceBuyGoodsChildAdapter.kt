/*
 * Binds each GiftDetail row of an offer list, with a choice icon, goods image, price texts and a
 * quantity stepper. Tapping the choice icon on an in-stock item either unchecks it or clears every
 * row's isChoice and checks this one, so that tap keeps at most one row chosen. It then redraws
 * the whole list and calls onCheck. The minus and plus buttons and the number-input dialog write
 * item.choiceNum directly and redraw only their own row.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.ui.main.cart.bean.GiftDetail
import com.ixlevio.lcyy_android.view.dialog.CartInputGoodsNumDialog

/**
 * 活动商品列表
 */
class ChoiceBuyGoodsChildAdapter(var onCheck:()->Unit) :
    BaseQuickAdapter<GiftDetail, BaseViewHolder>(R.layout.item_choice_buy_goods_child) {
    override fun convert(holder: BaseViewHolder, item: GiftDetail) {
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        // Stock is checked first: an item without available stock shows the disabled icon even
        // when isChoice is still true.
        ivCheck.setImageResource(
            if (!item.availableStock) R.mipmap.icon_shopcart_choose_d
            else if (item.isChoice) R.mipmap.icon_shopcart_choose_s
            else R.mipmap.icon_shopcart_choose_n
        )
        ivCheck.setOnClickFastListener {
            // Taps on out-of-stock items are ignored entirely: no state change, no redraw and no
            // onCheck call.
            if (item.availableStock) {
                if (item.isChoice) {
                    item.isChoice = !item.isChoice
                } else {
                    // Every row is cleared before this one is set, which makes the choice
                    // single-select. notifyDataSetChanged is used because the row that was chosen
                    // before must be redrawn too.
                    data.forEach {
                        it.isChoice = false
                    }
                    item.isChoice = true
                }
                notifyDataSetChanged()
                // Runs after the model and the list are updated, so the callback sees the new
                // isChoice values.
                onCheck.invoke()
            }
        }
        val ivGoods = holder.getView<ImageView>(R.id.ivGoods)
        GlideUtils.loadImage(context, item.imgPath, ivGoods)
        ivGoods.setOnClickFastListener {
            GoodsDetailsActivity.startActivity(context, item.pdCode, item.productSku,item.imgPath)
        }
        holder.setText(R.id.tvGoodsName, item.proName)
            .setText(R.id.tvPrice, item.promotionPrice)
            .setText(R.id.tvEconomize, item.economize)
        val tvSubtract = holder.getView<TextView>(R.id.tvSubtract)
        val tvAdd = holder.getView<TextView>(R.id.tvAdd)
        val tvCheckNum = holder.getView<TextView>(R.id.tvCheckNum)
        tvCheckNum.text = "${item.choiceNum}"
        tvSubtract.setOnClickListener {
            // The floor is 1. At choiceNum 1 a tap only shows a toast, though the row is still
            // redrawn.
            if (item.choiceNum == 1) {
                ToastUtils.showShort("不能再减少了哦~")
            } else {
                item.choiceNum -= 1
            }
            notifyItemChanged(holder.layoutPosition)
        }
        tvAdd.setOnClickListener {
            // The ceiling is purchaseQuantity. For example, with purchaseQuantity 3 and choiceNum
            // 3, a tap only shows a toast, while at 2 it raises the count to 3.
            if (item.choiceNum >= item.purchaseQuantity) {
                ToastUtils.showShort("最大可换购${item.purchaseQuantity}件哦")
            } else {
                item.choiceNum += 1
            }
            notifyItemChanged(holder.layoutPosition)
        }
        tvCheckNum.setOnClickListener {
            // The dialog gets the current choiceNum and purchaseQuantity. Any number it returns
            // through onClick is written to choiceNum with no further check here.
            val dialog = CartInputGoodsNumDialog(
                context,
                item.choiceNum,
                item.purchaseQuantity,
                0,
                0,
                maxToastStr = "最大可换购${item.purchaseQuantity}件哦",
            )
            dialog.setCallBack(object : CartInputGoodsNumDialog.CallBack {
                override fun onClick(num: Int) {
                    item.choiceNum = num
                    notifyItemChanged(holder.layoutPosition)
                    dialog.dismiss()
                }
            })
            dialog.show()
        }
    }
}
