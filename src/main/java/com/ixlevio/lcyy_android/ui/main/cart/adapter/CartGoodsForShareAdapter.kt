/*
 * Binds a MainCartBean to a row of the cart sharing list. The row shows a check icon, the goods
 * image, name, model and sku, a price or enquiry label, the quantity, and an optional horizontal
 * strip of combination-goods images. Lost items get a disabled check icon, the lost tag in place
 * of the reason text, and a faded content area. Each branch sets both the shown and the hidden
 * state, so a recycled row does not keep the previous item's state.
 */
package com.ixlevio.lcyy_android.ui.main.cart.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView

/**
 *@描述 购物车列表分享
 */
class CartGoodsForShareAdapter : BaseQuickAdapter<MainCartBean, BaseViewHolder>(R.layout.item_cart_goods_for_share) {
    override fun convert(holder: BaseViewHolder, item: MainCartBean) {
        holder.getView<ImageView>(R.id.ivCheck)
            .setImageResource(
                when {
                    // isLost is checked first, so a lost item shows the disabled icon even when
                    // shareCheck is true.
                    item.isLost -> R.mipmap.icon_shopcart_choose_d
                    item.shareCheck -> R.mipmap.icon_shopcart_choose_s
                    else -> R.mipmap.icon_shopcart_choose_n
                }
            )
        holder.getView<MySketchImageView>(R.id.mivGoods).apply {
            options.setMaxSize(1080, 1080)
            // The image reloads only when the view's cached display uri differs from imgPath, so
            // rebinding the same item does not restart the load.
            if (displayCache?.uri != item.imgPath) {
                displayImage(item.imgPath)
            }
        }
        holder.setText(R.id.tvGoodsName, item.productName)
            .setText(R.id.tvGoodsModel, item.productModel)
            .setText(R.id.tvGoodsSku, item.productSku)

        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvUnit = holder.getView<TextView>(R.id.tvUnit)
        // enqFlag 1 marks a price-on-enquiry item: the price text becomes "询价" and the unit label
        // is hidden. Any other value shows finalPrice formatted by toPrice.
        if (item.enqFlag == 1) {
            tvPrice.text = "询价"
            tvUnit.hide()
        } else {
            tvPrice.text = item.finalPrice.toPrice()
            tvUnit.show()
        }

        holder.getView<TextView>(R.id.tvGoodsQuantity).text = "x${item.quantity}"

        val llZh = holder.getView<LinearLayout>(R.id.ll_zh)
        // A null composeList counts as empty, which hides the combination strip.
        if ((item.composeList?.size ?: 0) > 0) {
            llZh.show()
            val recyclerZh = holder.getView<RecyclerView>(R.id.recycler_zh).apply {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
            // A new image adapter and a new layout manager are attached on every bind rather than
            // reused.
            val cartZhGoodsImageAdapter = CartZhGoodsImageAdapter()
            recyclerZh.adapter = cartZhGoodsImageAdapter
            // Only the first five combinations get images, while the label counts all of them. For
            // example, 8 entries show 5 images and "共8种组合商品".
            cartZhGoodsImageAdapter.setList(item.composeList?.take(5))
            holder.setText(R.id.tv_zh_goods_num, "共${item.composeList?.size ?: 0}种组合商品")
        } else {
            llZh.hide()
        }
        // tv_lose and tvReason are exclusive: a lost item shows tv_lose and hides tvReason, and a
        // normal item does the reverse.
        holder.setGone(R.id.tv_lose, !item.isLost)
            .setGone(R.id.tvReason, item.isLost)
        // Lost rows are dimmed to 60% opacity; other rows are set back to full opacity because
        // rows are recycled.
        holder.getView<LinearLayout>(R.id.ll_content).alpha = if (item.isLost) 0.6f else 1f

    }


}
