package com.ixlevio.lcyy_android.view.widget.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsStepDetail

/**
 * The full-exchange goods chosen in the cart, one row each: picture, name, model, exchange price
 * (ll_content opens the goods) and the quantity stepper; tapping the number (tvCheckNum) lets the
 * cart ask for a quantity. Stepper changes are reported to [numChange].
 */
class FullExchangeInCartAdapter(private val numChange: (PrmDoingsStepDetail) -> Unit) :
    BaseQuickAdapter<PrmDoingsStepDetail, BaseViewHolder>(R.layout.item_full_exchange_in_cart) {

    override fun convert(holder: BaseViewHolder, item: PrmDoingsStepDetail) {
        GlideUtils.loadImage(context, item.imgPath, holder.getView<ImageView>(R.id.ivImage))
        holder.setText(R.id.tvName, item.productName)
            .setText(R.id.tvModel, item.productModel)
            .setText(R.id.tvPrice, "¥" + item.paymentPrice.toPrice())
        bindStepper(holder, item, numChange)
    }
}
