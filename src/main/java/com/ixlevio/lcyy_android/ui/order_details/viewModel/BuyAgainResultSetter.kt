/*
 * Wraps a LiveData of cart products as a one-argument function, so the list can be handed over
 * wherever a callback is expected.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.bean.ShopCartProduct

internal class BuyAgainResultSetter(
    private val result: MutableLiveData<ArrayList<ShopCartProduct>>,
) : (ArrayList<ShopCartProduct>) -> Unit {
    override fun invoke(list: ArrayList<ShopCartProduct>) {
        result.value = list
    }
}
