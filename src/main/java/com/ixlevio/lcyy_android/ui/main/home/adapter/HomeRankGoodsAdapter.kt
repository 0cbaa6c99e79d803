/*
 * Renders a ranked product list. Each row shows a 1-based rank badge whose background marks out
 * the top three, the product image and name, and a price that falls back through several price
 * fields.
 */
package com.ixlevio.lcyy_android.ui.main.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.home.bean.LeaderBoardDetail

class HomeRankGoodsAdapter :
    BaseQuickAdapter<LeaderBoardDetail, BaseViewHolder>
        (R.layout.item_home_rank_goods_list, null) {

    override fun convert(holder: BaseViewHolder, item: LeaderBoardDetail) {
        val ivPos = holder.getView<TextView>(R.id.tvPos)
        // layoutPosition is 0-based, so the first row shows 1.
        ivPos.text = (holder.layoutPosition+1).toString()
        //背景
        val backId = when (holder.layoutPosition) {
            0 -> {  R.mipmap.img_home_pabg1_n  }
            1 -> {  R.mipmap.img_home_pabg2_n  }
            2 -> {  R.mipmap.img_home_pabg3_n  }
         else -> {  R.mipmap.img_home_pabg4_n  }
        }
        ivPos.setBackgroundResource(backId)

        //图片
        val ivImage = holder.getView<ImageView>(R.id.ivImage)
            GlideUtils.loadImage(context, item.imgPath, ivImage)

        //标题
        holder.setText(R.id.tvTitle, item.productName)

        //价格
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvPreSale = holder.getView<TextView>(R.id.tvPreSale)
        // Made visible on every bind, so a holder reused from an inquiry-price item does not stay
        // hidden.
        tvPreSale.visibility = View.VISIBLE
        if (item.enqFlag == 1){
            tvPrice.text = "询价"
            tvPreSale.visibility = View.GONE
        }else{
            // Price priority is the deduction promotion's displayPrice, then a positive handPrice,
            // else money. For example, promotion 0 with handPrice 0 shows money.
            if(item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION")tvPrice.text = AppUtils.DecimalFormat(item.displayPrice)
            else if (item.handPrice>0)tvPrice.text = AppUtils.DecimalFormat(item.handPrice.toString())
            else tvPrice.text = AppUtils.DecimalFormat(item.money.toString())
        }

    }
}
