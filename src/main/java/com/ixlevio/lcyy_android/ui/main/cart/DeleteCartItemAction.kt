/*
 * Deletes one cart item through the view model. When the observed result arrives, it updates the
 * fragment's lists and dependent state. The removal uses the position captured at construction, so
 * the adapter data and goodsList must still hold the item at that index when the result is
 * delivered.
 */
package com.ixlevio.lcyy_android.ui.main.cart

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean

internal class DeleteCartItemAction(
    private val fragment: MainCartFragment,
    private val checkData: MainCartBean,
    private val position: Int
) :
    Function0<Unit> {
    override fun invoke() {
        observeRemove()
    }

    private fun observeRemove() {
        fragment.viewModel.shopCartRemove(checkData.id)
            .observe(
                fragment.mContext as LifecycleOwner
            ) {
                ToastUtils.showShort("删除成功")
                // Both lists are trimmed at the same index, so they must stay in the same order.
                fragment.cartGoodsAdapter.data.removeAt(position)
                fragment.goodsList.removeAt(position)
                fragment.cartGoodsAdapter.notifyDataSetChanged()
                fragment.getShopCartPromotion()
                fragment.isShowEmptyView()
                // Passes the removed sku as a one-element list to update cart counts. The same sku
                // is then dropped from the app-wide reminded list.
                val tempList = ArrayList<String>()
                tempList.add(checkData.productSku)
                fragment.deleteCartNum(tempList)
                fragment.refreshHomeGoodsList()
                MyApp.getInstance().remindedList.remove(checkData.productSku)
            }
    }
}
