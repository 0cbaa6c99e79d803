/*
 * Binds each SKU model into a row of the SKU picker. Each row shows a name chip styled by isCheck,
 * a price, a stock line, a quantity rule, the chosen count with its unit, and a bundle note. The
 * price is the total for the chosen quantity from GoodsDetailsHelper when checkNum is positive,
 * otherwise the unit realPrice. The quantity-rule text comes from GoodsNumChangeHelper, and the
 * row view is hidden when that text is empty.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper
import com.ixlevio.lcyy_android.helper.GoodsNumChangeHelper
import com.ixlevio.lcyy_android.ui.goods.bean.ProductModel

/**
 * @description 商品sku选择列表
 */
class GoodsSkuChoiceAdapter :
    BaseQuickAdapter<ProductModel, BaseViewHolder>(R.layout.item_goods_sku_choice) {

    /**
     * Created lazily from the adapter context on the first bind that needs a total, then reused
     * for every row.
     */
    private val goodsDetailsHelper: GoodsDetailsHelper by lazy {
        GoodsDetailsHelper(context)
    }

    override fun convert(helper: BaseViewHolder, item: ProductModel) {
        val tvSkuName = helper.getView<TextView>(R.id.tvSkuName)
        tvSkuName.text = item.productModel
        tvSkuName.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.isCheck) R.color.color_FF3300 else R.color.color_666666
            )
        )
        tvSkuName.setBackgroundResource(
            if (item.isCheck) R.drawable.shape_g_fef5f1_l_ff3300_45 else R.drawable.shape_g_f5f5f5_45
        )

        val tvAllPrice = helper.getView<TextView>(R.id.tvAllPrice)
        // A realPrice of zero or below shows "--" in both branches, whatever the quantity chosen.
        if (item.checkNum>0){
            tvAllPrice.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
            tvAllPrice.text = if (item.realPrice > 0) "¥${goodsDetailsHelper.getTotalPriceForGoodsDetails(item).toString().toPrice()}"  else "--"

        }else{
            tvAllPrice.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            tvAllPrice.text = if (item.realPrice > 0) "¥${AppUtils.DecimalFormat(item.realPrice.toString())}" else "--"

        }

        val tvCont = helper.getView<TextView>(R.id.tvCont)
        if (item.count <= 0) {
            // kf takes precedence; otherwise stockEnable chooses sold out over needs booking. The
            // limit suffix is added only when maxCount < count. For example, kf false, stockEnable
            // true, count 0 and maxCount 0 give "已售罄 ", and trim removes the trailing space.
            tvCont.text =
                "${if (item.kf) "请联系客服" else (if (item.stockEnable) "已售罄" else "需预定")} ${if (item.maxCount < item.count) "限购${item.maxCount}件" else ""}".trim()
            tvCont.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
        } else {
            // For example, count 50 with maxCount 10 gives "有库存 限购10件"; if maxCount is at least
            // count, only "有库存" is shown.
            tvCont.text =
                if (item.maxCount < item.count) "有库存 限购${item.maxCount}件" else "有库存"
            tvCont.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        }

        val tvAddNumRules = helper.getView<TextView>(R.id.tvAddNumRules)
        val ruleText =
            GoodsNumChangeHelper.goodsChangeText(item.originNum, item.superpositionNum)
        tvAddNumRules.text = ruleText
        // An empty rule string hides the view, so rows with no quantity rule take no space.
        tvAddNumRules.visibility = if (ruleText.isEmpty()) View.GONE else View.VISIBLE

        helper.getView<TextView>(R.id.tvNum).text = "${item.checkNum}"
        helper.setText(R.id.tvUnit, item.unit)

        val tvCompose = helper.getView<TextView>(R.id.tvCompose)
        tvCompose.visibility = if (item.attributeType == 1) View.VISIBLE else View.GONE
        // The text is set even when the view is hidden, and a null composeList counts as 0 items.
        tvCompose.text = "套装 共${item.composeList?.size ?: 0}种商品"
    }

}
