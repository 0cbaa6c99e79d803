/*
 * Shows an order list entry that holds a single product. setData loads its image, name, model and
 * the formatted subtotal, and always labels the count as one item.
 */
package com.ixlevio.lcyy_android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.databinding.ViewOrderListOneGoodsBinding
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.mine.bean.OrderItem

class OrderListOneGoodsView(mContext: Context, attrs: AttributeSet) : LinearLayout(mContext, attrs) {

    companion object {
        const val TAG = "SaleCountdownView"
    }

    /**
     * Inflated and attached at construction, so setData can be called as soon as the view is
     * built.
     */
    private val mBinding = ViewOrderListOneGoodsBinding.inflate(LayoutInflater.from(mContext), this, true)

    var mContext: Context = mContext

    init {
        this.mContext = mContext
    }

    fun setData(item: OrderItem, subtotal: String) {
        // The image path is passed on unchanged, and GlideUtils handles the loading.
        GlideUtils.loadImage(mContext, item.productImgPath, mBinding.ivGoodsImg)
        mBinding.tvGoodsTitle.text = item.productName.toString()
        mBinding.tvProductModel.text = item.pdModel
        mBinding.tvOnlyPrice.text = AppUtils.DecimalFormat(subtotal)
        mBinding.tvPriceUnit.show()
        mBinding.tvOnlyNum.text = "共1件"
    }

}
