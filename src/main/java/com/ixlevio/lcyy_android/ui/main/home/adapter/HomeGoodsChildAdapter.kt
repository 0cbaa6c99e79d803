/*
 * Binds a Product into a home goods cell with an image, stock badges, a title, a price and an
 * optional add-to-cart icon. The badges and the price follow the same rules as the mall list. A
 * product in stock hides both badges; otherwise preorder decides which badge shows. The price goes
 * inquiry text, then the deduction displayPrice, then a positive handPrice, then money.
 * isShowAddGoods is read on each bind, so changing it affects only rows bound afterwards unless
 * the adapter is notified.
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
import com.ixlevio.lcyy_android.ui.main.home.bean.Product

/**
 * 首页 商品子adapter
 */
class HomeGoodsChildAdapter(var isShowAddGoods : Boolean = false) : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_home_goods_child) {
    override fun convert(holder: BaseViewHolder, item: Product) {
        holder.apply {
            GlideUtils.loadImage(context,item.imgPath,getView(com.example.module_core.R.id.ivImage))
            if(item.availableStock){
                holder.getView<ImageView>(R.id.ivIsNope).visibility = View.GONE
                holder.getView<TextView>(R.id.ivCanPre).visibility = View.GONE
            }else{
                if(item.preorder){
                    holder.getView<ImageView>(R.id.ivIsNope).visibility = View.GONE
                    holder.getView<TextView>(R.id.ivCanPre).visibility = View.VISIBLE
                }else{
                    holder.getView<ImageView>(R.id.ivIsNope).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.ivCanPre).visibility = View.GONE
                }
            }
            setText(R.id.tvGoodsTitle,item.proName)
            val tvPrice = getView<TextView>(R.id.tvPrice)
            val tvPriceUnit = getView<TextView>(R.id.tvPriceUnit)
            // Reset to visible on each bind, since the inquiry branch hides it on a reused holder.
            tvPriceUnit.visibility = View.VISIBLE
            if(item.enqFlag == 1){ // 询价
                tvPrice.text = "询价"
                tvPriceUnit.visibility = View.GONE
            }else{
                if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {//满减赠
                    tvPrice.text = AppUtils.DecimalFormat(item.displayPrice.toString())
                }else{ // 非满减赠
                    // A handPrice of 0.0 or less counts as unset. Example: handPrice 0.0 with
                    // money 9.9 shows money formatted by AppUtils.DecimalFormat.
                    if(item.handPrice > 0.0){ // 手动设置了
                        tvPrice.text = AppUtils.DecimalFormat(item.handPrice.toString())
                    }else{
                        tvPrice.text = AppUtils.DecimalFormat(item.money.toString())
                    }
                }

            }
            getView<ImageView>(R.id.ivAddGoods).visibility = if(isShowAddGoods) View.VISIBLE else View.GONE
        }
    }
}
