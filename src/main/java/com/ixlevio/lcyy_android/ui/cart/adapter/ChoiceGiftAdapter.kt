/*
 * Binds gift or choice rows and lets the user change choiceNum within 1 to purchaseQuantity using
 * minus, plus, or an input dialog. Each change mutates the bean in place and notifies that row, so
 * convert redraws it from the new value.
 */
package com.ixlevio.lcyy_android.ui.cart.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.cart.bean.GiftDetail
import com.ixlevio.lcyy_android.view.dialog.CartInputGoodsNumDialog
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView

class ChoiceGiftAdapter : BaseQuickAdapter<GiftDetail, BaseViewHolder>(R.layout.item_choice_gift) {

    /**
     * This is read on every bind to hide the edit controls; changing it affects shown rows only
     * after they rebind.
     */
    var isGift = true

    override fun convert(helper: BaseViewHolder, item: GiftDetail) {
        val ivCheck = helper.getView<ImageView>(R.id.ivCheck)
        val itemGoodIcon = helper.getView<MySketchImageView>(R.id.itemGoodIcon)
        // Out-of-stock rows show the disabled icon whatever isChoice holds.
        ivCheck.setImageResource(if (item.availableStock) {
            if (item.isChoice) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n
        } else R.mipmap.icon_shopcart_choose_d)


        itemGoodIcon.options.setMaxSize(1080, 1080)
        itemGoodIcon.displayImage(item.imgPath)

        helper.setText(R.id.itemGoodName, item.proName)
                .setText(R.id.tvSpec, item.proModel)
                .setText(R.id.tvProducerName, item.proSku)

        helper.getView<LinearLayout>(R.id.llEdit).visibility = if (isGift) View.GONE else View.VISIBLE

        // The promotion price is shown as given, with no formatting.
        helper.setText(R.id.tvPrice, item.promotionPrice)

        val ivDel = helper.getView<TextView>(R.id.ivDel)
        val ivAdd = helper.getView<TextView>(R.id.ivAdd)
        val tvCheckNum = helper.getView<TextView>(R.id.tvCheckNum)
        tvCheckNum.text = item.choiceNum.toString()

        // Listeners are reattached on every bind, so they capture this row's item; layoutPosition
        // is read at click time.
        ivDel.setOnClickListener {
            // The lower bound is 1: at 1 a toast appears and the value stays, but the row is still
            // notified.
            if (item.choiceNum == 1) {
                ToastUtils.showShort("不能再减少了哦~")
            } else {
                item.choiceNum--
            }
            notifyItemChanged(helper.layoutPosition)
        }

        ivAdd.setOnClickListener {
            // Because the check uses >=, purchaseQuantity 3 and choiceNum 3 stops at 3 with a
            // toast.
            if (item.choiceNum >= item.purchaseQuantity) {
                ToastUtils.showShort("不能再多了哦~")
            } else {
                item.choiceNum++
            }
            notifyItemChanged(helper.layoutPosition)
        }

        tvCheckNum.setOnClickListener {
            // The dialog receives the current value and purchaseQuantity; its callback stores the
            // number, rebinds the row and dismisses itself.
            val inputNumberDialog = CartInputGoodsNumDialog(context, item.choiceNum, item.purchaseQuantity, 1, 1)
            inputNumberDialog.setCallBack(object : CartInputGoodsNumDialog.CallBack {
                override fun onClick(num: Int) {
                    item.choiceNum = num
                    notifyItemChanged(helper.layoutPosition)
                    inputNumberDialog.dismiss()
                }
            })
            inputNumberDialog.show()
        }
    }
}
