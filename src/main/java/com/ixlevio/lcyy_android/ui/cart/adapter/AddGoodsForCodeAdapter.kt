/*
 * Binds each AddGoodsForCodeBean row: its check icon, first image, name, spec and SKU, a
 * deduction-promotion tag, a price and one limit or stock hint. Only convert does the work, and
 * the adapter keeps no state of its own. The price comes from the enquiry flag first, then a
 * positive hand price, then money. The hint is chosen by a chain: a hand-price activity comes
 * first, then promotion above zero, then plain goods. Each branch either sets text or hides the
 * view.
 */
package com.ixlevio.lcyy_android.ui.cart.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.cart.bean.AddGoodsForCodeBean
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView

/**
 * Rows are recycled, so convert must set every view state on each bind rather than rely on layout
 * defaults.
 */
class AddGoodsForCodeAdapter : BaseQuickAdapter<AddGoodsForCodeBean, BaseViewHolder>(R.layout.item_add_goods_for_code) {

    override fun convert(helper: BaseViewHolder, item: AddGoodsForCodeBean) {
        val mgv = helper.getView<MySketchImageView>(R.id.itemGoodIcon)
        helper.setImageResource(R.id.ivCheck, if (item.isCheck) R.mipmap.icon_shopcart_choose_s  else R.mipmap.icon_shopcart_choose_n )


        // Both branches call displayImage, so a recycled row always replaces its previous picture.
        if (item.imgPaths.isNullOrEmpty()) {
            mgv.displayImage("")
        } else {
            // Decoding is capped at 1080x1080, and only the first path is shown.
            mgv.options.setMaxSize(1080, 1080)
            mgv.displayImage(item.imgPaths!![0])
        }
        helper.setText(R.id.itemGoodName, item.proName)
                .setText(R.id.tvSpec, item.proModel)
                .setText(R.id.tvProducerName, item.proSku)

        // The tag needs promotion exactly 1 and an exact type match; promotion 2 with the same
        // type hides it.
        helper.getView<TextView>(R.id.tvXdyjx).visibility = if (item.promotion == 1 && item.promotionType =="DEDUCTION_PROMOTION") View.VISIBLE else View.GONE

        val tvPrice = helper.getView<TextView>(R.id.tvPrice)
        val tv_unit = helper.getView<TextView>(R.id.tv_unit)
        // Visibility is reset here because the enquiry branch hides the unit on a recycled row.
        tv_unit.visibility = View.VISIBLE
        // The enquiry flag overrides any price, so enqFlag 1 with handPrice 5.0 still shows the
        // enquiry text.
        if (item.enqFlag == 1) {
            tvPrice.text = "询价"
            tv_unit.visibility = View.GONE
        } else if (item.handPrice > 0) {//单个手输价大于0
            tvPrice.text = AppUtils.DecimalFormat(item.handPrice.toString())
        } else {
            tvPrice.text = AppUtils.DecimalFormat(item.money.toString())
        }


        helper.getView<TextView>(R.id.tvCheckNum).text = item.quantity.toString()

        val alterView = helper.getView<TextView>(R.id.tvLimitQuantity)
        // The hint is made visible first, and each branch below either gives it text or hides it
        // again.
        alterView.visibility = View.VISIBLE

        //------------------手输价优先级最高----------------------------//
        if(item.handPriceActivity != null){
            val handPriceActivity = item.handPriceActivity!!
            // With overLimitType 1, only max against count decides: max 3 and count 5 shows the
            // limit of 3; max 5 and count 3 hides the hint.
            if (handPriceActivity.overLimitType == 1){
                // count is force-unwrapped here and in the branches below, so a null count throws
                // while binding.
                if (item.max < item.count!!) {
                    alterView.text = "限购" + item.max + "件"
                } else {
                    alterView.visibility = View.GONE
                }
            }else{
                // A quantity above the user's discounted limit but within max wins; quantity 4,
                // max 5 and userLimitNum 2 shows the discount limit of 2. Otherwise it falls back
                // to max against count.
                if (item.quantity <= item.max && item.quantity > item.handPriceActivity!!.userLimitNum){
                    alterView.text = "限购优惠" + item.handPriceActivity!!.userLimitNum + "件"
                }else{
                    if (item.max < item.count!!) {
                        alterView.text = "限购" + item.max + "件"
                    } else {
                        alterView.visibility = View.GONE
                    }
                }
            }
        }

        //------------------促销活动限量提示----------------------------//
        else if (item.promotion > 0 ) {
            // The per-user limit is positive and no greater than count: a quantity over max shows
            // the exceeded text, otherwise the limit is shown.
            if (item.limitQuantity > 0 && item.limitQuantity <= item.count!!) { //活动的每个用户限购数量
                if (item.quantity > item.max){
                    alterView.text = "超出限购数量"
                }else{
                    alterView.text = "限购" + item.limitQuantity + "件"
                }
            } else if (item.limitQuantity > 0) {
                if (item.quantity > item.max){
                    alterView.text = "库存不足"
                }else{
                    alterView.visibility = View.GONE
                }
            } else if (item.promotion > 0 && item.promotionLimitCount == 0) {
                //判断促销库存不足提示
                if (item.quantity > item.count!! && item.stockEnable){
                    // This branch is reached when promotionLimitCount is 0; it compares quantity
                    // with count, and stockEnable picks out-of-stock over pre-order.
                    alterView.text = "库存不足"
                }else if (item.quantity > item.count!!){
                    alterView.text = "需预定"
                } else {
                    alterView.visibility = View.GONE
                }
            } else if (item.promotion > 0 && item.promotionLimitCount <= item.count) {
                // This branch is reached when promotionLimitCount is nonzero and no greater than
                // count.
                if (item.quantity > item.max){
                    alterView.text = "超出限购数量"
                }else{
                    alterView.text = "限购" + item.promotionLimitCount + "件"
                }
            } else {
                // The fallback compares quantity with max, not count; stockEnable only chooses
                // which text is shown.
                if (item.stockEnable){
                    if (item.quantity > item.max){
                        alterView.text = "库存不足"
                    }else{
                        alterView.visibility = View.GONE
                    }
                }else{
                    if (item.quantity > item.max){
                        alterView.text = "需预定"
                    }else{
                        alterView.visibility = View.GONE
                    }
                }
            }
        } else {
            // Non-promotion goods repeat the limitQuantity tests of the promotion branch.
            if (item.limitQuantity > 0 && item.limitQuantity <= item.count!!) { //活动的每个用户限购数量
                if (item.quantity > item.max){
                    alterView.text = "超出限购数量"
                }else{
                    alterView.text = "限购" + item.limitQuantity + "件"
                }
            } else if (item.limitQuantity > 0) {
                if (item.quantity > item.max){
                    alterView.text = "库存不足"
                }else{
                    alterView.visibility = View.GONE
                }
            } else {//判断促销库存不足提示
                // With no limit set, quantity is checked against count, and stockEnable decides
                // the wording.
                if (item.stockEnable && item.quantity > item.count!!){
                    alterView.text = "库存不足"
                }else if (item.quantity > item.count!!){
                    alterView.text = "需预定"
                } else {
                    alterView.visibility = View.GONE
                }
            }
        }

    }

}
