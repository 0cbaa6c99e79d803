/*
 * Binds a HomeMidSku to a goods cell in the middle of the home page, loading its image and setting
 * one price text. The price follows a fixed order: inquiry text for enqFlag 1, then displayPrice
 * for a deduction promotion, then handPrice when above 0.0, otherwise money. Every price except
 * the inquiry text goes through addPriceUnit.
 */
package com.ixlevio.lcyy_android.ui.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.addPriceUnit
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeMidSku

/**
 * 首页中间 商品组件adapter
 */
class HomeCenterHalfGoodsAdapter : BaseQuickAdapter<HomeMidSku, BaseViewHolder>(R.layout.item_home_center_goods) {
    override fun convert(holder: BaseViewHolder, item: HomeMidSku) {
        holder.apply {
            GlideUtils.loadImage(context,item.imgPath,getView(R.id.ivImage))
            setText(R.id.tvPirce,if(item.enqFlag == 1) "询价"
            else {
                if(item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {
                    item.displayPrice.addPriceUnit()
                }else{
                    if(item.handPrice > 0.0){
                        item.handPrice.toString().addPriceUnit()
                    }else{
                        item.money.addPriceUnit()
                    }
                }
            })
        }
    }
}
