/*
 * Binds sub item rows of an ordered bundle with image, name, SKU code, quantity and price, and
 * tints the row whose SKU and quantity match the values given by ZhOrderDetailsAdapter.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.cart.bean.ComposeListBean

class ZhOrderDetailsChildAdapter(var checkSku: String, var composeIncludeQuantity: Int) :
    BaseQuickAdapter<ComposeListBean, BaseViewHolder>(R.layout.adapter_zh_order_details_child) {
    override fun convert(holder: BaseViewHolder, item: ComposeListBean) {
        GlideUtils.loadImage(context, item.imgPath, holder.getView(R.id.iv_image))
        // The ¥ sign is added ahead of the text AppUtils.DecimalFormat returns.
        holder.setText(R.id.tvTitle, item.productName)
            .setText(R.id.tv_code, "编码 " + item.productSku)
            .setText(R.id.tv_count, "x" + item.totalQuantity)
            .setText(R.id.tv_price, "¥" + AppUtils.DecimalFormat(item.paymentPrice))
        val ll_content = holder.getView<ConstraintLayout>(R.id.ll_content)
        // highlight the entry matching the checked sku and quantity
        if(checkSku==item.productSku&&composeIncludeQuantity==item.totalQuantity){
            // Both branches set a colour because rows are recycled; with checkSku A1 and
            // composeIncludeQuantity 2, a row for A1 with totalQuantity 3 still gets white, since
            // both must match.
            ll_content.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFF7F2))
        }else{
            ll_content.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }
}
