/*
 * Sends products to the view model's cart add. On each emission of the returned LiveData, it shows
 * a short toast and posts an empty string on the "refresh_cart_list_and_count" event channel.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.ShopCartProduct
import com.jeremyliao.liveeventbus.LiveEventBus

class FilterGoodsListCartLambda(private val activity: FilterGoodsListActivity) : (ArrayList<ShopCartProduct>) -> Unit{
    override fun invoke(shopCartProducts: ArrayList<ShopCartProduct>) {
        activity.viewModel.shopCartAdd(shopCartProducts)
            .observe(activity.mContext){
                ToastUtils.showShort("加入购物车成功")
                LiveEventBus.get<Any>("refresh_cart_list_and_count").post("")
            }
    }
}
