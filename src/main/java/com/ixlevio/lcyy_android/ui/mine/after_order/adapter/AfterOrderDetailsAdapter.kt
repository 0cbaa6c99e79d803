/*
 * Binds each product line of an after-sale request's details. It shows the product image, the name
 * and model, the requested quantity and the unit price. Both numbers go through
 * AppUtils.DecimalFormat, and the price gets a label and currency sign.
 */
package com.ixlevio.lcyy_android.ui.mine.after_order.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.mine.after_order.bean.AfterSaleOrderDetailsData

class AfterOrderDetailsAdapter : BaseQuickAdapter<AfterSaleOrderDetailsData, BaseViewHolder>(R.layout.item_after_order_details) {
    override fun convert(helper: BaseViewHolder, item: AfterSaleOrderDetailsData) {
        val mIvImg = helper.getView<ImageView>(R.id.iv_image)
        GlideUtils.loadImage(context, item.productImgPath, mIvImg)

        val mTvGoodsName = helper.getView<TextView>(R.id.tvGoodsName)
        // An empty name or model becomes empty text around a single space. So name "A" with no
        // model renders as "A ", and both empty renders as one space.
        mTvGoodsName.text = "${if (StringUtils.isEmpty(item.productName)) "" else item.productName} ${if (StringUtils.isEmpty(item.productModel)) "" else item.productModel}"

        helper.getView<TextView>(R.id.tvRequestNum).text = AppUtils.DecimalFormat(item.quantity)
        helper.getView<TextView>(R.id.tvPrice).text = "商品价格：¥${AppUtils.DecimalFormat(item.productPrice)}"
    }
}
