/*
 * Binds each often-bought record to one item_often_buy row. It loads the image, shows a capped
 * cart count and switches the row among three display states using saleFlag and count. It also
 * fills a nested flexbox list of promotion tags, picks the price to show and writes it back into
 * the record's showPrice, and lists up to five compose items. The nested tag adapter is created
 * once per recycled RecyclerView and reused on later binds. Its click handler opens a one-button
 * dialog held in the shared oneConfirmDialog field.
 */
package com.ixlevio.lcyy_android.ui.main.cart.adapter

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.utils.AntiShakeUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.view.dialog.OneBtnDialog
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.addPriceUnit
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.cart.bean.OftenBuyRecord
import com.ixlevio.lcyy_android.ui.main.cart.bean.SkuPromotion
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView

/**
 * 描述 常购列表adapter
 */
class OftenBuyAdapter  : BaseQuickAdapter<OftenBuyRecord, BaseViewHolder>(R.layout.item_often_buy){

    /**
     * Shared by every row, so a tag tap while any row's dialog is showing is ignored instead of
     * stacking a second dialog.
     */
    private var oneConfirmDialog: OneBtnDialog? = null

    override fun convert(holder: BaseViewHolder, item: OftenBuyRecord) {
        val ivIcon = holder.getView<MySketchImageView>(R.id.ivIcon)
        ivIcon.options.setMaxSize(1080, 1080)
        // Reloads only when the cached uri differs, so rebinding a recycled row with the same path
        // does not fetch the image again.
        if(ivIcon.displayCache?.uri != item.imgPath){
            ivIcon.displayImage(item.imgPath)
        }
        val tvCartNum = holder.getView<TextView>(R.id.tvCartNum)
        if(item.shoppingCartQuantity == 0){
            hide(tvCartNum)
        }else{
            show(tvCartNum)
            // Counts above 99 are capped: 150 shows "99+", 42 shows "42".
            tvCartNum.text = if (item.shoppingCartQuantity > 99) "99+" else "${item.shoppingCartQuantity}"
        }

        val tvBuyNum = holder.getView<TextView>(R.id.tv_buy_num)
        // Shown again on every bind because the saleFlag 0 branch hides it, and a recycled row
        // would otherwise keep it hidden.
        show(tvBuyNum)
        tvBuyNum.text = item.tag
        holder
            .setText(R.id.tv_name,item.productName)
            .setText(R.id.tv_product_model,item.productModel)
            .setText(R.id.tv_product_origin,item.productSku)
        val tv_no_count = holder.getView<TextView>(R.id.tv_no_count)
        val tv_no_sale = holder.getView<TextView>(R.id.tv_no_sale)
        val rlAddGoods = holder.getView<RelativeLayout>(R.id.rlAddGoods)
        val tv_sixiao = holder.getView<TextView>(R.id.tv_sixiao)
        val ll_image_path = holder.getView<LinearLayout>(R.id.ll_image_path)
        val ll_content = holder.getView<LinearLayout>(R.id.ll_content)
        // The states are checked in order, so saleFlag 0 wins even when count is also 0. Each
        // branch sets every view and both alphas, so a recycled row keeps nothing from its
        // previous item.
        if(item.saleFlag == 0){
            hide(tv_no_count)
            show(tv_no_sale)
            hide(rlAddGoods)
            show(tv_sixiao)
            hide(tvBuyNum)
            ll_image_path.alpha = 1f
            ll_content.alpha = 0.5f
        }else if(item.count == 0){
            show(tv_no_count)
            hide(tv_no_sale)
            hide(rlAddGoods)
            show(tv_sixiao)
            ll_image_path.alpha = 0.5f
            ll_content.alpha = 1f
        }
        else{
            hide(tv_no_count)
            hide(tv_no_sale)
            show(rlAddGoods)
            hide(tv_sixiao)
            ll_image_path.alpha = 1f
            ll_content.alpha = 1f
        }
        var recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.isAutoMeasureEnabled = true
        recyclerView.layoutManager = flexboxLayoutManager
        // The listener is attached only once per nested RecyclerView. It reads the adapter's data
        // at click time, so it stays correct after setList replaces the tags on later binds.
        if(recyclerView.adapter == null){
            val cartGoodsFlexboxAdapter = CartGoodsFlexboxAdapter(true)
            cartGoodsFlexboxAdapter.setOnItemClickListener { _, v, pos ->
                if (AntiShakeUtils.isInvalidClick(v, 1000L)) return@setOnItemClickListener
                val skuPromotionList = cartGoodsFlexboxAdapter.data[pos] as SkuPromotion
                //处理弹出框
                if(oneConfirmDialog?.isShowing == true) return@setOnItemClickListener
                if (StringUtils.isEmpty(skuPromotionList.typeTitle)) return@setOnItemClickListener
                oneConfirmDialog = OneBtnDialog(context)
                oneConfirmDialog?.setTitleStr("温馨提示")
                oneConfirmDialog?.setBtnStr("知道了")
                oneConfirmDialog?.setMessageStr(skuPromotionList.typeTitle)
                oneConfirmDialog?.show()
            }
            recyclerView.adapter = cartGoodsFlexboxAdapter
        }
        val adapterFlexbox = (recyclerView.adapter as CartGoodsFlexboxAdapter)
        // Stays null when promotionTagList is null, and a null title or tip becomes an empty
        // string.
        var rightSkuTagList:MutableList<SkuPromotion>? = null
        item.promotionTagList?.let {
            rightSkuTagList = mutableListOf()
            it.forEach { skuTag ->
                rightSkuTagList?.add(SkuPromotion(0.0,"","",skuTag.title ?:"","",skuTag.tip ?: "",
                false,false))
            }
        }
        adapterFlexbox.setList(rightSkuTagList)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvUnit = holder.getView<TextView>(R.id.tvUnit)
        val tvOldPrice = holder.getView<TextView>(R.id.tvOldPrice)
        // Visibility is reset before branching because recycled rows may carry hidden or shown
        // views from earlier items.
        show(tvPrice)
        show(tvUnit)
        hide(tvOldPrice)
        // Order is enqFlag 1, then a positive handPrice, then productPrice. With handPrice 8.0 and
        // productPrice 10.0, 8 is shown and 10 appears as the old price. With handPrice 12.0, only
        // 12 is shown. With handPrice 0.0, productPrice is used.
        if (item.enqFlag == 1) {
            tvPrice.text = "询价"
            hide(tvUnit)
            // showPrice records the text chosen for display, so the record carries the same price
            // the row shows.
            item.showPrice = tvPrice.text.toString()
        }else if(item.handPrice > 0.0){
            if(item.handPrice < item.productPrice){
                show(tvOldPrice)
                tvPrice.text = AppUtils.DecimalFormat(item.handPrice.toString())
                tvOldPrice.text = addPriceUnit(AppUtils.DecimalFormat(item.productPrice.toString()) )
            }else{
                tvPrice.text = AppUtils.DecimalFormat(item.handPrice.toString())
            }

            item.showPrice = AppUtils.DecimalFormat(item.handPrice.toString())
        }else{
            tvPrice.text = AppUtils.DecimalFormat(item.productPrice.toString())
            item.showPrice = AppUtils.DecimalFormat(item.productPrice.toString())
        }

        val llPrice = holder.getView<LinearLayout>(R.id.ll_price)
        // Runs after the price block and overrides its visibility when saleFlag is 0, although
        // showPrice has already been set.
        if(item.saleFlag == 0){
            hide(llPrice)
            hide(tvUnit)
            hide(tvPrice)
            hide(tvOldPrice)
        }else{
            show(llPrice)
        }

        val ll_zh = holder.getView<LinearLayout>(R.id.ll_zh)
        // A null composeList counts as size 0.
        if(item.composeList?.size?:0 > 0){
            show(ll_zh)
            val recyclerZh = holder.getView<RecyclerView>(R.id.recycler_zh)
            recyclerZh.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            val adapterZh = CartZhGoodsImageAdapter()
            recyclerZh.adapter = adapterZh
            // At most five images are listed while the label counts them all: 8 items give 5
            // images and "8".
            adapterZh.setList(item.composeList?.take(5))
            holder.setText(R.id.tv_zh_goods_num,"共${item.composeList?.size?:0}种组合商品")
        }else{
            hide(ll_zh)
        }
    }
}
