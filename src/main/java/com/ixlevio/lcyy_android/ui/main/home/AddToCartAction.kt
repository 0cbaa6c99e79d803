/*
 * Adds the given products to the shop cart through the fragment's view model and, once the
 * returned LiveData emits, toasts, bumps the cart badge and refreshes the shown goods counts.
 */
package com.ixlevio.lcyy_android.ui.main.home

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.ShopCartProduct
import com.ixlevio.lcyy_android.helper.ShopCartNumHelper

internal class AddToCartAction(private val fragment: MainHomeFragment) : (ArrayList<ShopCartProduct>) -> Unit {
    override fun invoke(shopCartProducts: ArrayList<ShopCartProduct>) {
        // mContext must be a LifecycleOwner, or this cast throws.
        fragment.viewModel.shopCartAdd(shopCartProducts).observe(fragment.mContext as LifecycleOwner) {
            ToastUtils.showShort("加入购物车成功")
            // The badge grows by one per successful call, whatever the list size.
            ShopCartNumHelper.getInstance().addNum(1)
            fragment.refreshGoodNum(shopCartProducts, true)
        }
    }
}
