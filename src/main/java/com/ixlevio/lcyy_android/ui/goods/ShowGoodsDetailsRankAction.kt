/*
 * When invoked, records a listing-click event for the product and opens a web page showing its
 * hot-sales ranking.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.example.module_core.constant.WebUrlString
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.ui.goods.bean.ProductModel
import com.ixlevio.lcyy_android.ui.web.WebActivity

internal class ShowGoodsDetailsRankAction(
    private val productModel: ProductModel,
    private val activity: GoodsDetailsActivity
) : () -> Unit {
    override fun invoke() {
        SensorEventUtils.getInstance().detailsPageListingsClick(productModel)
        // The URL is the ranking base followed by rankId, then typeNo from secondaryTypeNo; for
        // rankId 12 and typeNo 5 it ends "12&typeNo=5". rankInfo must be non-null, or the !!
        // operator throws.
        WebActivity.startActivity(
            activity.mContext, "热销排行榜",
            WebUrlString.getInstance().RANK_DETAILS + "" + productModel.rankInfo!!
                .rankId +
                    "&typeNo=" + productModel.rankInfo!!.secondaryTypeNo
        )
    }
}
