/*
 * Binds each saved-product row of the collection list to the item_my_collection layout. It loads
 * the product image and fills in the name, model and SKU text. Then it works out three things from
 * the row's fields: whether the tvXdyjx badge shows, which price text to display, and which
 * purchase-limit or stock label to show. Recycled holders are reset on every bind, because each
 * view's visibility is set on every path.
 */
package com.ixlevio.lcyy_android.ui.mine.collection.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView

/**
 * 我的收藏
 */
class MyCollectionAdapter(var showAddCartForCollection:Boolean):BaseQuickAdapter<MainCartBean, BaseViewHolder>(R.layout.item_my_collection) {
    /**
     * Each bind sets every visibility it uses. That matters because a holder reused from another
     * row would otherwise keep that row's hidden or shown state.
     */
    override fun convert(helper: BaseViewHolder, item: MainCartBean) {
        (helper.getView<MySketchImageView>(R.id.ivImage)).apply {
            // The size limit is set before displayImage so that it applies to this load.
            options.setMaxSize(1080, 1080)
            displayImage(item.imgPath)
        }
        helper.setText(R.id.tvGoodsName, item.productName)
            .setText(R.id.tvModel, item.productModel)
            .setText(R.id.tvNumber, item.productSku)

            .setGone(R.id.ivAddGoods,!showAddCartForCollection)


        helper.getView<TextView>(R.id.tvXdyjx).visibility =
            if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {
                View.VISIBLE
            } else {
                View.GONE
            }
        val tvPrice = helper.getView<TextView>(R.id.tvPrice)
        val tvPrePrice = helper.getView<TextView>(R.id.tvPrePrice)
        // The field is reset to visible first, because an inquiry-priced row bound earlier may
        // have hidden it.
        tvPrePrice.visibility = View.VISIBLE
        // When enqFlag is 1, the price shows the inquiry text instead of a number and the
        // pre-price field is hidden. No number is formatted in this case.
        if (item.enqFlag == 1) {
            tvPrice.text = "询价"
            tvPrePrice.visibility = View.GONE
        } else {
            if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {
                // A positive handPrice wins over productPrice. For example, handPrice 0 and
                // productPrice 12.5 give "12.5", which is passed to DecimalFormat.
                val price = if(item.handPrice>0)item.handPrice else item.productPrice
                tvPrice.text = AppUtils.DecimalFormat("${price}")
            } else {
                if (item.handPrice > 0)
                    tvPrice.text = AppUtils.DecimalFormat("${item.handPrice}")
                else
                    tvPrice.text = AppUtils.DecimalFormat("${item.productPrice}")
            }
        }


        helper.getView<TextView>(R.id.tvLimitQuantity).apply {
            // The label starts visible. Each branch below either sets its text or hides it.
            this.visibility = View.VISIBLE
            // Promoted rows check limitQuantity first and promotionLimitCount after it, so a
            // positive limitQuantity takes priority.
            if (item.promotion > 0) {
                // Example: limitQuantity 5, count 8, max 6. A quantity of 10 gives the over-limit
                // text, while a quantity of 4 gives "限购5件".
                if (item.limitQuantity > 0 && item.limitQuantity <= item.count) {
                    if (item.quantity > item.max) {
                        text = "超出限购数量"
                    } else {
                        text = "限购" + item.limitQuantity + "件"
                    }
                } else if (item.limitQuantity > 0) {
                    if (item.quantity > item.max) {
                        text = "库存不足"
                    } else {
                        visibility = View.GONE
                    }
                } else if (item.promotion > 0 && item.promotionLimitCount == 0) {
                    if (item.quantity > item.count && item.stockEnable) {
                        text = "库存不足"
                    } else if (item.quantity > item.count) {
                        text = "需预定"
                    } else {
                        visibility = View.GONE
                    }
                } else if (item.promotion > 0 && item.promotionLimitCount <= item.count) {
                    if (item.quantity > item.max) {
                        text = "超出限购数量"
                    } else {
                        text = "限购" + item.promotionLimitCount + "件"
                    }
                } else {
                    if (item.stockEnable) {
                        if (item.quantity > item.max) {
                            text = "库存不足"
                        } else {
                            visibility = View.GONE
                        }
                    } else {
                        if (item.quantity > item.max) {
                            text = "需预定"
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
            } else {
                if (item.limitQuantity > 0 && item.limitQuantity <= item.count) {
                    if (item.quantity > item.max) {
                        text = "超出限购数量"
                    } else {
                        text = "限购" + item.limitQuantity + "件"
                    }
                } else if (item.limitQuantity > 0) {
                    if (item.quantity > item.max) {
                        text = "库存不足"
                    } else {
                        visibility = View.GONE
                    }
                } else {
                    if (item.stockEnable) {
                        if (item.quantity > item.count) {
                            text = "库存不足"
                        } else {
                            visibility = View.GONE
                        }
                    } else {
                        if (item.quantity > item.count) {
                            text = "需预定"
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
