package com.ixlevio.lcyy_android.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R

class OrderSalePriceAdapter : BaseQuickAdapter<OrderGroupBean, BaseViewHolder>(R.layout.item_order_sale_price) {

    override fun convert(helper: BaseViewHolder, item: OrderGroupBean) {
        // Title is "groupTitle（groupContent）" with full-width brackets, e.g. "A（B）", or just
        // groupTitle when there is no content. The amount
        // shows as "-¥" plus the formatted discount.
        helper.setText(R.id.tvSaleTitle, if (item.groupContent == null) item.groupTitle else item.groupTitle + "（" + item.groupContent + "）")
            ?.setText(R.id.tvSalePrice, "-¥" + AppUtils.DecimalFormat(item.discountAmount.toString()))
    }
}
