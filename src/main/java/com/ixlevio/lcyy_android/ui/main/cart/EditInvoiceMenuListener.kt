/*
 * Reacts to an edit-popup choice by menu index. Index 0 opens the add-goods-by-code screen, 1
 * toggles the view model's management mode, and 2 starts sharing. Indexes 1 and 2 are refused with
 * a toast when both the valid and invalid goods adapters are empty. In that case the early return
 * skips the dismiss, so the popup stays open.
 */
package com.ixlevio.lcyy_android.ui.main.cart

import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.lcyy_android.ui.cart.AddGoodsForCodeActivity
import com.ixlevio.lcyy_android.view.pop.EditInvoicePopupWindow

internal class EditInvoiceMenuListener(
    private val fragment: MainCartFragment,
    private val pop: EditInvoicePopupWindow
) : EditInvoicePopupWindow.OnClick {
    override fun check(pos: Int) {
        when (pos) {
            0 -> {
                AddGoodsForCodeActivity.startActivity(fragment.mContext as Context)
            }
            1 -> {
                if (fragment.cartGoodsAdapter.data.size == 0 && fragment.invalidationGoodsAdapter.data.size == 0) {
                    ToastUtils.showShort("购物车商品为空，请先添加商品")
                    return
                }
                // Flips isManagement; the non-null assertion requires the LiveData to already hold
                // a value.
                fragment.viewModel.isManagement.value = !fragment.viewModel.isManagement.value!!
            }
            2 -> {
                if (fragment.cartGoodsAdapter.data.size == 0 && fragment.invalidationGoodsAdapter.data.size == 0) {
                    ToastUtils.showShort("购物车商品为空，请先添加商品")
                    return
                }
                fragment.gotoShare()
            }
        }
        // Reached for index 0, for 1 and 2 when goods exist, and for any other index.
        pop.dismiss()
    }
}
