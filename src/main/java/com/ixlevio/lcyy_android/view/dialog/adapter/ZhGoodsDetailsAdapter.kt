/*
 * Binds bundle component rows with image, name, SKU code and quantity, plus a shipping note whose
 * visibility the two constructor flags decide. When isShowYs is true it wins over isShowNormal;
 * when neither is set the note is hidden.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.ui.main.cart.bean.ComposeListBean

class ZhGoodsDetailsAdapter(
    var isShowYs: Boolean = false,
    var isShowNormal: Boolean = false
) : BaseQuickAdapter<ComposeListBean, BaseViewHolder>(R.layout.adapter_zh_goods_details) {
    override fun convert(holder: BaseViewHolder, item: ComposeListBean) {
        GlideUtils.loadImage(context, item.imgPath, holder.getView(R.id.iv_image))
        holder.setText(R.id.tvTitle, item.productName)
            .setText(R.id.tv_code, "编码 " + item.productSku)
            .setText(R.id.tv_count, "x" + item.quantity)
        val ll_caidan = holder.getView<TextView>(R.id.ll_caidan)
        // The flags use opposite tests: an item with bookingStatus 1 and separateBillStatus 0 gets
        // the note under isShowYs and not under isShowNormal, and each branch sets visibility so
        // recycled rows keep no old state.
        if (isShowYs) {
            // pre-sale or split-bill items ship separately
            ll_caidan.visibility =
                if (item.bookingStatus == 0 && item.separateBillStatus == 0) View.GONE else View.VISIBLE
            ll_caidan.text = "该商品将会拆单分仓发货"
        } else if (isShowNormal) {
            ll_caidan.visibility =
                if (item.bookingStatus == 0 && item.separateBillStatus == 0) View.VISIBLE else View.GONE
            ll_caidan.text = "该商品将和普通商品一起发货"
        } else {
            ll_caidan.hide()
        }
    }

}
