/*
 * Adds a cart item to favorites by its sku and image path through the view model, and shows a
 * toast once the observed result arrives. The fragment's context is cast to LifecycleOwner, so
 * that context must be one.
 */
package com.ixlevio.lcyy_android.ui.main.cart

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean

internal class FavoriteAddAction(
    private val fragment: MainCartFragment,
    private val checkData: MainCartBean
) : Function0<Unit> {

    override fun invoke() {
        favoriteAdd()
    }

    private fun favoriteAdd() {
        fragment.viewModel.favoriteAdd(checkData.productSku, checkData.imgPath)
            .observe(fragment.mContext as LifecycleOwner) {
                ToastUtils.showShort("收藏成功")
            }
    }
}
