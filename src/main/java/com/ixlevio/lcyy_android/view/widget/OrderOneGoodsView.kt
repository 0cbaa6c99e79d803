/*
 * Binds one order line item into an inflated layout: image, model, price, quantity, combination
 * goods and a purchase-points-gift row. setData decides each section's visibility from the bean's
 * fields, so the view can be bound again with a different item. The clickItem callback fires only
 * from the combination row. The gift row opens a dialog through the lazily created
 * GoodsDetailsHelper.
 */
package com.ixlevio.lcyy_android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.databinding.ViewOrderOneGoodsBinding
import com.ixlevio.lcyy_android.extension.getTagGap
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper
import com.ixlevio.lcyy_android.ui.main.cart.adapter.CartZhGoodsImageAdapter
import com.ixlevio.lcyy_android.ui.order.bean.ShowOrderGoodsBean

class OrderOneGoodsView(var mContext: Context, attrs: AttributeSet) : LinearLayout(mContext,
    attrs
) {
    /**
     * Created only on first access, which happens when a gift row with satisfiedTips is tapped.
     */
    val goodsDetailsHelper by lazy {
        GoodsDetailsHelper(mContext)
    }
    private val mBinding: ViewOrderOneGoodsBinding =
        ViewOrderOneGoodsBinding.inflate(LayoutInflater.from(mContext), this, true)

    fun setData(item: ShowOrderGoodsBean, clickItem: () -> Unit) {
        // The no-coupon label shows only when couponBlack is true, isDefault is empty and
        // isFixedPrice is not 1; a fixed-price item (1) never shows it.
        if (item.couponBlack == true&&StringUtils.isEmpty(item.isDefault)&&item.isFixedPrice != 1) {
            mBinding.tvNoUseCoupon.show()
        } else {
            mBinding.tvNoUseCoupon.hide()
        }
        GlideUtils.loadImage(mContext, item.imagePath, mBinding.ivGoodsImg)
        mBinding.tvProductModel.text = item.productModel
        // noShowPriceString takes precedence over price and is shown without the unit view; if
        // both are empty, the whole price row is hidden.
        if (!StringUtils.isEmpty(item.noShowPriceString)) {
            mBinding.llPrice.show()
            mBinding.tvPriceUnit.hide()
            mBinding.tvOnlyPrice.text = item.noShowPriceString
        } else {
            if (!StringUtils.isEmpty(item.price)) {
                mBinding.llPrice.show()
                mBinding.tvPriceUnit.show()
                // The literal 询价 value is shown as it is, not passed through toPrice.
                if (item.price != "询价") {
                    mBinding.tvOnlyPrice.text = item.price.toPrice()
                } else {
                    mBinding.tvOnlyPrice.text = item.price
                }
            } else {
                mBinding.llPrice.hide()
            }
        }
        mBinding.tvOnlyNum.text = "x" + item.quantity
        // A null composeList counts as size 0, so items without combinations take the else branch.
        if ((item.composeList?.size ?: 0) > 0) {
            mBinding.llZh.show()
            mBinding.recyclerZh.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            val adapter = CartZhGoodsImageAdapter()
            mBinding.recyclerZh.adapter = adapter
            // At most five combination images are listed, while the count text uses the full size;
            // for example, 8 combinations show 5 images and 共8种组合商品.
            adapter.setList(item.composeList?.take(5))
            mBinding.tvZhGoodsNum.text = "共" + (item.composeList?.size ?: 0) + "种组合商品"
            mBinding.llZh.setOnClickFastListener {
                clickItem()
            }
            mBinding.tvZh.show()
            mBinding.tvZh.text = "拆单"
            // The title is prefixed with the same tag text shown in tvZh, spaced by getTagGap.
            mBinding.tvGoodsTitle.text = "拆单".getTagGap() + item.productName
        } else {
            mBinding.llZh.hide()
            if (!StringUtils.isEmpty(item.isDefault)) {
                mBinding.tvZh.show()
                mBinding.tvZh.text = item.isDefault
                mBinding.tvGoodsTitle.text = item.isDefault.getTagGap() + item.productName
            } else {
                mBinding.tvZh.hide()
                mBinding.tvGoodsTitle.text = item.productName.toString()
            }
        }
        // Hidden first so that a rebind with empty showTips clears a row shown by an earlier call.
        mBinding.llBuyPointGive.hide()
        if (!StringUtils.isEmpty(item.buyPointGive?.showTips)) {
            mBinding.llBuyPointGive.show()
            mBinding.tvBuyPointGive.text = item.buyPointGive?.showTips
            mBinding.ivBuyPointGiveMore.show()
        }
        // The listener is attached even when the row is hidden; it opens the dialog only when
        // satisfiedTips is non-null.
        mBinding.llBuyPointGive.setOnClickFastListener {
            if (item.buyPointGive?.satisfiedTips != null) {
                goodsDetailsHelper.buyPointGiveDetailsDialog(item.buyPointGive?.satisfiedTips!!)
            }
        }
    }

    companion object{
        const val TAG = "SaleCountdownView"
    }
}
